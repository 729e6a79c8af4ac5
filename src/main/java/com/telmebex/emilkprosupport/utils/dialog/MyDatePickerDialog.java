/*
 * Shows a themed date picker dialog that starts on the current date, and passes the chosen year,
 * month and day to a callback supplied by the caller.
 */
package com.telmebex.emilkprosupport.utils.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import com.telmebex.emilkprosupport.R;

import java.util.Calendar;

public class MyDatePickerDialog {

    private Context context;
    private int year;
    private int month;
    private int dayOfMonth;
    private DatePickerCallback datePickerCallback;

    public MyDatePickerDialog(Context context, DatePickerCallback datePickerCallback) {
        this.context = context;
        this.datePickerCallback = datePickerCallback;

        // The starting date is read once here, so a dialog opened later still starts on the day
        // the object was built.
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
    }

    public void openDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context,
                R.style.DialogTheme,
                    (view, year, month, dayOfMonth) -> datePickerCallback.onDateSet(year, month, dayOfMonth),
                year, month, dayOfMonth);
        datePickerDialog.show();

    }

    public interface DatePickerCallback {
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }
}
