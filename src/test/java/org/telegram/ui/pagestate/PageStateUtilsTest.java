/*
 * Checks that PageStateUtils treats every page as selectable, for an empty PageState and for null
 * alike. It also checks that it returns no sparse states or cache, and that fillStates leaves the
 * given page list and map unchanged.
 */
package org.telegram.ui.pagestate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class PageStateUtilsTest {

    @Test
    public void everyPageSelectableNoStateAndArgumentsLeftAlone() {
        PageStateStore.PageState state = new PageStateStore.PageState();
        // A null state is accepted as well, here with page index 7.
        assertTrue(PageStateUtils.isSelectable(state, 0) && PageStateUtils.isSelectable(null, 7));
        assertNull(PageStateUtils.getSparseStates(state));
        assertNull(PageStateUtils.getSparseCache(state));
        ArrayList<Integer> pages = new ArrayList<>(Arrays.asList(1, 2));
        HashMap<Integer, String> states = new HashMap<>();
        states.put(1, "a");
        PageStateUtils.fillStates(state, pages, states);
        assertEquals(Arrays.asList(1, 2), pages);
        assertEquals(1, states.size());
    }
}
