/*
 * Reports the start screen's interstitial load to StartActivity through interstitialAdDone and
 * checkAdsLoaded, success or failure alike, and opens HomeActivity once the ad is closed.
 */
package ads.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.monject.ezinjectmon.HomeActivity;
import com.monject.ezinjectmon.StartActivity;

public class StartInterstitialListener implements InterstitialAdListener {
    public final StartActivity activity;

    public StartInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // HomeActivity opens only on dismissal, so if the ad never shows this listener never
        // navigates; StartActivity is not finished here.
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR",adError.getErrorMessage());
        // Errors still count as done, so checkAdsLoaded is reached on failure too.
        activity.interstitialAdDone = true;
        StartActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.interstitialAdDone = true;
        StartActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
