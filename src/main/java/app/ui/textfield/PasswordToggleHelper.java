/*
 * End-icon behaviour that lets a TextInputLayout mask or show its EditText's text. initialize
 * installs the eye drawable, a click handler that toggles PasswordTransformationMethod, and two
 * layout listeners. Masking is the single state, read through isPasswordTransformed, and the
 * icon's checked state mirrors it as "text visible". The text watcher re-syncs that checked state
 * before each edit, the attach listener installs the watcher, and the end-icon-change listener
 * restores masking and removes the watcher.
 */
package app.ui.textfield;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.monject.ezinjectmon.R;

public class PasswordToggleHelper extends EndIconDelegate {

    public final TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            PasswordToggleHelper.this.endIconView.setChecked(!isPasswordTransformed(PasswordToggleHelper.this));
        }
    };

    public final TextInputLayout.OnEditTextAttachedListener editTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(TextInputLayout textInputLayout) {
            EditText editText = textInputLayout.getEditText();
            // Makes the icon visible and checkable so its checked state can show the masking
            // state.
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            PasswordToggleHelper.this.endIconView.setChecked(!isPasswordTransformed(PasswordToggleHelper.this));
            // Removing before adding means repeated attach callbacks leave the watcher registered
            // only once.
            editText.removeTextChangedListener(PasswordToggleHelper.this.textWatcher);
            editText.addTextChangedListener(PasswordToggleHelper.this.textWatcher);
        }
    };

    public final TextInputLayout.OnEndIconChangedListener endIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout textInputLayout, int endIconMode) {
            final EditText editText = textInputLayout.getEditText();
            // Only for the password toggle mode and a present EditText: masking is restored, and
            // the watcher is removed later on the UI thread rather than within this callback.
            if (editText != null && endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        editText.removeTextChangedListener(PasswordToggleHelper.this.textWatcher);
                    }
                });
            }
        }
    };

    public PasswordToggleHelper(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /**
     * True only when the layout has an EditText whose transformation method is a
     * PasswordTransformationMethod; with no EditText it returns false, which reads as unmasked.
     */
    public static boolean isPasswordTransformed(PasswordToggleHelper passwordToggleHelper) {
        EditText editText = passwordToggleHelper.textInputLayout.getEditText();
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public void initialize() {
        this.textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(this.context, R.drawable.design_password_eye));
        this.textInputLayout.setEndIconContentDescription(this.textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = PasswordToggleHelper.this.textInputLayout.getEditText();
                if (editText == null) {
                    return;
                }
                // Changing the transformation method can move the cursor, so its end offset is
                // saved first and put back afterwards; -1, meaning no selection, is skipped.
                int selectionEnd = editText.getSelectionEnd();
                // Masked text becomes plain, with no transformation, and plain text becomes
                // masked.
                editText.setTransformationMethod(isPasswordTransformed(PasswordToggleHelper.this) ? null : PasswordTransformationMethod.getInstance());
                if (selectionEnd >= 0) {
                    editText.setSelection(selectionEnd);
                }
                // Refreshes the icon's drawable state so its checked look follows the new masking.
                PasswordToggleHelper.this.textInputLayout.refreshEndIconDrawableState();
            }
        });
        this.textInputLayout.addOnEditTextAttachedListener(this.editTextAttachedListener);
        this.textInputLayout.addOnEndIconChangedListener(this.endIconChangedListener);
        // Acts only on an EditText already present when initialize runs; if none exists yet,
        // nothing is masked here.
        EditText editText = this.textInputLayout.getEditText();
        // Password input types start out masked
        if (editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
