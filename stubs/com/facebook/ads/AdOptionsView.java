// Stand-in for the ad service's SDK, which no registry here serves: the ad's options mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // The SDK draws its AdChoices icon instead.
        setText("i");
    }
}
