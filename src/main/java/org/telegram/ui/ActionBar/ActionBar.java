/*
 * A fixed-height bar with a title and an optional back arrow, both coloured from Theme. The arrow
 * stays hidden until setBackButtonImage gives it an icon. A tap on it goes to the listener set by
 * setActionBarMenuOnItemClick as item -1. The title and arrow are stacked in the top-left corner
 * of the frame, with the title padded past the arrow.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.LayoutHelper;

public class ActionBar extends FrameLayout {

    /**
     * A class rather than an interface, so a listener overrides only what it needs; the default
     * ignores every id.
     */
    public static class ActionBarMenuOnItemClick {
        public void onItemClick(int id) {
        }
    }

    private final ImageView backButtonImageView;
    private final TextView titleTextView;
    private ActionBarMenuOnItemClick actionBarMenuOnItemClick;

    public ActionBar(Context context) {
        super(context);
        setBackgroundColor(Theme.getColor("actionBarDefault"));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Theme.getColor("actionBarDefaultTitle"));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        // Full width and 56 dp high, matching the back button's height, so both share the top row.
        addView(titleTextView, LayoutHelper.createFrame(-1, 56, Gravity.LEFT | Gravity.TOP));
        // The 72 dp of left padding keeps the title clear of the 54 dp arrow, even while the arrow
        // is hidden.
        titleTextView.setPadding(AndroidUtilities.dp(72), 0, 0, 0);
        backButtonImageView = new ImageView(context);
        backButtonImageView.setScaleType(ImageView.ScaleType.CENTER);
        backButtonImageView.setVisibility(GONE);
        // The back arrow is item -1.
        backButtonImageView.setOnClickListener(v -> {
            // With no listener set, taps on the arrow do nothing.
            if (actionBarMenuOnItemClick != null) {
                actionBarMenuOnItemClick.onItemClick(-1);
            }
        });
        addView(backButtonImageView, LayoutHelper.createFrame(54, 56, Gravity.LEFT | Gravity.TOP));
    }

    public void setBackButtonImage(int resource) {
        backButtonImageView.setImageResource(resource);
        // Setting an image is the only way the arrow becomes visible.
        backButtonImageView.setVisibility(VISIBLE);
    }

    public void setAllowOverlayTitle(boolean value) {
        // The title has the bar to itself here: nothing overlays it.
    }

    public void setTitle(CharSequence value) {
        titleTextView.setText(value);
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }
}
