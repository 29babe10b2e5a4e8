// Stand-in for com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog of Ibotta's
// Supported-Picker-Dialogs (served only by JitPack): the platform DatePickerDialog with a theme.
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;

public class SupportedDatePickerDialog extends DatePickerDialog {

    public SupportedDatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }
}
