/*
 * Presents a second three-page text carousel, wired to ads in the same way as page5go. onCreate
 * shows page 0 immediately and starts a MonJson fetch. When it completes, the callback loads
 * native, banner and interstitial ads from the fetched ids and initialises StartApp. Next and Prev
 * change halaman, leave for PageMenugo at either end, and count taps in a static counter whose
 * multiples of 2 and 3 trigger ads. The link buttons each repeat the fetch and wait for its values
 * before opening a link.
 */
package com.Fenvitix.yasstipsincmap;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.concurrent.ExecutionException;

public class page6go extends AppCompatActivity {
    ImageButton imageButton;
    ImageView imageView;
    Button btn ;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Belongs to this class alone, so page5go's taps do not advance it; as a static it survives
     * new instances of this screen.
     */
    public static int counter = 0 ;

    ScrollView mainScrollView;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        // Captured by the onLoaded lambda, which is the only place in onCreate that reads its
        // values.
        MonJson monJson = new MonJson();
        // Made before the fetch ends, so Next and Prev can already ask it whether an ad is loaded.
        mInterstitialAd = new InterstitialAd(this);
        // The ids below are read once the task has finished, on the main thread, so the screen
        // opens without waiting for it. A failed fetch is only printed, and the getters are still
        // called.
        monJson.onLoaded = () -> {
            // Built from the fetched native id; the listener fills my_template each time a native
            // ad arrives.
            AdLoader adLoader = new AdLoader.Builder(this, monJson.isNative())
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();

                            // findViewById returns null without a my_template view in
                            // activity_main6, and setStyles would then throw.
                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());

            // The SDK is set up before disableSplash and before the listener's showAd; Next/Prev may
            // call showAd earlier, while the fetch still runs.
            StartAppSDK.init(this,monJson.isStartapp(), false);
            StartAppAd.disableSplash();

            // Google ADMOB BANNER
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(monJson.isBanner());
            FrameLayout layout = findViewById(R.id.adView);
            // Added at runtime to the adView container, so no banner shows until the fetch has
            // finished.
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);



            // Google ADMOB INTERSTITIAL
            // Set before the first loadAd, which needs the unit id.
            mInterstitialAd.setAdUnitId(monJson.isInterstitial());
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){
                    // A new interstitial is requested whenever one closes. If isLoaded then
                    // reports true it is shown; otherwise a StartApp ad is requested instead.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                    }else {
                        StartAppAd.showAd(page6go.this);
                    }

                }
            });
        };
        monJson.execute();


        // halaman and the arrays are field initializers, already set at construction, so this
        // shows the stamina page first.
        isi = findViewById(R.id.text);
        Gamber = findViewById(R.id.image);
        isi.setText(isi_article[halaman]);
        Gamber.setImageResource(Gamber_article[halaman]);
        // Used by Next and Prev to jump back to the top of the page text.
        mainScrollView = findViewById(R.id.scroll);
        btn = findViewById(R.id.next);
    }



    /**
     * Current page; stays within 0 to 2 under Next and Prev, matching the three entries of each
     * array.
     */
    int halaman = 0;

    /**
     * Texts per page. Adding or removing entries also needs the bound 2 in Next and Gamber_article
     * changed, or an index goes out of range.
     */
    String[] isi_article = {

            //halaman 0 -----------------------------------------------------------------------------------------------------------------------//
            "The stamina type beyblades have a thin tip to limit the friction between the blade and the stadium. This characteristic will help them keep their rotation’s speed for a longer period." +

                    "\nTheir forge disc weight is evenly spread, ensuring a very high stability." , //debut text caroussel


            //halaman 1 -----------------------------------------------------------------------------------------------------------------------//
            "Last but not least come the balance type beyblades. These beyblades combine elements for the three other types, making them more versatile." +

                    "\nYou could mix up the tip of a stamina type, with a defense forge disc (for a heavier weight) and add up a serrated layer.",

            //halaman 2 -----------------------------------------------------------------------------------------------------------------------//
            "We fell in love with this game because the outcome of the battles can change every time." +

                    "\nAs soon as we change a single component of our bey, we can immediately see the impact on the next battle. " +
                    "And that’s great fun to try some sneaky combinations." +

                    "\nWe can throw 2, 3 or 4 blades at a time depending on who wants to play.", // ini adalah text akhir dan tanda akhiran

    };

// INI GAMBERNYA
int[] Gamber_article = {
        R.drawable.profil, //0
        R.drawable.profil, //1
        R.drawable.profil, //2
};



    /**
     * Worked case: from page 1, a tap shows page 2; a second tap, with halaman already 2, opens
     * PageMenugo and leaves this screen in the back stack.
     */
    public void Next(View v) {

        mainScrollView.fullScroll(View.FOCUS_UP);
        if ( halaman < 2){
            halaman++;
            isi.setText(isi_article[halaman]);
            Gamber.setImageResource(Gamber_article[halaman]);
        }
        else {
            startActivity(new Intent(page6go.this, PageMenugo.class));
        }

        // Raised on every tap. Counter 2 tries the interstitial, 3 requests a StartApp ad, and 6
        // does both, one after the other.
        counter++;


        if (counter % 2 == 0) {
            // Stays false until the fetched unit id is set and an interstitial has loaded.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }

        if (counter % 3 == 0) {
            StartAppAd.showAd(page6go.this);
        }
    }
    /**
     * Backward twin of Next: page 0 opens PageMenugo, and the tap adds to the same counter.
     */
    public void Prev(View v) {

        mainScrollView.fullScroll(View.FOCUS_UP);
        if ( halaman > 0){
            halaman--;
            isi.setText(isi_article[halaman]);
            Gamber.setImageResource(Gamber_article[halaman]);
        }
        else {
            startActivity(new Intent(page6go.this, PageMenugo.class));
        }

        counter++;


        if (counter % 2 == 0) {
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }

        if (counter % 3 == 0) {
            StartAppAd.showAd(page6go.this);
        }
    }



    // INISIALISASI PENAMAAN//
    TextView isi;
    ImageView Gamber;

    //CUSTOM JSON
    public void more (View  v){
        // A new fetch per tap; get() waits for it to finish. On an exception the trace is printed
        // and isUsUs is read all the same.
        MonJson monJson = new MonJson();
        try {
            monJson.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        Intent Mtr = new Intent(Intent.ACTION_VIEW);
        Mtr.setData(Uri.parse(monJson.isUsUs()));
        startActivity(Mtr);
    }
    public void usus (View  v) {
        // Prefixes the fetched store id to form a Play Store link; a null id becomes the text null
        // in the string.
        MonJson monJson = new MonJson();
        try {
            monJson.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        Intent Mtr = new Intent(Intent.ACTION_VIEW);
        Mtr.setData(Uri.parse("market://details?id="+ monJson.isStore()));
        startActivity(Mtr);
    }
    public void update (View v){
        // Repeats the fetch-and-wait pattern, then hands the fetched update URI to the system as
        // an ACTION_VIEW intent.
        MonJson monJson = new MonJson();
        try {
            monJson.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        Intent Mtr = new Intent(Intent.ACTION_VIEW);
        Mtr.setData(Uri.parse(monJson.isUpdate()));
        startActivity(Mtr);
    }
}
