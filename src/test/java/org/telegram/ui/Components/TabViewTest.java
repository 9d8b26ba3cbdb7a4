/*
 * Builds a TabView inside a Robolectric activity and checks that a tab click and a direct pager
 * change keep the pager's current item, currentPosition and the selected tab in step. It also
 * checks that the onTabItemClick listener hears both kinds of change.
 */
package org.telegram.ui.Components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabViewTest {

    @Test
    public void tapAndSwipeSelectPagesAndTheListenerHearsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabView tabView = new TabView(activity, false);
        activity.setContentView(tabView);
        // Idling runs the posted setup and layout before any state is read.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<Integer> heard = new ArrayList<>();
        tabView.onTabItemClick(heard::add);
        ViewGroup tabs = (ViewGroup) tabView.scrollSlidingTextTabStrip.getChildAt(0);
        assertEquals(6, tabs.getChildCount());
        // The view starts on page 1, not 0.
        assertEquals(1, tabView.getPager().getCurrentItem());
        assertEquals(1, tabView.currentPosition);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabView.getPager().getCurrentItem());
        assertEquals(3, tabView.currentPosition);
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        // The tag of position 3 is 7. Position 6 lies past the six tabs and gives -1.
        assertEquals(7, tabView.adapter.getTag(tabView.currentPosition));
        assertEquals(-1, tabView.adapter.getTag(6));

        // Moving the pager directly, not through a tab, must still move the selection and notify
        // the listener. The listener ends with [3, 5]: the starting page 1 is never reported,
        // since the listener was added after it was selected.
        tabView.getPager().setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, tabView.currentPosition);
        assertTrue(tabs.getChildAt(5).isSelected());
        assertEquals(java.util.Arrays.asList(3, 5), heard);
    }
}
