// Stand-in for AdMob's AdListener (no registry here serves the SDK).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
