/*
 * Flattens month groups of calendar events into a single row list for a RecyclerView. Each month
 * adds a header row followed by its event rows, and one load-more row ends the list. Row view
 * types are layout resource ids: onCreateViewHolder maps them to a binding, and the activity's
 * header decoration checks them too. Each holder receives the adapter's listener.
 */
package com.renbera.modules.calendarfeed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.renbera.general.R
import com.renbera.general.databinding.CalendarEventItemBinding
import com.renbera.general.databinding.CalendarEventItemLoadMoreBinding
import com.renbera.general.databinding.CalendarEventTableHeaderBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents

class CalendarRecyclerAdapter(
    internal val callback: CalendarAdapterListener
) : ListAdapter<ListItem, DataBindingViewHolder>(object: DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return (oldItem.itemType == newItem.itemType)
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}) {

    // Item count, view type and binding all read this list rather than the ListAdapter's submitted
    // list.
    var allItems = mutableListOf<ListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = when (viewType) {
            R.layout.calendar_event_item ->
                CalendarEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.calendar_event_item_load_more ->
                CalendarEventItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.calendar_event_table_header ->
                CalendarEventTableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            else -> throw IllegalArgumentException("no supported item id")
        }
        return DataBindingViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        holder.bind(allItems[position])
    }

    override fun getItemViewType(position: Int): Int {
        return allItems[position].itemType
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    fun setEventsList(events: List<CalendarMonthEvents>) {
        // Each call rebuilds the rows from scratch.
        allItems.clear()
        events.forEach {
            allItems.add(HeaderListItem(it.monthName))
            allItems.addAll(it.items)
        }
        val loadMoreItem = LoadMoreItem()
        // Empty input gives no rows at all, not even a load-more row. A month with no events still
        // adds its header, so months with 3 and 0 events give header, 3 events, header and
        // load-more, which is 6 rows.
        if (allItems.size > 0) {
            allItems.add(loadMoreItem)
        }
        // Every row is rebound because the list was replaced in place.
        notifyDataSetChanged()
    }

    interface CalendarAdapterListener {
        fun onEventClicked(calendar: CalendarItem)

        fun onLoadMoreClicked()
    }

}
