/*
 * Handles a tap anywhere on a row with the same rule as the read button and shares
 * MainActivity.adClickCount with it, so taps on either target add up. With the ad loaded and the
 * count above 1, the ad shows and the count resets; otherwise the reader opens.
 */
package ads.adapter;

import android.view.View;

import com.monject.ezinjectmon.MainActivity;

public class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;

    public final ItemAdapter.ItemViewHolder holder;
    public final int position;

    public ItemClickListener(ItemAdapter adapter, ItemAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Show the interstitial once enough clicks have passed, otherwise open the reader directly
        if (adapter.interstitialAd.isAdLoaded() && MainActivity.adClickCount > 1) {
            // Read back when the ad is dismissed.
            adapter.pendingHolder = holder;
            adapter.pendingPosition = position;
            adapter.interstitialAd.show();
            MainActivity.adClickCount = 0;
        } else {
            MainActivity.adClickCount++;
            ItemAdapter.openReader(adapter, position, holder);
        }
    }
}
