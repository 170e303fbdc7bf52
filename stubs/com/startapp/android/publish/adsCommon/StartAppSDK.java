// Stand-in for the StartApp SDK's set-up (no registry here serves it): keeps the app id.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        // Only keeps the id; nothing is initialised.
        StartAppSDK.appId = appId;
    }
}
