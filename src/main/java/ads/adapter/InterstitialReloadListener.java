package ads.adapter;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the adapter's interstitial; the same instance is passed again on each reload.
 */
public class InterstitialReloadListener implements InterstitialAdListener {
    public final ItemAdapter adapter;

    public InterstitialReloadListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial, then open the item that was clicked
        adapter.interstitialAd.loadAd(adapter.interstitialAd.buildLoadAdConfig().withAdListener(adapter.adListener).build());

        // pendingPosition and pendingHolder were set just before show(); the reload is only
        // requested, so opening is not delayed by it.
        ItemAdapter.openReader(adapter, adapter.pendingPosition, adapter.pendingHolder);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR", adError.getErrorMessage());
        // Also set on error, so interstitialAdDone only means the last load attempt ended.
        ItemAdapter.interstitialAdDone = true;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        ItemAdapter.interstitialAdDone = true;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
