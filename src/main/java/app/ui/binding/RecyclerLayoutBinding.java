/*
 * Wraps an inflated screen layout with a circular avatar, top and bottom cards and a RecyclerView,
 * giving callers typed references for filling the list and handling the cards.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerLayoutBinding {

    @NonNull public final RelativeLayout rootView;
    @NonNull public final CircleImageView avatar;

    @NonNull public final CardView cardTop;
    @NonNull public final CardView cardBottom;

    /**
     * The list view; it shows nothing until a caller sets an adapter and a layout manager.
     */
    @NonNull public final RecyclerView recyclerView;

    /**
     * Takes thirteen views by position and keeps five; cardTop and cardBottom share a type, so the
     * argument order alone decides which field gets which card.
     */
    public RecyclerLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avi,
            @NonNull RelativeLayout avatarLayout1,
            @NonNull CircleImageView avatar,
            @NonNull RelativeLayout avatarLayout2,
            @NonNull CardView cardTop,
            @NonNull RelativeLayout cardLayout1,
            @NonNull ImageView icon1,
            @NonNull NativeAdLayout itemFbCardLayout,
            @NonNull CardView cardBottom,
            @NonNull ImageView icon2,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout avatarLayout3) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.recyclerView = recyclerView;
    }
}
