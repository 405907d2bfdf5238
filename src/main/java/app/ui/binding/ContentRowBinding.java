/*
 * Wraps an inflated content row and exposes its root, two image views, a container layout, and
 * title and subtitle text views, so row code can fill them from data without looking views up.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAdLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentRowBinding {

    @NonNull public final RelativeLayout rootView;

    public final ImageView icon;
    public final ImageView thumbnail;

    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Receives twelve views in a fixed positional order and keeps six of them; swapping two
     * arguments of the same type, such as icon and thumbnail or two of the RelativeLayouts, still
     * compiles but binds the wrong view.
     */
    public ContentRowBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avi,
            @NonNull RelativeLayout avatarLayout1,
            @NonNull RelativeLayout avatarLayout2,
            @NonNull RelativeLayout avatarLayout3,
            @NonNull NativeAdLayout cardMainLayout2,
            @NonNull ImageView icon,
            @NonNull ImageView thumbnail,
            @NonNull RelativeLayout container,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull RelativeLayout avatarLayout4) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
