// Stand-in for the ad service's SDK, which no registry here serves: one load request and its answer.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    /** Answers later on the main thread: loaded for a placement id, an error for an empty one. */
    void answer(Ad ad, String placementId, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails here; the SDK's server decides fill for any id.
            if (placementId.isEmpty()) {
                listener.onError(ad, new AdError("No fill: the placement id is empty"));
            } else {
                onLoaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
