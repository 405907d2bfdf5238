/*
 * Wraps an inflated list item holding a loading indicator, a circular avatar, three cards and a
 * title, so item code can show progress, set the avatar and text, and reach each card directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemBinding {

    @NonNull public final RelativeLayout rootView;
    @NonNull public final AVLoadingIndicatorView avi;
    @NonNull public final CircleImageView avatar;
    @NonNull public final CardView cardMain;
    @NonNull public final CardView cardLeft;
    @NonNull public final CardView cardRight;
    @NonNull public final TextView titleText;

    /**
     * Takes fifteen views by position and stores seven, dropping the icons and inner layouts; the
     * three card views share one type, so cardMain, cardLeft and cardRight must arrive in that
     * order or the fields point at the wrong card.
     */
    public ListItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avi,
            @NonNull RelativeLayout avatarLayout1,
            @NonNull CircleImageView avatar,
            @NonNull RelativeLayout avatarLayout2,
            @NonNull RelativeLayout cardMainLayout1,
            @NonNull NativeAdLayout cardMainLayout2,
            @NonNull CardView cardMain,
            @NonNull ImageView icon1,
            @NonNull CardView cardLeft,
            @NonNull ImageView icon2,
            @NonNull CardView cardRight,
            @NonNull ImageView icon3,
            @NonNull TextView titleText,
            @NonNull RelativeLayout avatarLayout3) {
        this.rootView = rootView;
        this.avi = avi;
        this.avatar = avatar;
        this.cardMain = cardMain;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.titleText = titleText;
    }
}
