/*
 * Exercises the download-schedule screen that LaunchActivity shows: five RecyclerView rows, a
 * schedule switch, a start time, an end time and two Wi-Fi switches. The static helpers are shared
 * with DownloadReceiverTest and Launcher. They find views by child index, force a layout so rows
 * exist, click, and idle the main looper so posted work runs. The tests check the row texts,
 * SharedConfig values, persistence across a recreated activity, and the back arrow.
 */
package org.telegram.ui.tools.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.telegram.messenger.SharedConfig;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.tools.Calendar.time.RadialPickerLayout;
import org.telegram.ui.tools.Calendar.time.TimePickerDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadScheduleFragmentTest {

    /**
     * The content view's first child is the root, and the list is the first child of the root's
     * child 1. Any change to this nesting breaks every caller with a cast error or a null.
     */
    static RecyclerView list(LaunchActivity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (RecyclerView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
    }

    /** The texts of a view and its children, with "on"/"off" for a switch. */
    public static String shown(View view) {
        // Switch is tested before TextView because Switch is itself a TextView and would otherwise
        // show its label.
        if (view instanceof Switch) {
            return ((Switch) view).isChecked() ? "on" : "off";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        ArrayList<String> parts = new ArrayList<>();
        // A plain View that is not a group gives an empty string. Children are joined with " | ".
        // For example, an empty text followed by "Start time" and "07:05" gives " | Start time |
        // 07:05", and the leading separator comes from the empty first text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            parts.add(shown(((ViewGroup) view).getChildAt(i)));
        }
        return String.join(" | ", parts);
    }

    /**
     * Under Robolectric the list gets no real layout pass, so it is measured and laid out at
     * 480×800 to bind its rows. position is a child index, which matches the adapter position only
     * while all five rows fit and the list is not scrolled.
     */
    public static String row(LaunchActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return shown(list.getChildAt(position));
    }

    /**
     * Calls row first so the child exists and is laid out, then clicks and idles so the click's
     * posted work runs.
     */
    static void tap(LaunchActivity activity, int position) {
        row(activity, position);
        list(activity).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first match in child order, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The tap opens a TimePickerDialog fragment under tag, "select time" for the start row and
     * "select time end" for the end row. executePendingTransactions makes it findable at once. The
     * picker is found by type in the dialog, and the positive button confirms. Hours run 0–23, as
     * the 23:15 caller shows.
     */
    static void pickTime(LaunchActivity activity, int position, String tag, int hour, int minute) {
        tap(activity, position);
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog dialog = (AlertDialog) ((TimePickerDialog) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
        RadialPickerLayout picker = find(dialog.getWindow().getDecorView(), RadialPickerLayout.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsShowTogglesAndTimesAndSaveThem() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = controller.get();
        assertEquals(5, list(activity).getAdapter().getItemCount());
        assertEquals("Download schedule | off", row(activity, 0));
        // An unset time shows a fixed placeholder string instead of a time.
        assertEquals(" | Start time | انتخاب کنید", row(activity, 1));
        assertEquals(" | End time | انتخاب کنید", row(activity, 2));
        assertEquals("Turn Wi-Fi on at start | off", row(activity, 3));
        assertEquals("Turn Wi-Fi off at end | off", row(activity, 4));

        tap(activity, 0);
        assertEquals("Download schedule | on", row(activity, 0));
        assertTrue(SharedConfig.isDownloadScheduled());
        tap(activity, 3);
        assertEquals("Turn Wi-Fi on at start | on", row(activity, 3));
        // Two taps end on off, so each tap toggles the switch rather than setting it.
        tap(activity, 4);
        tap(activity, 4);
        assertEquals("Turn Wi-Fi off at end | off", row(activity, 4));

        pickTime(activity, 1, "select time", 7, 5);
        assertEquals(" | Start time | 07:05", row(activity, 1));
        // Stored zero-padded as HH:mm, so 7 and 5 become "07:05".
        assertEquals("07:05", SharedConfig.getStartDownloadTimeTemp());
        // Picking the start leaves the end unset.
        assertEquals(" | End time | انتخاب کنید", row(activity, 2));

        // What was saved shows again when the screen is opened anew.
        controller.pause().stop().destroy();
        SharedConfig.loadConfig();
        LaunchActivity reopened = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals("Download schedule | on", row(reopened, 0));
        assertEquals(" | Start time | 07:05", row(reopened, 1));
        assertEquals("Turn Wi-Fi on at start | on", row(reopened, 3));
        assertEquals("Turn Wi-Fi off at end | off", row(reopened, 4));
    }

    @Test
    public void backArrowClosesTheScreen() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The bar is the root's first child, and its child 1 is the back arrow.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertFalse(activity.isFinishing());
        // The click finishes the activity without idling the looper.
        bar.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }
}
