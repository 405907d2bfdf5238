/*
 * Wraps a context in the theme overlay named by a view's materialThemeOverlay attribute, then
 * reapplies the view's own theme attribute on top. The context is returned unchanged when no
 * overlay is set or it already carries that overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.monject.ezinjectmon.R;

public class ThemeOverlayWrapper {

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();

        // Comparing theme resource ids stops the same overlay from being wrapped twice when the
        // result is passed back in.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);

        TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();

        // android:theme wins over the app theme attribute; whichever is used is applied with
        // force, so its values override the overlay's.
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            contextThemeWrapper.getTheme().applyStyle(themeId, true);
        }
        return contextThemeWrapper;
    }
}
