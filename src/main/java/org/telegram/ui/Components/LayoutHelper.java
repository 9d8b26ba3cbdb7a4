/*
 * Turns sizes given in dp into layout params for frame and linear layouts, converting only
 * non-negative values.
 */
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.telegram.messenger.AndroidUtilities;

/**
 * Layout params from sizes in dp; a negative size is MATCH_PARENT (-1) or WRAP_CONTENT (-2).
 */
public class LayoutHelper {

    private static int getSize(float size) {
        // Negative values pass through unchanged: createFrame(-1, 56) gives full width and a
        // height of dp(56).
        return size < 0 ? (int) size : AndroidUtilities.dp(size);
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height) {
        return new FrameLayout.LayoutParams(getSize(width), getSize(height));
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height, int gravity) {
        return new FrameLayout.LayoutParams(getSize(width), getSize(height), gravity);
    }

    /**
     * createLinear(-1, 0, 1) gives full width, zero height and weight 1, which fills whatever
     * height a vertical LinearLayout has left.
     */
    public static LinearLayout.LayoutParams createLinear(int width, int height, float weight) {
        return new LinearLayout.LayoutParams(getSize(width), getSize(height), weight);
    }
}
