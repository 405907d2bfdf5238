/*
 * Handles a pick from the autocomplete field's own dropdown. It finds the picked item, either from
 * the adapter by position or from the popup's selection when no position came. It writes that item
 * into the field and passes the click on to the field's item-click listener, if one is set. It
 * closes the popup last.
 */
package app.ui.textfield;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Item clicks of the field's own popup: the pick becomes the field's text and reaches the field's
 * item-click listener, then the popup closes.
 */
public class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final AutoCompleteTextField textField;

    public DropdownItemClickListener(AutoCompleteTextField textField) {
        this.textField = textField;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListPopupWindow popupWindow = textField.popupWindow;
        // A negative position means the click came with no item: the popup's selection is taken.
        Object selectedItem = position < 0 ? popupWindow.getSelectedItem() : textField.getAdapter().getItem(position);
        AutoCompleteTextField.setTextForSelection(textField, selectedItem);
        AdapterView.OnItemClickListener listener = textField.getOnItemClickListener();
        if (listener != null) {
            // When the click arrives with no view or a negative position, the popup's selected row
            // supplies the view, position and id. The listener therefore always gets a matching
            // triple.
            if (view == null || position < 0) {
                view = popupWindow.getSelectedView();
                position = popupWindow.getSelectedItemPosition();
                id = popupWindow.getSelectedItemId();
            }
            // The parent passed on is the popup's list view, not the adapter view this method
            // received.
            listener.onItemClick(popupWindow.getListView(), view, position, id);
        }
        // Dismissal comes after the listener, so the popup is still open while the listener runs.
        popupWindow.dismiss();
    }
}
