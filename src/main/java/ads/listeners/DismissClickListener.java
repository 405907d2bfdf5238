/*
 * Dialog button handler that closes the clicked dialog and nothing else; the constructor's
 * activity argument is not stored.
 */
package ads.listeners;

import android.content.DialogInterface;

import com.monject.ezinjectmon.MainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(MainActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
