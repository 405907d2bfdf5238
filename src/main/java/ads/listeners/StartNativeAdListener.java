/*
 * Builds the start screen's native banner from the loaded ad. It inflates native_banner_ad_unit
 * into the container, adds the AdChoices view, fills in the text and call to action, and registers
 * the row for clicks. The container and the inflated row are kept on the activity in
 * nativeAdLayout and nativeAdView.
 */
package ads.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.monject.ezinjectmon.R;
import com.monject.ezinjectmon.StartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the start screen's native banner when its ad loads and hides the container on error; both
 * paths set nativeAdDone before calling checkAdsLoaded.
 */
public class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR", adError.getErrorMessage());
        // The container is looked up here because activity.nativeAdLayout is only set on the load
        // path.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);
        activity.nativeAdDone = true;
        StartActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the banner ad this activity requested
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            // This early return skips nativeAdDone, so a load for any other ad does not count
            // toward checkAdsLoaded.
            return;
        }
        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // Clears any views the ad was registered with before it is bound to the new row.
        nativeBannerAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the next line adds the row; each successful load adds another
        // child.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.nativeAdView);

        RelativeLayout adChoicesContainer = activity.nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.nativeAdLayout);
        // Emptying the AdChoices slot first keeps only one options view in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = activity.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = activity.nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to taps; the social context and
        // sponsored label do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // nativeAdIconView is passed as the media view that shows the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                activity.nativeAdView, nativeAdIconView, clickableViews);

        // Set only after registration, so checkAdsLoaded runs once the banner is fully built.
        activity.nativeAdDone = true;
        StartActivity.checkAdsLoaded(activity);
    }


    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
