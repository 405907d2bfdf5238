/*
 * Shows the static ItemInfo list as cards and routes each tap to ReadActivity, sometimes through
 * an interstitial. The constructor starts loading that interstitial with an
 * InterstitialReloadListener. Each bound row gets an ItemClickListener and a ButtonClickListener.
 * These either open the reader at once through openReader, or store the row in the pending fields
 * and show the ad; when the ad is dismissed, the listener reloads it and then calls openReader.
 */
package ads.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemInfo;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.monject.ezinjectmon.R;
import com.monject.ezinjectmon.ReadActivity;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Set just before the interstitial shows and read when it is dismissed, so a later show
     * overwrites them.
     */
    public ItemViewHolder pendingHolder;
    public int pendingPosition;
    /**
     * Static, so it is shared by every adapter instance.
     */
    public static boolean interstitialAdDone;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    /**
     * Static, so constructing an adapter replaces the list that every instance binds and counts.
     */
    public static List<ItemInfo> items;
    public static int clickedPosition;


    /**
     * Until this load finishes, isAdLoaded is false and every tap opens the reader directly.
     */
    public ItemAdapter(Context context, List<ItemInfo> items) {
        this.context = context;
        ItemAdapter.items = items;
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_home_inter));
        adListener = new InterstitialReloadListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView descView;
        public Button readButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_item);
            titleView = itemView.findViewById(R.id.title_item);
            descView = itemView.findViewById(R.id.desc_item);
            readButton = itemView.findViewById(R.id.readBtn);
            CardView cardView = itemView.findViewById(R.id.cardView);
            ImageView next = itemView.findViewById(R.id.next);
            ImageView prev = itemView.findViewById(R.id.prev);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_view, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // The icon is a drawable resource, tinted white.
        itemHolder.imageView.setImageResource(items.get(position).iconRes);
        itemHolder.imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
        itemHolder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        itemHolder.titleView.setText(items.get(position).title);
        itemHolder.descView.setText(items.get(position).subtitle);
        // New listeners on each bind capture the position this holder shows now.
        itemHolder.itemView.setOnClickListener(new ItemClickListener(this, itemHolder, position));
        itemHolder.readButton.setOnClickListener(new ButtonClickListener(this, itemHolder, position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void openReader(ItemAdapter adapter, int position, ItemViewHolder holder) {
        // The position travels through this static field rather than an intent extra.
        ItemAdapter.clickedPosition = position;
        Intent intent = new Intent(adapter.context, ReadActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
