/*
 * Wraps an inflated card item layout and keeps direct references to its root RelativeLayout, an
 * icon ImageView and a CardView, so callers need no view lookups.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class CardItemBinding {

    @NonNull public final RelativeLayout rootView;
    @NonNull public final ImageView icon;
    @NonNull public final CardView card;

    /**
     * Takes eleven views in a fixed order, each annotated non-null, yet stores only rootView, icon
     * and card; the others are not retained.
     */
    public CardItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avi,
            @NonNull ImageView icon,
            @NonNull RelativeLayout avatarLayout1,
            @NonNull RelativeLayout avatarLayout2,
            @NonNull ImageView type,
            @NonNull RelativeLayout avatarLayout3,
            @NonNull NativeAdLayout itemFbCardLayout,
            @NonNull CardView card,
            @NonNull RelativeLayout avatarLayout4,
            @NonNull RelativeLayout avatarLayout5) {
        this.rootView = rootView;
        this.icon = icon;
        this.card = card;
    }

}
