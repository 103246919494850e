/*
 * Chains two dialogs: the date dialog's callback opens the time dialog, and the time dialog's
 * callback hands the combined moment to onPicked. Cancelling either dialog ends the chain without
 * a call.
 */
package com.quariria.dk.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;

/**
 * Asks for a date, then a time, and hands back the moment picked (epoch millis, local time).
 */
public class DkDateTimePicker {

    public interface OnPicked {
        void onPicked(long millis);
    }

    private DkDateTimePicker() {
    }

    public static void pick(Activity activity, long initialMillis, OnPicked onPicked) {
        Calendar calendar = Calendar.getInstance();
        // Zero or a negative value starts both dialogs at the current moment.
        calendar.setTimeInMillis(initialMillis > 0 ? initialMillis : System.currentTimeMillis());
        new DatePickerDialog(activity, (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(activity, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are cleared so the result is a whole minute:
                // 10:15:42.123 picked as 10:15 gives 10:15:00.000.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                onPicked.onPicked(calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
