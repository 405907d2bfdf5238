/*
 * Drives MainActivity under Robolectric: the order in which its ads finish, and how the button and
 * loading indicator react. It also covers how a failing native banner is handled and the exit
 * dialog's three buttons. For the rate button, the package manager is told which links it can open
 * so the fallback can be seen.
 */
package com.monject.ezinjectmon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.listeners.MainNativeAdListener;
import com.facebook.ads.NativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String nextScreen() {
        // Returns null when nothing has started since the last read, which is how the tests see an
        // interstitial holding the next screen back.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void buttonShowsOnceAllAdsAreDoneAndOpensStartThroughTheInterstitial() {
        // create() only, so the ads start loading but none of their callbacks has run yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        View button = activity.findViewById(R.id.next_button);
        // Running one task at a time stops as soon as the native banner finishes. By then the
        // banner is done and the interstitial is not, which pins the order banner, native,
        // interstitial.
        while (!activity.nativeAdDone) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertTrue(activity.bannerAdDone && !activity.interstitialAdDone);
        // With one flag still false nothing is revealed: the button is gone and the indicator
        // still visible.
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avi).getVisibility());

        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.avi).getVisibility());
        TextView title = activity.findViewById(R.id.native_ad_title);
        // The native ad's title shows the advertiser name of the ad held in the field.
        assertEquals(activity.nativeBannerAd.getAdvertiserName(), title.getText().toString());

        // First press: the interstitial is loaded, so it shows and nothing starts until the looper
        // idles and it is dismissed.
        button.performClick();
        assertNull(nextScreen());
        shadowOf(getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), nextScreen());

        // The interstitial was used up: the button now opens the start screen at once.
        button.performClick();
        assertEquals(StartActivity.class.getName(), nextScreen());
    }

    @Test
    public void failedNativeAdHidesItsContainerAndStaleAdIsIgnored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        NativeBannerAd failing = new NativeBannerAd(activity, "");
        // The ad is put in the field before loading, so the one started in onCreate is no longer
        // the current ad when its own result arrives.
        activity.nativeBannerAd = failing;
        failing.loadAd(failing.buildLoadAdConfig().withAdListener(new MainNativeAdListener(activity)).build());
        shadowOf(getMainLooper()).idle();

        // The failure hides the native container and leaves no title view. The later load from
        // onCreate does not fill it in, and the failure still counts as done, so the button is
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertNull(activity.findViewById(R.id.native_ad_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next_button).getVisibility());
    }

    /**
     * Set by backDialog, so after a second backDialog call it refers to the newly built activity.
     */
    private MainActivity activity;

    private AlertDialog backDialog() {
        // setup() takes the activity through create, start and resume before the back key is
        // pressed.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void handle(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Page";
        // Registers a handler only for this exact view link; with activity checking on, starting
        // any other link fails as if no app could take it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void rateOpensTheStorePageAndTheWebPageWhenNothingTakesTheMarketLink() {
        // Without this, Robolectric records every started intent whether or not anything resolves
        // it, and the fallback would never run.
        shadowOf(app).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        handle(web);
        // Only the web link has a handler, so starting the market link fails and the rate button
        // falls back to the web link.
        press(backDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());

        String market = "market://details?id=" + app.getPackageName();
        // Once the market link has a handler too, it is the link that gets started.
        handle(market);
        press(backDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(market, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitFinishesAndCancelDismisses() {
        AlertDialog dialog = backDialog();
        assertTrue(dialog.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running.
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Exit, pressed on a freshly built activity, finishes it.
        press(backDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
