/*
 * Banner ad callbacks for HomeActivity: a failed load logs the error and hides the banner
 * container, while a successful one leaves it shown. Both outcomes set the activity's bannerAdDone
 * flag, so the banner counts as finished either way. No follow-up check is called after the flag
 * is set.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.monject.ezinjectmon.HomeActivity;

public class HomeBannerAdListener implements AdListener {

    public final HomeActivity activity;
    public final RelativeLayout adContainer;

    public HomeBannerAdListener(HomeActivity activity, RelativeLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR", adError.getErrorMessage());
        adContainer.setVisibility(View.GONE);

        activity.bannerAdDone = true;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.bannerAdDone = true;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
