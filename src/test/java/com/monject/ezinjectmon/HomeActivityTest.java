/*
 * Checks the home list: rows must bind each item's icon, title and subtitle. It also checks the
 * click counter shared through MainActivity, which sends every third click, on a row or a read
 * button alike, through the adapter's interstitial before ReadActivity opens.
 */
package com.monject.ezinjectmon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.adapter.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView itemList() {
        // The counter is static and would carry clicks over from an earlier test; resetting it to
        // zero makes the third click below the one that counts.
        MainActivity.adClickCount = 0;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the ad callbacks posted during setup run before the rows are used.
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(R.id.item_list);
    }

    @Test
    public void rowsShowEachItemsIconTitleAndSubtitle() {
        RecyclerView itemList = itemList();
        // Child 2 is the third entry of the resource arrays.
        TextView title = itemList.getChildAt(2).findViewById(R.id.title_item);
        TextView subtitle = itemList.getChildAt(2).findViewById(R.id.desc_item);
        ImageView icon = itemList.getChildAt(2).findViewById(R.id.image_item);
        assertEquals("Tips", title.getText().toString());
        assertEquals("Small things that save time", subtitle.getText().toString());
        assertEquals(R.drawable.item_triangle, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The icon must carry a color filter as well as the right drawable.
        assertNotNull(icon.getColorFilter());
    }

    private int openedPosition() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        // The position read back is the adapter's static clickedPosition, the same value
        // ReadActivity uses.
        return ItemAdapter.clickedPosition;
    }

    @Test
    public void everyThirdClickOfRowsAndButtonsShowsTheInterstitialBeforeTheReader() {
        RecyclerView itemList = itemList();
        ItemAdapter adapter = (ItemAdapter) itemList.getAdapter();

        // Clicks one and two: the row body and the read button both count, and both open the
        // reader at once.
        itemList.getChildAt(0).performClick();
        assertEquals(0, openedPosition());
        itemList.getChildAt(1).findViewById(R.id.readBtn).performClick();
        assertEquals(1, openedPosition());

        // Click three: nothing starts yet and the adapter's interstitial is not loaded. After
        // idling, the reader opens at position 2 and the adapter holds a loaded interstitial.
        itemList.getChildAt(2).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(adapter.interstitialAd.isAdLoaded());
        shadowOf(getMainLooper()).idle();
        assertEquals(2, openedPosition());
        assertTrue(adapter.interstitialAd.isAdLoaded());

        // Click four begins a new count and opens the reader at once.
        itemList.getChildAt(1).findViewById(R.id.readBtn).performClick();
        assertEquals(1, openedPosition());
    }
}
