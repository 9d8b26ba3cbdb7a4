/*
 * A fixed table of named colours, a shared divider paint drawn in one of them, and a helper that
 * builds tinted two-state tab icons.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class Theme {

    public static final Paint dividerPaint = new Paint();

    /**
     * Filled once in the static block below; nothing here changes it afterwards.
     */
    private static final HashMap<String, Integer> colors = new HashMap<>();

    static {
        colors.put("windowBackgroundWhite", 0xffffffff);
        colors.put("windowBackgroundGray", 0xfff0f0f0);
        colors.put("windowBackgroundWhiteBlackText", 0xff222222);
        colors.put("windowBackgroundWhiteGrayText2", 0xff8a8a8a);
        colors.put("actionBarDefault", 0xff527da3);
        colors.put("actionBarDefaultIcon", 0xffffffff);
        colors.put("actionBarDefaultTitle", 0xffffffff);
        colors.put("voipgroup_listeningText", 0xff4db8ff);
        colors.put("voipgroup_inviteMembersBackground", 0xff222a33);
        colors.put("divider", 0xffd9d9d9);
        // Runs after the table is filled, so this lookup finds the divider entry.
        dividerPaint.setColor(colors.get("divider"));
    }

    public static int getColor(String key) {
        Integer color = colors.get(key);
        // An unknown key gives opaque black, 0xff000000, instead of failing.
        return color != null ? color : 0xff000000;
    }

    /**
     * The icon tinted with the colour; the selected icon while the view is selected.
     */
    public static Drawable createTabsIconSelectorDrawable(Context context, int icon, int selectedIcon, int color) {
        StateListDrawable drawable = new StateListDrawable();
        // The order matters: a StateListDrawable uses the first state set that matches, and the
        // empty set matches everything, so the selected icon must be added first. mutate keeps the
        // tint from reaching other users of the same resource.
        drawable.addState(new int[]{android.R.attr.state_selected}, context.getResources().getDrawable(selectedIcon).mutate());
        drawable.addState(new int[]{}, context.getResources().getDrawable(icon).mutate());
        // One filter on the whole list tints both icons the same colour.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
