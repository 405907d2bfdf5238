// Stand-in for the ad service's SDK, which no registry here serves: a banner, shown as a plain label.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        // Writes the placement id as text; the SDK draws a fetched banner.
        config.answer(this, placementId, () -> setText("Ad: " + placementId));
    }
}
