/*
 * Interstitial ad callbacks for MainActivity. A successful or failed load sets interstitialAdDone
 * and then calls MainActivity.checkAdsLoaded, so a failed interstitial still counts as finished.
 * When a shown interstitial is dismissed, StartActivity is launched.
 */
package ads.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.monject.ezinjectmon.MainActivity;
import com.monject.ezinjectmon.StartActivity;

public class MainInterstitialAdListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR", adError.getErrorMessage());
        activity.interstitialAdDone = true;

        MainActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.interstitialAdDone = true;

        MainActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The intent targets StartActivity by class through the application context; MainActivity
        // itself is not finished here.
        Intent intent = new Intent(activity.getApplicationContext(), StartActivity.class);
        activity.startActivity(intent);
    }

}
