/*
 * Dialog button handler that only dismisses the dialog; the ReadActivity passed in is ignored.
 */
package ads.listeners;

import android.content.DialogInterface;

import com.monject.ezinjectmon.ReadActivity;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public DialogDismissClickListener(ReadActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
