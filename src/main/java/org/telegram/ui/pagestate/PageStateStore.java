/*
 * An empty holder type whose nested PageState has no members.
 */
package org.telegram.ui.pagestate;

public class PageStateStore {

    public static class PageState {
    }
}
