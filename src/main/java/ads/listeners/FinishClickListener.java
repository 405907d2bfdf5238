/*
 * Dialog button handler that finishes the MainActivity given to its constructor, whichever button
 * was pressed; it never calls dismiss on the dialog itself.
 */
package ads.listeners;

import android.content.DialogInterface;

import com.monject.ezinjectmon.MainActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
