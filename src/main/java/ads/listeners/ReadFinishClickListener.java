/*
 * Dialog button handler that finishes the ReadActivity it was built with, whichever button and
 * dialog trigger it.
 */
package ads.listeners;

import android.content.DialogInterface;

import com.monject.ezinjectmon.ReadActivity;

public class ReadFinishClickListener implements DialogInterface.OnClickListener {
    public final ReadActivity activity;
    public ReadFinishClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
