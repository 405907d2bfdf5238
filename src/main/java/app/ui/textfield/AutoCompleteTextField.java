/*
 * Auto-complete text field that adapts to an enclosing TextInputLayout and keeps a second, modal
 * list popup for accessibility. The constructor applies any theme overlay, then builds that popup
 * anchored to the field and fed by the same adapter, which setAdapter keeps in sync. When touch
 * exploration is on, showDropDown uses this popup instead of the built-in drop-down.
 * getTextInputLayout finds the nearest enclosing layout, which supplies the hint and, during
 * measuring, the parent and end icon used to widen the field to fit its items.
 */
package app.ui.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import app.ui.theme.ThemeOverlayWrapper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.monject.ezinjectmon.R;

import java.util.Locale;

public class AutoCompleteTextField extends AppCompatAutoCompleteTextView {

    /**
     * May be null if the service lookup returns nothing; showDropDown then falls back to the
     * standard drop-down.
     */
    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow popupWindow;
    /**
     * Reused buffer for the popup background's padding, so onMeasure allocates no Rect on each
     * pass.
     */
    public final Rect tempPadding = new Rect();

    public AutoCompleteTextField(Context context, AttributeSet attributeSet) {
        // The overlay has to be applied inline because it must exist before super() runs;
        // getContext() below then returns the wrapped context.
        super(ThemeOverlayWrapper.wrapWithThemeOverlay(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, R.attr.autoCompleteTextViewStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // When android:inputType is present and equals 0, the key listener is cleared, so typing
        // has no effect.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType)
                && attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, 0) == 0) {
            setKeyListener(null);
        }
        this.accessibilityManager = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.popupWindow = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
        this.popupWindow.setModal(true);
        this.popupWindow.setAnchorView(this);
        this.popupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        this.popupWindow.setAdapter(getAdapter());
        this.popupWindow.setOnItemClickListener(new DropdownItemClickListener(this));
        attributes.recycle();
    }

    /**
     * Sets the field's text to the chosen item's string form without starting a new filter pass.
     * From API 17, setText takes a flag that skips filtering; on older versions the adapter is
     * detached for the duration of setText and reattached afterwards.
     */
    public static void setTextForSelection(AutoCompleteTextField textField, Object selectedItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textField.setText(textField.convertSelectionToString(selectedItem), false);
            return;
        }
        ListAdapter adapter = textField.getAdapter();
        textField.setAdapter(null);
        textField.setText(textField.convertSelectionToString(selectedItem));
        textField.setAdapter((ListAdapter & Filterable) adapter);
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = getTextInputLayout();
        // The hint comes from the layout only when it is providing the hint; otherwise this view's
        // own hint is used.
        return (textInputLayout == null || !textInputLayout.isProvidingHint()) ? super.getHint() : textInputLayout.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = getTextInputLayout();
        if (textInputLayout == null || !textInputLayout.isProvidingHint() || super.getHint() != null) {
            return;
        }
        // Lower-casing with Locale.ENGLISH keeps the comparison independent of the device locale.
        // It only applies when the layout provides the hint and this view has no hint of its own.
        if (Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            // Clears this view's own hint to empty text on the matched manufacturer; getHint above
            // still returns the layout's hint while the layout provides one.
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only in AT_MOST mode is the width recomputed, and never beyond the spec size.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = getTextInputLayout();
            int popupWidth = 0;
            if (adapter != null && textInputLayout != null) {
                // UNSPECIFIED lets each item report its natural width.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                // Tracks the type of the view being recycled; a new type discards it, so getView
                // never receives a convertView of the wrong kind.
                int itemViewType = 0;
                // Measure at most 15 items ending near the current selection
                int selectedPosition = Math.max(0, this.popupWindow.isShowing() ? this.popupWindow.getSelectedItemPosition() : -1);
                // Example: with 40 items and item 30 selected, end is 40 and start is 25, so items
                // 25 to 39 are measured. With the popup hidden, the window is items 0 to 14, or
                // fewer if the adapter holds fewer.
                int end = Math.min(adapter.getCount(), selectedPosition + 15);
                int position = Math.max(0, end - 15);
                int maxItemWidth = 0;
                View view = null;
                while (position < end) {
                    int currentViewType = adapter.getItemViewType(position);
                    if (currentViewType != itemViewType) {
                        view = null;
                        itemViewType = currentViewType;
                    }
                    // The enclosing TextInputLayout is passed as getView's parent argument; this
                    // method adds the returned view nowhere.
                    view = adapter.getView(position, view, textInputLayout);
                    // Items without layout params get WRAP_CONTENT in both directions before
                    // measuring.
                    if (view.getLayoutParams() == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    view.measure(widthSpec, heightSpec);
                    maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
                    position++;
                }
                Drawable background = this.popupWindow.getBackground();
                if (background != null) {
                    background.getPadding(this.tempPadding);
                    // Horizontal background padding is added so the widest item still fits inside
                    // the popup frame.
                    maxItemWidth += this.tempPadding.left + this.tempPadding.right;
                }
                // Adds the measured width of the layout's end icon to the widest item plus
                // padding.
                popupWidth = maxItemWidth + textInputLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
            }
            // Never narrower than the superclass width and never wider than the spec size: for
            // example, measured 200, popup 260 and spec 240 give 240. Without an adapter or
            // layout, popupWidth stays 0 and the superclass width is kept.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, popupWidth), View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    /**
     * Walks up the parent chain and returns the nearest TextInputLayout, or null when none is
     * found.
     */
    public final TextInputLayout getTextInputLayout() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Mirrors the new adapter into the accessibility popup so both lists show the same items.
        this.popupWindow.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        // Touch exploration gets the modal popup; without an accessibility manager, or with
        // exploration off, the built-in drop-down is used.
        if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            this.popupWindow.show();
        }
    }
}
