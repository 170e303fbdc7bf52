// Stand-in for AdMob's InterstitialAd (no registry here serves the SDK): a load is ready on the
// main looper, as one would arrive, and show() counts the ad and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String adUnitId;
    public int shown;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once, loaded or not; AdMob's ad stays up until dismissed.
     */
    public void show() {
        loaded = false;
        shown++;
        listener.onAdClosed();
    }
}
