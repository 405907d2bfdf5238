/*
 * First screen: onCreate starts the banner, native banner and interstitial, each with a Main
 * listener, and wires the button. The button stays hidden until checkAdsLoaded finds all three
 * done flags set. The back key opens an exit dialog instead of leaving.
 */
package com.monject.ezinjectmon;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import ads.listeners.DismissClickListener;
import ads.listeners.FinishClickListener;
import ads.listeners.MainBannerAdListener;
import ads.listeners.MainInterstitialAdListener;
import ads.listeners.MainNativeAdListener;
import ads.listeners.RateAppClickListener;

/**
 * Launcher screen. Its button shows once the banner, native banner and interstitial are done, and
 * leads to StartActivity. The click counter for the home list's interstitial lives here.
 */
public class MainActivity extends AdActivity {

    /**
     * Static, so the count outlives each HomeActivity and keeps running across visits; tests set
     * it to 0 before building the home screen.
     */
    public static int adClickCount;

    public LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RelativeLayout bannerContainer = findViewById(R.id.banner_container);
        loadBanner(bannerContainer, R.string.fb_main_banner, new MainBannerAdListener(this, bannerContainer));
        loadNativeBanner(R.string.fb_main_native, new MainNativeAdListener(this));
        loadInterstitial(R.string.fb_main_inter, new MainInterstitialAdListener(this));
        // A press shows the interstitial when it is loaded, and StartActivity opens on its
        // dismissal; otherwise StartActivity opens at once.
        findViewById(R.id.next_button).setOnClickListener(v -> openThroughInterstitial(StartActivity.class));
    }

    /** Once all three ads are done, loaded or failed, the button shows. */
    public static void checkAdsLoaded(MainActivity activity) {
        // A call made before the last flag is set does nothing, so the check can run after each
        // flag changes.
        if (activity.bannerAdDone && activity.interstitialAdDone && activity.nativeAdDone) {
            activity.showContent(R.id.next_button);
        }
    }

    @Override
    public void onBackPressed() {
        // Rate, exit and cancel sit on the positive, negative and neutral buttons;
        // MainActivityTest presses them by those slots.
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.rate, new RateAppClickListener(this))
                .setNegativeButton(R.string.exit, new FinishClickListener(this))
                .setNeutralButton(R.string.cancel, new DismissClickListener(this))
                .show();
    }
}
