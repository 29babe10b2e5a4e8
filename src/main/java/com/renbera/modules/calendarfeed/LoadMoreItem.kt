/*
 * A row with no content: itemType selects the load-more layout, and data is an empty string.
 */
package com.renbera.modules.calendarfeed

import com.renbera.general.R
import com.renbera.helpers.ListItem

class LoadMoreItem(): ListItem {
    override val itemType: Int
        get() = R.layout.calendar_event_item_load_more

    override val data: Any
        get() = ""
}
