/*
 * Shows a time picker in an alert dialog. Callers go through newInstance, which stores the
 * listener, the starting time and the clock mode in fields. onCreateDialog applies them to a new
 * picker. OK reads the picker's hour and minute at that moment and passes them to the listener;
 * Cancel just closes the dialog.
 */
package org.telegram.ui.tools.Calendar.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Shows a RadialPickerLayout at the given time; confirming hands the picked time to the listener.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener callback;
    private int initialHourOfDay;
    private int initialMinute;
    private boolean is24HourMode;

    /**
     * callback must be non-null, because the OK button calls it without a check.
     */
    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.initialHourOfDay = hourOfDay;
        dialog.initialMinute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fresh picker is built each time the dialog is created, starting from the stored time,
        // not from any earlier choice.
        RadialPickerLayout picker = new RadialPickerLayout(getActivity());
        picker.setIs24HourView(is24HourMode);
        picker.setHour(initialHourOfDay);
        picker.setMinute(initialMinute);
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onTimeSet(picker, picker.getHour(), picker.getMinute()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
