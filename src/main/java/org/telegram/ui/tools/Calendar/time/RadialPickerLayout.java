/*
 * Gives the dialog's picker and its listener a type of its own; it adds nothing to the platform
 * TimePicker.
 */
package org.telegram.ui.tools.Calendar.time;

import android.content.Context;
import android.widget.TimePicker;

/**
 * The picking view of TimePickerDialog: the platform's clock-face time picker.
 */
public class RadialPickerLayout extends TimePicker {

    public RadialPickerLayout(Context context) {
        super(context);
    }
}
