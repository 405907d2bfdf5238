/*
 * Checks how the Start screen's native listener fills its view for an ad without a call to action.
 * The override reports none. The test expects the button to keep its space, hidden as INVISIBLE
 * rather than GONE, and the options container to hold exactly one AdOptionsView.
 */
package com.monject.ezinjectmon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import ads.listeners.StartNativeAdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeBannerFillTest {

    @Test
    public void adWithoutCallToActionKeepsTheButtonsSpaceAndGetsItsOptionsView() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();
        // The anonymous subclass overrides only hasCallToAction; everything else comes from the
        // library's ad.
        NativeBannerAd ad = new NativeBannerAd(activity, "start_native_banner") {
            @Override
            public boolean hasCallToAction() {
                return false;
            }
        };
        // Putting the ad in the field first makes it the screen's current ad when its load
        // completes.
        activity.nativeBannerAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new StartNativeAdListener(activity)).build());
        shadowOf(getMainLooper()).idle();

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
        ViewGroup adChoices = activity.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertEquals(AdOptionsView.class, adChoices.getChildAt(0).getClass());
    }
}
