/*
 * Fills MainActivity's native ad container once its native banner ad loads, or hides the container
 * on failure. On success it inflates a fresh view from native_banner_ad_unit, stores it and the
 * container in the activity's adView and nativeAdLayout fields, binds the ad's text and options
 * icon, and registers views for clicks. Both outcomes set nativeAdDone and then call
 * MainActivity.checkAdsLoaded.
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
import com.monject.ezinjectmon.MainActivity;
import com.monject.ezinjectmon.R;

import java.util.ArrayList;

public class MainNativeAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ERROR", adError.getErrorMessage());
        NativeAdLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        nativeAdContainer.setVisibility(View.GONE);

        activity.nativeAdDone = true;
        MainActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks with no current ad, or for an ad other than the activity's nativeBannerAd,
        // return early: nothing is rendered, nativeAdDone is unchanged and checkAdsLoaded is not
        // called.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }

        // Releases views registered for an earlier load before the new view is registered below.
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);

        // Inflating with the container as parent but attachToRoot false gives the view the
        // container's layout params; the explicit addView below then attaches it.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, activity.nativeAdLayout, false);

        activity.nativeAdLayout.addView(activity.adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The options view replaces whatever the choices container held and becomes its first
        // child.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);

        // Set the text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are clickable; the icon view goes to the
        // registration call as a separate argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        MediaView nativeIconView = activity.adView.findViewById(R.id.native_icon_view);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeBannerAd.registerViewForInteraction(
                activity.adView,
                nativeIconView,
                clickableViews);

        // Marked done only after the view is built and registered, so the following checkAdsLoaded
        // call sees this ad as finished.
        activity.nativeAdDone = true;
        MainActivity.checkAdsLoaded(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
