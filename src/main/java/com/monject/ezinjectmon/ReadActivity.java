/*
 * Reader screen: onCreate fills the item's icon, title and subtitle at once, from the static list
 * and position kept by the home list's adapter. It then starts the three Read ads. The filled
 * content stays hidden until checkAdsLoaded finds all three flags set; it then shows the content
 * and puts the interstitial over it.
 */
package com.monject.ezinjectmon;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.adapter.ItemAdapter;
import ads.listeners.DialogDismissClickListener;
import ads.listeners.ReadBannerAdListener;
import ads.listeners.ReadFinishClickListener;
import ads.listeners.ReadInterstitialListener;
import ads.listeners.ReadNativeAdListener;
import app.model.ItemInfo;

/**
 * Shows the item that was clicked on the home list once the screen's ads are done.
 */
public class ReadActivity extends AdActivity {

    public LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        // The item comes from ItemAdapter's static state, not from the intent. The adapter's
        // clickedPosition must therefore be set before this screen is created and must be a valid
        // index into items.
        ItemInfo item = ItemAdapter.items.get(ItemAdapter.clickedPosition);
        ((ImageView) findViewById(R.id.read_icon)).setImageResource(item.iconRes);
        ((TextView) findViewById(R.id.read_title)).setText(item.title);
        ((TextView) findViewById(R.id.read_subtitle)).setText(item.subtitle);

        RelativeLayout bannerContainer = findViewById(R.id.banner_container);
        loadBanner(bannerContainer, R.string.fb_read_banner, new ReadBannerAdListener(this, bannerContainer));
        loadNativeBanner(R.string.fb_read_native, new ReadNativeAdListener(this));
        // Unlike the Main and Start screens, nothing here waits for a press: the interstitial,
        // when loaded, appears as soon as the last ad is done.
        loadInterstitial(R.string.fb_read_inter, new ReadInterstitialListener(this));
    }

    /** Once all three ads are done the item shows, with the interstitial over it when loaded. */
    public static void checkAdsLoaded(ReadActivity activity) {
        if (activity.bannerAdDone && activity.interstitialAdDone && activity.nativeAdDone) {
            activity.showContent(R.id.read_content);
            // A failed interstitial leaves the content showing with nothing over it.
            if (activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Yes finishes the screen; No only dismisses the dialog, as ReadActivityTest checks.
        new AlertDialog.Builder(this)
                .setMessage(R.string.leave_message)
                .setPositiveButton(R.string.yes, new ReadFinishClickListener(this))
                .setNegativeButton(R.string.no, new DialogDismissClickListener(this))
                .show();
    }
}
