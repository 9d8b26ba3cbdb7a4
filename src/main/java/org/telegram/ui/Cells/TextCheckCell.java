/*
 * Builds a settings row with a label and a switch at the right edge; the setters only change the
 * label text and the switch's checked state.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.LayoutHelper;

/**
 * A row with a label and a switch; the row takes the taps, the switch only shows the state.
 */
public class TextCheckCell extends FrameLayout {

    private final TextView textView;
    private final Switch checkBox;

    public TextCheckCell(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Theme.getColor("windowBackgroundWhiteBlackText"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, LayoutHelper.createFrame(-1, 50, Gravity.LEFT | Gravity.TOP));
        // The 70 dp of right padding keeps a long label from running under the switch.
        textView.setPadding(AndroidUtilities.dp(21), 0, AndroidUtilities.dp(70), 0);
        checkBox = new Switch(context);
        // Without this, a tap on the switch would toggle it directly and bypass the row's own
        // click handling; the owner sets the state through setChecked.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox, LayoutHelper.createFrame(-2, 50, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    /**
     * divider is not used.
     */
    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        textView.setText(text);
        checkBox.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
