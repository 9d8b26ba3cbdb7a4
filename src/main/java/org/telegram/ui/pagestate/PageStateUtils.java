/*
 * Static helpers over a PageStateStore.PageState: isSelectable reports true for every page, both
 * sparse getters return null, and fillStates returns without touching its arguments.
 */
package org.telegram.ui.pagestate;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

public final class PageStateUtils {
    public static boolean isSelectable(PageStateStore.PageState pageState, int pageNum) {
        return true;
    }

    public static SparseArray getSparseStates(PageStateStore.PageState pageState) {
        return null;
    }

    public static SparseArray getSparseCache(PageStateStore.PageState pageState) {
        return null;
    }

    public static void fillStates(PageStateStore.PageState pageState, ArrayList newLoadPages, HashMap existStates) {
    }
}
