/*
 * Reaches ReadActivity the way the app does: it clicks a row on a fresh home screen and builds the
 * reader from the intent that click started. It then checks what shows before and after the ads
 * finish, and how the back dialog answers.
 */
package com.monject.ezinjectmon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    private ReadActivity openRow(int position) {
        Application app = RuntimeEnvironment.getApplication();
        // With the counter at zero, one click never reaches the third-click interstitial, so the
        // reader's intent is available at once.
        MainActivity.adClickCount = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView itemList = home.findViewById(R.id.item_list);
        itemList.getChildAt(position).performClick();
        // create() only, so the ad callbacks wait for the looper and the hidden state can be
        // checked first.
        return Robolectric.buildActivity(ReadActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
    }

    private String text(ReadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheClickedItemOnceItsAdsAreDoneUnderTheInterstitial() {
        ReadActivity activity = openRow(1);
        // The title is filled before any ad completes, even while the content is hidden.
        assertEquals("Basics", text(activity, R.id.read_title));
        assertEquals(View.GONE, activity.findViewById(R.id.read_content).getVisibility());

        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.read_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.avi).getVisibility());
        assertEquals("Stand-in advertiser", text(activity, R.id.native_ad_title));
        // Shown once loaded, the interstitial is used up.
        assertFalse(activity.interstitialAd.isAdLoaded());

        // A second pass on a new home screen shows that the reader follows clickedPosition: row 2
        // gives Tips.
        assertEquals("Tips", text(openRow(2), R.id.read_title));
    }

    @Test
    public void backAsksAndOnlyYesClosesTheScreen() {
        ReadActivity activity = openRow(0);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No: the dialog closes and the screen stays open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Yes, on a second dialog, finishes the screen.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
