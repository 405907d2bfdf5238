/*
 * Builds the home list: onCreate starts the banner and native banner with this screen's listeners.
 * It then fills the RecyclerView from readItems, which turns three parallel resource arrays into
 * ItemInfo rows. No interstitial is loaded on this screen.
 */
package com.monject.ezinjectmon;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.adapter.ItemAdapter;
import ads.listeners.HomeBannerAdListener;
import ads.listeners.HomeNativeAdListener;
import app.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of items, under a banner and a native banner; the adapter opens ReadActivity.
 */
public class HomeActivity extends AdActivity {

    public LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        RelativeLayout bannerContainer = findViewById(R.id.banner_container);
        loadBanner(bannerContainer, R.string.fb_home_banner, new HomeBannerAdListener(this, bannerContainer));
        loadNativeBanner(R.string.fb_home_native, new HomeNativeAdListener(this));

        RecyclerView itemList = findViewById(R.id.item_list);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setAdapter(new ItemAdapter(this, readItems()));
    }

    /** The items from the resource arrays: the same index in each gives one item. */
    public List<ItemInfo> readItems() {
        String[] titles = getResources().getStringArray(R.array.item_titles);
        String[] subtitles = getResources().getStringArray(R.array.item_subtitles);
        TypedArray icons = getResources().obtainTypedArray(R.array.item_icons);
        List<ItemInfo> items = new ArrayList<>();
        // The titles array sets the count; subtitles and icons must have at least as many entries,
        // matched by index. For example, index 2 gives the title Tips, the subtitle Small things
        // that save time and the item_triangle icon, as HomeActivityTest expects.
        for (int i = 0; i < titles.length; i++) {
            ItemInfo item = new ItemInfo();
            // An entry that is not a resource yields 0 rather than throwing.
            item.iconRes = icons.getResourceId(i, 0);
            item.title = titles[i];
            item.subtitle = subtitles[i];
            items.add(item);
        }
        // The TypedArray is released only after every id has been copied out.
        icons.recycle();
        return items;
    }
}
