/*
 * Dialog button handler that opens this app's store listing, with the listing id taken from the
 * running package name.
 */
package ads.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.monject.ezinjectmon.MainActivity;

public class RateAppClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())
        );

        // If no app handles the market: scheme, the same listing is opened as an http web page
        // instead; a failure of that second start is not caught.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())
            ));
        }
    }

}
