// Stand-in for the StartApp SDK's ads (no registry here serves it): shows nothing, counts the ads
// asked for and keeps whether the splash is on.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static boolean splash = true;
    public static int shown;

    public static void disableSplash() {
        splash = false;
    }

    public static void showAd(Context context) {
        // Only counts here; StartApp shows an ad.
        shown++;
    }
}
