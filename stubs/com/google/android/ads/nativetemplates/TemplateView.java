// Stand-in for the AdMob native templates' view (no registry here serves them): a frame that the
// layout inflates and that keeps the style and the native ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public NativeTemplateStyle styles;
    public UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    /**
     * Only stores the ad, unlike the real template, which fills its views.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
