/*
 * Gives each end-icon behaviour the pieces it acts on, looked up once in the constructor: the
 * layout, its context and the end icon button inside it. Subclasses do their work in initialize.
 */
package app.ui.textfield;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.monject.ezinjectmon.R;

/**
 * Base of a TextInputLayout end icon's behaviour: holds the layout, its context and its end icon.
 */
public abstract class EndIconDelegate {

    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        // The button is found by the layout's end-icon id, so the layout must already hold its end
        // icon when the delegate is built.
        this.endIconView = textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    /** Sets the end icon up on the layout. */
    public abstract void initialize();
}
