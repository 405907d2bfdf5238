/*
 * Checks that StartActivity's button appears only after the looper runs the ad callbacks and that
 * its native banner shows a Sponsored label. It also checks that pressing the button holds
 * HomeActivity back until the interstitial's dismissal has run.
 */
package com.monject.ezinjectmon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void buttonShowsOnceAdsAreDoneAndOpensHomeAfterTheInterstitial() {
        Application app = RuntimeEnvironment.getApplication();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();
        View button = activity.findViewById(R.id.next_button);
        // create() only: before idling no ad has finished, so the button is still hidden.
        assertEquals(View.GONE, button.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        TextView sponsored = activity.findViewById(R.id.native_ad_sponsored_label);
        assertEquals("Sponsored", sponsored.getText().toString());

        button.performClick();
        // Null here because the loaded interstitial is showing; idling lets it close and the start
        // go through.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
