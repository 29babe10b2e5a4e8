/*
 * Binds the three kinds of calendar list rows: event rows, section header rows and a load-more
 * row. bind fills a row only when the item's runtime type, the binding's generated class and the
 * root view id all agree. Event rows take their text and dates from the CalendarItem, their accent
 * color from ConfigurationManager's home info and their time label from getEventTimeString. Taps
 * on event rows and on the load-more row go to the adapter listener passed in.
 */
package com.renbera.modules.calendarfeed

import android.graphics.Color

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renbera.configuration.ConfigurationManager
import com.renbera.general.R
import com.renbera.general.databinding.CalendarEventItemBinding
import com.renbera.general.databinding.CalendarEventItemLoadMoreBinding
import com.renbera.general.databinding.CalendarEventTableHeaderBinding
import com.renbera.helpers.ListItem
import com.renbera.modules.calendarfeed.model.CalendarItem

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.Days

/**
 * binding is an already inflated layout, and its root view becomes this holder's itemView.
 */
class DataBindingViewHolder(
    private val binding: ViewDataBinding,
    private val callback: CalendarRecyclerAdapter.CalendarAdapterListener
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItem) {
        // The when has no else branch, so an item and layout pair that doesn't match leaves the
        // view unchanged.
        when {
            ( item is CalendarItem && binding is CalendarEventItemBinding
                    && binding.root.id == R.id.event_item_layout ) -> {

                binding.calendarEventItemEventName.text = item.title

                // Locale.US gives ASCII day digits and English month abbreviations, and the month
                // is then uppercased, so "Mar" becomes "MAR".
                binding.calendarEventItemDayLabel.text = SimpleDateFormat("dd", Locale.US).format(item.displayOnDate.toDate())
                binding.calendarEventItemMonthLabel.text = SimpleDateFormat("MMM", Locale.US).format(item.displayOnDate.toDate()).uppercase(Locale.getDefault())

                // Color.parseColor throws IllegalArgumentException if the configured string isn't
                // a valid color such as "#RRGGBB".
                binding.calendarEventItemAccentColor.setBackgroundColor( Color.parseColor(
                    ConfigurationManager.getInstance().homeInfo.light_accent_color) )

                // Set the event time correctly based on the event type
                binding.calendarEventItemEventTime.text = getEventTimeString(item)

                // Setting the listener on each bind replaces the one from the row's earlier use,
                // so a recycled row reports its current item.
                binding.root.setOnClickListener { callback.onEventClicked(item) }
            }

            ( item is HeaderListItem && binding is CalendarEventTableHeaderBinding
                     && binding.root.id == R.id.event_header_layout ) -> {

                binding.calendarEventHeaderTitle.text = item.title
            }

            ( item is LoadMoreItem && binding is CalendarEventItemLoadMoreBinding
                    && binding.root.id == R.id.load_more_layout ) -> {

                binding.loadMoreLayout.setOnClickListener { callback.onLoadMoreClicked() }
            }

        }
    }

    /**
     * The branches are checked in order, so the all-day flag wins over the multi-day checks. Those
     * checks need more than one whole day between start and end. For a Mon 9:00 to Thu 17:00 event
     * (3 days), Monday gives "Starts 9:00 AM", Thursday gives "Ends 5:00 PM" and Tuesday gives
     * "All Day ". A span of 1 day or less uses the else branch, which gives the date plus
     * startEndString.
     */
    private fun getEventTimeString(item: CalendarItem): String {
        //all-day flag is on
        return when {
            item.isAllDay -> SimpleDateFormat("M/d").format(item.displayOnDate.toDate()) + ", All Day"
            Days.daysBetween(item.start, item.end).days  // multi-day start
                    > 1 && item.start.isEqual(item.displayOnDate) -> {
                "Starts ${SimpleDateFormat("h:mm a").format(item.start.toDate())}"
            }
            // The end day is matched by day of year only.
            Days.daysBetween(item.start, item.end).days  // multi-day end
                    > 1 && item.end.dayOfYear() == item.displayOnDate.dayOfYear() -> {
                "Ends ${SimpleDateFormat("h:mm a").format(item.end.toDate())}"
            }
            Days.daysBetween(item.start, item.end).days  // multi-day middle
                    > 1 && !item.end.isEqual(item.displayOnDate) -> {
                "All Day "
            }
            else -> "${SimpleDateFormat("M/d").format(item.displayOnDate.toDate())} - ${item.startEndString}"
        }
    }



}
