/*
 * Walks the app as a user would. tapThrough resolves the launcher intent, then alternates two
 * steps: tap clicks a view and collects the intent it started, and open builds that intent's
 * activity and prints every visible, non-empty text in its window. Each step idles the main looper
 * so ad callbacks and interstitial dismissals finish before the next screen is read.
 */
package com.monject.ezinjectmon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (see README): the manifest's launcher activity under Robolectric with the
 * stand-in ads, tapped through Main, Start, Home and Read, printing what each screen shows.
 * Not part of the test suite: run it with `mvn -q test -Dtest=AppTour`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tapThrough() throws Exception {
        // The launch intent comes from the package manager, so the tour starts at whatever
        // activity the manifest marks as launcher.
        Activity main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity start = open(tap(main.findViewById(R.id.next_button)));
        Activity home = open(tap(start.findViewById(R.id.next_button)));
        RecyclerView itemList = home.findViewById(R.id.item_list);
        // Child 1 is the second row on screen; its click leads to ReadActivity for that item.
        open(tap(itemList.getChildAt(1)));
    }

    /** Taps the view and returns the screen it leads to, once any interstitial is closed. */
    private Intent tap(View view) {
        System.out.println("-- tap " + (view instanceof TextView ? ((TextView) view).getText() : "a row"));
        view.performClick();
        // Without idling, the next screen would still be held back by the interstitial and
        // getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // The screen class is read back from the intent's component, so the intent must name an
        // explicit activity.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private void print(View view) {
        // A hidden view, invisible or gone, ends the walk for its whole subtree, so content behind
        // the loading indicator is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
