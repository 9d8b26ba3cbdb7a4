package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.LayoutHelper;

/**
 * A row with an icon, a name and a status line under it.
 */
public class IconUserCell extends FrameLayout {

    private final ImageView imageView;
    private final TextView nameTextView;
    private final TextView statusTextView;

    /**
     * checkbox and admin are not used; padding moves the icon and both text lines right by that
     * many dp.
     */
    public IconUserCell(Context context, int padding, int checkbox, boolean admin) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, LayoutHelper.createFrame(40, 40, Gravity.LEFT | Gravity.TOP));
        nameTextView = new TextView(context);
        nameTextView.setTextColor(Theme.getColor("windowBackgroundWhiteBlackText"));
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        addView(nameTextView, LayoutHelper.createFrame(-1, -2, Gravity.LEFT | Gravity.TOP));
        statusTextView = new TextView(context);
        statusTextView.setTextColor(Theme.getColor("windowBackgroundWhiteGrayText2"));
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        addView(statusTextView, LayoutHelper.createFrame(-1, -2, Gravity.LEFT | Gravity.TOP));
        // With padding 0 the icon starts at 14 dp and the text at 68 dp, leaving 14 dp after the
        // 40 dp icon; padding 10 moves both to 24 and 78.
        int left = AndroidUtilities.dp(68 + padding);
        // The 8 dp above and below set the row's spacing, because the height is otherwise the
        // wrapped text.
        setPadding(0, AndroidUtilities.dp(8), 0, AndroidUtilities.dp(8));
        ((LayoutParams) imageView.getLayoutParams()).leftMargin = AndroidUtilities.dp(14 + padding);
        ((LayoutParams) nameTextView.getLayoutParams()).leftMargin = left;
        ((LayoutParams) statusTextView.getLayoutParams()).leftMargin = left;
        ((LayoutParams) statusTextView.getLayoutParams()).topMargin = AndroidUtilities.dp(24);
    }

    /**
     * user and divider are not used.
     */
    public void setData(TLRPC.User user, CharSequence name, CharSequence status, int resId, boolean divider) {
        imageView.setImageResource(resId);
        nameTextView.setText(name);
        statusTextView.setText(status);
    }
}
