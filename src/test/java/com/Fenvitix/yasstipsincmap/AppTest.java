/*
 * Drives the menu and the two reading screens under Robolectric, against a local HTTP server that
 * answers every request with SETTINGS. A test can hold that answer with the release latch to see a
 * screen before its settings arrive. tap clicks buttons by their text, fetched waits for the
 * background fetch and runs its callback, and started reads the intents a screen launched. The
 * public fields of the ad stubs show what the screens passed to them.
 */
package com.Fenvitix.yasstipsincmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h320dp")
public class AppTest {
    /**
     * Every value is distinct, so each assertion shows which key reached which ad or link;
     * store.id reappears inside the market link.
     */
    static final String SETTINGS = "{\"native\":\"native-id\",\"banner\":\"banner-id\",\"interstitial\":\"interstitial-id\","
            + "\"startapp\":\"app-id\",\"store\":\"store.id\",\"update\":\"http://update\",\"usus\":\"http://usus\"}";
    static HttpServer server;
    /** The server holds each answer until this is released, for at most five seconds. */
    static CountDownLatch release;

    @BeforeClass
    public static void serveSettings() throws Exception {
        // Port 0 lets the system pick a free port, which reset writes into MonJson.url.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // At zero the answer goes at once; at one it waits for countDown, or five seconds,
                // after which it answers anyway.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = SETTINGS.getBytes("UTF-8");
            // The exact length sets Content-Length, so the client's read ends with the body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void reset() {
        // These fields are static and outlive a test, so each test restarts from the served port,
        // an open latch and zero counts.
        MonJson.url = "http://localhost:" + server.getAddress().getPort() + "/monjson.json";
        release = new CountDownLatch(0);
        page5go.counter = 0;
        page6go.counter = 0;
        StartAppAd.shown = 0;
    }

    /** Clicks the button that shows this word, as a person would, and lets posted work run. */
    static void tap(Activity screen, String word) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches every view whose text contains the word, ignoring case;
        // only Buttons are clicked, and every matching one is.
        screen.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button) view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the fetches, which run one at a time, then runs what they hand to the screen. */
    static void fetched() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs its tasks one after another, so this countdown fires only after
        // every task queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity screen) {
        // Each call takes the oldest launch not yet read, in order, and gives null when none is
        // left.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertStarted(Class<?> type, Activity from) {
        assertEquals(type.getName(), started(from).getComponent().getClassName());
    }

    /**
     * Needs at least three pages: Prev on page 0 opens the menu, two Next taps reach pages 1 and
     * 2, and a third opens the menu with page 2 still shown.
     */
    static void readsThreePages(Activity screen, String[] pages) {
        TextView text = screen.findViewById(R.id.text);
        View scroll = screen.findViewById(R.id.scroll);
        assertEquals(pages[0], text.getText().toString());
        tap(screen, "Prev");
        assertStarted(PageMenugo.class, screen);
        for (int page = 1; page <= 2; page++) {
            // Scrolling down first makes the zero check below prove that Next returns to the top.
            scroll.scrollTo(0, 50);
            tap(screen, "Next");
            assertEquals(pages[page], text.getText().toString());
            assertEquals(0, scroll.getScrollY());
        }
        tap(screen, "Next");
        assertStarted(PageMenugo.class, screen);
        assertEquals(pages[2], text.getText().toString());
    }

    @Test
    public void page5goReadsThreePagesThenOpensTheMenu() {
        page5go screen = Robolectric.setupActivity(page5go.class);
        readsThreePages(screen, screen.isi_article);
    }

    @Test
    public void page6goReadsThreePagesThenOpensTheMenu() {
        page6go screen = Robolectric.setupActivity(page6go.class);
        readsThreePages(screen, screen.isi_article);
    }

    @Test
    public void theScreenOpensAtOnceAndItsAdsTakeTheServedIds() throws Exception {
        // A latch of one holds the settings back, so the screen has to open and take taps without
        // them.
        release = new CountDownLatch(1);
        page5go screen = Robolectric.setupActivity(page5go.class);
        FrameLayout frame = screen.findViewById(R.id.adView);
        // Open and paced while the fetch still waits, with no banner yet.
        assertEquals(0, frame.getChildCount());
        tap(screen, "Next");
        tap(screen, "Next");
        release.countDown();
        // Releases the server, waits for the fetch and runs its callback, after which the ads hold
        // the served ids.
        fetched();
        assertEquals("banner-id", ((AdView) frame.getChildAt(0)).adUnitId);
        assertEquals("interstitial-id", screen.mInterstitialAd.adUnitId);
        assertEquals("app-id", StartAppSDK.appId);
        assertFalse(StartAppAd.splash);
        // The stub loader posts its empty ad to the main looper, which fetched has idled.
        assertNotNull(((TemplateView) screen.findViewById(R.id.my_template)).nativeAd);
    }

    @Test
    public void everySecondTapShowsTheInterstitialAndEveryThirdStartApp() throws Exception {
        release = new CountDownLatch(1);
        page6go screen = Robolectric.setupActivity(page6go.class);
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.adView)).getChildCount());
        release.countDown();
        fetched();
        // Interstitials and StartApp ads shown after taps 1 to 4; a closed interstitial, with the
        // next one not loaded yet, falls back to StartApp.
        int[][] shown = {{0, 0}, {1, 1}, {1, 2}, {2, 3}};
        // Tap 2 shows an interstitial that closes at once, giving StartApp 1; tap 3 gives StartApp
        // 2; tap 4 brings interstitials to 2 and StartApp to 3.
        for (int[] after : shown) {
            tap(screen, "Next");
            assertEquals(after[0], screen.mInterstitialAd.shown);
            assertEquals(after[1], StartAppAd.shown);
        }
    }

    @Test
    public void linkButtonsOpenTheServedLinks() {
        page5go screen = Robolectric.setupActivity(page5go.class);
        tap(screen, "More");
        Intent more = started(screen);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("http://usus", more.getDataString());
        tap(screen, "Rate");
        assertEquals("market://details?id=store.id", started(screen).getDataString());
        tap(screen, "Update");
        assertEquals("http://update", started(screen).getDataString());
    }

    @Test
    public void aFailedFetchStillOpensTheScreen() throws Exception {
        // Nothing is expected to listen on port 1, so the fetch fails and MonJson keeps its empty
        // object.
        MonJson.url = "http://localhost:1/monjson.json";
        page6go screen = Robolectric.setupActivity(page6go.class);
        fetched();
        assertEquals(screen.isi_article[0], ((TextView) screen.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void theLauncherOpensTheMenuWhoseButtonsOpenEachScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent resolves to the manifest's launcher activity, so this checks which screen
        // starts the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PageMenugo.class.getName(), launch.getComponent().getClassName());
        PageMenugo menu = Robolectric.buildActivity(PageMenugo.class, launch).setup().get();
        tap(menu, "Beyblade types");
        assertStarted(page5go.class, menu);
        tap(menu, "Stamina and balance");
        assertStarted(page6go.class, menu);
    }
}
