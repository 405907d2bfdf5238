/*
 * Exercises the text field classes inside a TextInputLayout hosted by a plain activity. It covers
 * AutoCompleteTextField's theme overlay, hint and width rules, its dropdown pick under touch
 * exploration, and PasswordToggleHelper's masking toggle through the layout's end icon. setUp
 * builds the layout fresh for each test, and field() adds a three-item field to it.
 */
package com.monject.ezinjectmon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.textfield.AutoCompleteTextField;
import app.ui.textfield.PasswordToggleHelper;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {

    private AppCompatActivity activity;
    private TextInputLayout layout;

    @Before
    public void setUp() {
        // setup() takes the activity through resume before its content is replaced by a
        // LinearLayout holding the layout.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new TextInputLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(layout);
        activity.setContentView(root);
    }

    private AutoCompleteTextField field() {
        // The hint goes on the layout before the field is added, and the first test expects the
        // field to report it.
        layout.setHint("Fruit");
        // The overlay arrives as an attribute set, as an inflated layout would pass it, so the
        // field's constructor must read it from there.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.AutoCompleteTextView")
                .build();
        AutoCompleteTextField field = new AutoCompleteTextField(activity, attrs);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"Fig", "A rather long name of a fruit", "Kiwi"}));
        layout.addView(field);
        return field;
    }

    @Test
    public void autoCompleteTakesItsOverlayAndTheHintAndWidensToItsItemsUnderAtMost() {
        AutoCompleteTextField field = field();
        assertEquals(R.style.ThemeOverlay_MaterialComponents_AutoCompleteTextView,
                ((ContextThemeWrapper) field.getContext()).getThemeResId());
        assertEquals("Fruit", field.getHint().toString());

        // Unbounded, the field takes its own width, the baseline for the next two measures.
        field.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int ownWidth = field.getMeasuredWidth();
        // With room for 2000 pixels it widens past its own width to fit its items, yet stays under
        // the bound.
        field.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        int widened = field.getMeasuredWidth();
        assertTrue(widened > ownWidth && widened < 2000);
        // With a bound one pixel above its own width, say 301 against 300, it takes all 301 and no
        // more: the widening is capped by the bound.
        field.measure(View.MeasureSpec.makeMeasureSpec(ownWidth + 1, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(ownWidth + 1, field.getMeasuredWidth());
    }

    @Test
    public void dropdownPickUnderTouchExplorationSetsTheTextAndReachesTheListener() {
        AutoCompleteTextField field = field();
        int[] picked = {-1};
        field.setOnItemClickListener((parent, view, position, id) -> picked[0] = position);
        // Touch exploration is switched on before the dropdown opens, so the pick is made in that
        // mode.
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(true);

        field.showDropDown();
        shadowOf(getMainLooper()).idle();
        assertTrue(field.popupWindow.isShowing());
        // Clicking row 2 must set the text to that item, pass position 2 to the field's listener
        // and close the popup.
        field.popupWindow.performItemClick(2);
        assertEquals("Kiwi", field.getText().toString());
        assertEquals(2, picked[0]);
        assertFalse(field.popupWindow.isShowing());
    }

    @Test
    public void passwordToggleFlipsMaskingAndIconStateAndKeepsTheCursor() {
        EditText editText = new TextInputEditText(layout.getContext());
        // The password input type is set before the helper runs, and the helper starts the text
        // masked.
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(editText);
        editText.setText("secret");
        new PasswordToggleHelper(layout).initialize();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);

        CheckableImageButton endIcon = layout.findViewById(R.id.text_input_end_icon);
        // The cursor is placed mid-text so the test can see that the toggle keeps it.
        editText.setSelection(3);
        // First press unmasks: no transformation, the icon checked and the cursor still at 3.
        endIcon.performClick();
        assertNull(editText.getTransformationMethod());
        assertTrue(endIcon.isChecked());
        assertEquals(3, editText.getSelectionEnd());

        // The second press masks the text again and unchecks the icon.
        endIcon.performClick();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(endIcon.isChecked());
    }
}
