// Stand-in for AdMob's AdSize (no registry here serves the SDK): the one size the screens use.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
