/*
 * Shows a three-page carousel of text and picture and ties ads to its navigation. onCreate draws
 * the first page at once and starts a MonJson fetch. The fetch's onLoaded callback uses the
 * returned ids to load a native ad, a banner and an interstitial, and to set up StartApp. Next and
 * Prev move the page index halaman within 0 to 2, open PageMenugo when stepping past either end,
 * and raise the static counter that decides when an ad is shown. more, usus and update each run a
 * new fetch, wait for it, and open a link built from one of its values.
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

public class page5go extends AppCompatActivity {
    ImageButton imageButton;
    ImageView imageView;
    Button btn ;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Static, so the tap count carries over to every later instance of this screen for the life of
     * the process; nothing here resets it, and page6go keeps a separate one.
     */
    public static int counter = 0 ;

    ScrollView mainScrollView;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        // Local to onCreate; the lambda captures it, so its getters can be read once the fetch has
        // finished.
        MonJson monJson = new MonJson();
        // Made before the fetch ends, so Next and Prev can already ask it whether an ad is loaded.
        mInterstitialAd = new InterstitialAd(this);
        // The ids below are read once the task has finished, on the main thread, so the screen
        // opens without waiting for it. A failed fetch is only printed, and the getters are still
        // called.
        monJson.onLoaded = () -> {
            // The native unit id comes from the fetch; each ad that loads is handed to the
            // template view in the layout.
            AdLoader adLoader = new AdLoader.Builder(this, monJson.isNative())
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();

                            // Looked up on each load; if the layout had no my_template view,
                            // findViewById would return null and setStyles would throw.
                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());

            // Initialised here so the StartApp calls in the listener find the SDK ready; Next/Prev
            // may call it earlier, while the fetch still runs.
            StartAppSDK.init(this,monJson.isStartapp(), false);
            StartAppAd.disableSplash();

            // Google ADMOB BANNER
            AdView adView = new AdView(this);
            // SMART_BANNER sizes the banner to the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(monJson.isBanner());
            FrameLayout layout = findViewById(R.id.adView);
            // The banner is added to the FrameLayout at runtime, so it appears only after the
            // fetch callback has run.
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);



            // Google ADMOB INTERSTITIAL
            mInterstitialAd.setAdUnitId(monJson.isInterstitial());
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){
                    // Each close requests a fresh interstitial, then checks isLoaded; when it is
                    // false, a StartApp ad is requested in its place.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                    }else {
                        StartAppAd.showAd(page5go.this);
                    }

                }
            });
        };
        monJson.execute();


        // Field initializers have run by now, so halaman is 0 and the first entry of each array is
        // shown.
        isi = findViewById(R.id.text);
        Gamber = findViewById(R.id.image);
        isi.setText(isi_article[halaman]);
        Gamber.setImageResource(Gamber_article[halaman]);
        // Kept for Next and Prev, which scroll it back to the top before changing the page.
        mainScrollView = findViewById(R.id.scroll);
        btn = findViewById(R.id.next);
    }


    /**
     * Index of the page on screen; Next and Prev keep it between 0 and 2, the indexes of both
     * arrays below.
     */
    int halaman = 0;

    /**
     * Page texts, indexed by halaman. Both arrays need exactly three entries while Next stops at
     * 2.
     */
    String[] isi_article = {

            //halaman 0 -----------------------------------------------------------------------------------------------------------------------//
            "You can choose between 4 different types of Beyblade: attack, stamina, defense and balance.", // 0

            //halaman 1 -----------------------------------------------------------------------------------------------------------------------//
            "The attack type beyblades have a flat tip to allow for a bigger contact zone with the beystadium. " +
                    "That helps them be quicker and more mobile than other tips. The speed allows for a bigger impact " +
                    "when the beyblade collides with the opponent one. But this comes with the downside of a faster speed reduction." +

                    "\nTheir forge disc weight is not spread regularly, leading to unpredictable and aggressive moments." +

                    "\nThe energy layer also play a significant role as it is usually serrated making it easier to grip the opponent " +
                    "and lead to a burst finish!", // 1

            //halaman 2 -----------------------------------------------------------------------------------------------------------------------//
            "Then come the defense type beyblades. " +
                    "To reduce the impact of the choc with the opponent beyblades, the defense type are the heaviest." +

                    "\nTheir energy layer is usually round and smooth, making it harder to grip for the opponent. " +

                    "And their tip can be round or can come with a ball bearing system to allow for a high stability.", // 2

    };

// INI GAMBERNYA
int[] Gamber_article = {
        R.drawable.profil, //0
        R.drawable.profil, //1
        R.drawable.profil, //2
};



    /**
     * Example: on page 2, a tap opens PageMenugo, leaves halaman at 2 without finishing this
     * activity, and still counts toward the ad rhythm.
     */
    public void Next(View v) {

        mainScrollView.fullScroll(View.FOCUS_UP);
        if ( halaman < 2){
            halaman++;
            isi.setText(isi_article[halaman]);
            Gamber.setImageResource(Gamber_article[halaman]);
        }
        else {
            startActivity(new Intent(page5go.this, PageMenugo.class));
        }

        // Every tap counts, including those that leave the screen. At counter 2 or 4 an
        // interstitial is shown if loaded, at 3 a StartApp ad is requested, and at 6 both calls
        // run.
        counter++;


        if (counter % 2 == 0) {
            // Until the fetch has set a unit id and an ad has loaded, this is false and the tap
            // shows nothing here.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }

        if (counter % 3 == 0) {
            StartAppAd.showAd(page5go.this);
        }
    }
    /**
     * Mirrors Next: it steps back, opens PageMenugo from page 0, and raises the same counter, so
     * mixing Next and Prev taps reaches the same thresholds.
     */
    public void Prev(View v) {

        mainScrollView.fullScroll(View.FOCUS_UP);
        if ( halaman > 0){
            halaman--;
            isi.setText(isi_article[halaman]);
            Gamber.setImageResource(Gamber_article[halaman]);
        }
        else {
            startActivity(new Intent(page5go.this, PageMenugo.class));
        }

        counter++;


        if (counter % 2 == 0) {
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }

        }

        if (counter % 3 == 0) {
            StartAppAd.showAd(page5go.this);
        }
    }



    // INISIALISASI PENAMAAN//
    TextView isi;
    ImageView Gamber;


    //CUSTOM JSON
    public void more (View  v){
        // Each tap starts its own fetch, and get() holds the calling thread until it ends. On
        // either exception the trace is printed and isUsUs is still read.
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
        // Builds a Play Store link from the fetched store id; a null id would be appended as the
        // text null.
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
        // Same pattern as more, opening the fetched update link with whatever app handles
        // ACTION_VIEW for it.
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
