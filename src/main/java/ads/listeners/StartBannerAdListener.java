/*
 * Reports the start screen's banner load to StartActivity. Either outcome sets bannerAdDone and
 * calls checkAdsLoaded, which also hears from the interstitial and native listeners through their
 * own flags.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.monject.ezinjectmon.StartActivity;

public class StartBannerAdListener implements AdListener {
    public final StartActivity activity;
    public final RelativeLayout adContainer;
    public StartBannerAdListener(StartActivity activity, RelativeLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR",adError.getErrorMessage());
        // On error the container is hidden so no empty banner space stays on screen.
        adContainer.setVisibility(View.GONE);
        activity.bannerAdDone = true;
        StartActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.bannerAdDone = true;
        StartActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
