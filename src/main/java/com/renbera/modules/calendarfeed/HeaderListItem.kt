/*
 * A section title row: itemType selects the header layout, and data returns the title.
 */
package com.renbera.modules.calendarfeed

import com.renbera.general.R
import com.renbera.helpers.ListItem

class HeaderListItem(internal val title: String): ListItem {
    override val itemType: Int
        get() = R.layout.calendar_event_table_header

    override val data: Any
        get() = title
}
