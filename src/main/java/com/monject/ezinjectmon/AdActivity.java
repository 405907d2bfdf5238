/*
 * Base of the ad screens: each subclass calls the load methods in onCreate with its own listeners,
 * and those listeners set the three done flags. The subclass's check then reveals its content
 * through showContent once every flag is set. The interstitial stored here is what
 * openThroughInterstitial later shows, so a screen must load one before its button can use it.
 */
package com.monject.ezinjectmon;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * What the four screens share: their ads, each loaded with the screen's own listener, which keeps
 * the screen's state, and the flags those listeners set once an ad is done, loaded or failed.
 */
public class AdActivity extends AppCompatActivity {

    /**
     * Public and replaced on each load; tests put their own ad here before loading it with the
     * screen's listener.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public InterstitialAd interstitialAd;
    /**
     * Set to true by the screen's listeners and never reset here, so each flag moves only from
     * false to true.
     */
    public boolean bannerAdDone;
    public boolean interstitialAdDone;
    public boolean nativeAdDone;

    public void loadBanner(RelativeLayout bannerContainer, int placementId, AdListener listener) {
        // The placement id is a string resource, resolved here, and the banner is fixed at the 50
        // dp height.
        AdView bannerView = new AdView(this, getString(placementId), AdSize.BANNER_HEIGHT_50);
        // The view joins the container before loading, so it is in the layout whatever the load's
        // outcome.
        bannerContainer.addView(bannerView);
        bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(listener).build());
    }

    public void loadNativeBanner(int placementId, NativeAdListener listener) {
        nativeBannerAd = new NativeBannerAd(this, getString(placementId));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    public void loadInterstitial(int placementId, InterstitialAdListener listener) {
        interstitialAd = new InterstitialAd(this, getString(placementId));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /** The loading indicator goes and the screen's content shows. */
    public void showContent(int contentId) {
        findViewById(R.id.avi).setVisibility(View.GONE);
        findViewById(contentId).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the interstitial when it is loaded, and its listener opens the next screen on its
     * dismissal; without one the next screen opens at once.
     */
    public void openThroughInterstitial(Class<?> next) {
        // Precondition: loadInterstitial ran first, since interstitialAd is set only there. Once
        // shown, the ad is no longer loaded, so a second press opens the next screen directly, as
        // MainActivityTest checks.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(this, next));
        }
    }
}
