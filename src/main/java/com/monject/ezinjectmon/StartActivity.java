/*
 * Second screen: onCreate starts three ads with Start listeners. Its button stays hidden until
 * checkAdsLoaded sees every flag set, and then leads to HomeActivity through the interstitial.
 */
package com.monject.ezinjectmon;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.listeners.StartBannerAdListener;
import ads.listeners.StartInterstitialListener;
import ads.listeners.StartNativeAdListener;

/**
 * Second screen: the same ad flow as MainActivity, and its button leads to HomeActivity.
 */
public class StartActivity extends AdActivity {

    public LinearLayout nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        RelativeLayout bannerContainer = findViewById(R.id.banner_container);
        loadBanner(bannerContainer, R.string.fb_start_banner, new StartBannerAdListener(this, bannerContainer));
        loadNativeBanner(R.string.fb_start_native, new StartNativeAdListener(this));
        loadInterstitial(R.string.fb_start_inter, new StartInterstitialListener(this));
        // With the interstitial loaded, HomeActivity opens only on its dismissal;
        // StartActivityTest sees no start until the main looper idles.
        findViewById(R.id.next_button).setOnClickListener(v -> openThroughInterstitial(HomeActivity.class));
    }

    /** Once all three ads are done, loaded or failed, the button shows. */
    public static void checkAdsLoaded(StartActivity activity) {
        // Same gate as MainActivity's: the button appears on the call that finds the last of the
        // three flags set.
        if (activity.bannerAdDone && activity.interstitialAdDone && activity.nativeAdDone) {
            activity.showContent(R.id.next_button);
        }
    }
}
