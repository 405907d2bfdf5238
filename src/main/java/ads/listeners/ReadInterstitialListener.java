/*
 * Reports the reader screen's interstitial load result to ReadActivity. Success and failure both
 * set interstitialAdDone and then call checkAdsLoaded, so the activity hears back either way.
 * Showing and dismissing the ad trigger nothing here.
 */
package ads.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.monject.ezinjectmon.ReadActivity;

public class ReadInterstitialListener implements InterstitialAdListener {
    public final ReadActivity activity;

    public ReadInterstitialListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Nothing follows dismissal here, unlike InterstitialReloadListener, which reloads and opens a
     * row.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load still counts as finished so the activity can go on
        activity.interstitialAdDone = true;
        Log.e("ERROR", adError.getErrorMessage());
        ReadActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.interstitialAdDone = true;
        ReadActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
