/*
 * Decides, on a read-button tap, whether to show the adapter's interstitial or open the reader
 * now, counting taps in the shared MainActivity.adClickCount. From 0, two direct opens (0→1→2)
 * must pass before a loaded ad shows, and showing the ad resets the count.
 */
package ads.adapter;

import android.view.View;

import com.monject.ezinjectmon.MainActivity;

public class ButtonClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;

    public final ItemAdapter.ItemViewHolder holder;
    public final int position;

    public ButtonClickListener(ItemAdapter adapter, ItemAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Show the interstitial once enough clicks have passed, otherwise open the reader directly
        if (adapter.interstitialAd.isAdLoaded() && MainActivity.adClickCount > 1) {
            // InterstitialReloadListener opens this row after the ad is dismissed.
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
