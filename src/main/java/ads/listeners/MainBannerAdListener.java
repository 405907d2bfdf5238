/*
 * Banner ad callbacks for MainActivity: a failed load logs the error and hides the banner
 * container. Both failure and success set bannerAdDone and then call MainActivity.checkAdsLoaded.
 * Because the flag is set first, that check runs with this banner already marked finished, so a
 * failed banner does not hold up the others.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.monject.ezinjectmon.MainActivity;

public class MainBannerAdListener implements AdListener {

    public final MainActivity activity;
    public final RelativeLayout adContainer;

    public MainBannerAdListener(MainActivity activity, RelativeLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR", adError.getErrorMessage());
        adContainer.setVisibility(View.GONE);

        activity.bannerAdDone = true;
        MainActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.bannerAdDone = true;
        MainActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
