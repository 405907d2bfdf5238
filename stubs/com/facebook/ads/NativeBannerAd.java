// Stand-in for the ad service's SDK, which no registry here serves: a native banner with the
// stand-in's own plain words.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {
    private final String placementId;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        config.answer(this, placementId, () -> { });
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Clicks on the given views report onAdClicked. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            // Only clicks are wired; the SDK also logs impressions for the registered view.
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
            registeredViews.add(clickable);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }
}
