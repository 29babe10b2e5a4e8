package com.renbera.modules.calendarfeed

import android.content.DialogInterface

/**
 * Applies the calendar picked in the filter dialog; listItems are the dialog's rows, "All
 * Calendars" first.
 */
class CalendarFilterClickListener(
    private val listItems: Array<String?>,
    private val activity: CalendarEventActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.calendarViewModel.filterByCalendar(listItems[which])
    }
}
