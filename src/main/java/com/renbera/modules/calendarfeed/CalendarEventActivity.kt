/*
 * Shows a calendar feature's events as one scrolling list grouped by month and opens a details
 * screen when an event is tapped. onCreate copies the feature id from the launching intent into
 * CalendarEventViewModel, sets up CalendarRecyclerAdapter, registers LiveData observers and then
 * asks for the current month. Later loads come from user actions: pull-to-refresh requests the
 * previous month, and the adapter's load-more row requests the next one. Loaded months, spinner
 * text, errors and scroll targets all come back to the screen through the view model's observed
 * values.
 */
package com.renbera.modules.calendarfeed

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ExpandableListView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.FragmentUtils
import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.CalendarEventBinding
import com.renbera.general.fragments.ErrorDialog
import com.renbera.general.fragments.HeaderFragment
import com.renbera.helpers.HeaderItemDecoration
import com.renbera.helpers.ScreenUtils
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * This file is responsible for the Event List
 * Events are shown in a table view with time and event information
 */

class CalendarEventActivity : FeatureActivity<CalendarEventBinding>(), HeaderFragment.HeaderFragmentListener,
    CalendarRecyclerAdapter.CalendarAdapterListener {


    private val TAG = this.javaClass.simpleName
    /**
     * Assigned in onCreate before the adapter and observers are created, because the observers and
     * click callbacks read it.
     */
    internal lateinit var calendarViewModel: CalendarEventViewModel
    private lateinit var calendarAdapter: CalendarRecyclerAdapter
    override fun getLayoutRes(): Int {
        return R.layout.calendar_event
    }

    override fun getNavigationDrawer(): DrawerLayout? {
        return dataBinding.navigationDrawer
    }

    override fun getNavigationList(): ExpandableListView {
        return dataBinding.navigationContent.rightDrawer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        calendarViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CalendarEventViewModel::class.java)

        // The extra can be missing or can hold null, and both cases end as an empty feature id
        // through the fallback below.
        val featureId = if (intent.hasExtra("com.aware3.module.module_id")) {
            intent.getStringExtra("com.aware3.module.module_id")
        } else ""

        calendarViewModel.featureId = featureId ?: ""
        setUpAdapter()
        
        createObservers()

        headerFragment = HeaderFragment(this)
        FragmentUtils.replaceFragment(this, headerFragment, R.id.header_container, false)

        // The header uses the shared home info's dark accent colour when it is present, and
        // otherwise a fixed default colour.
        val info = viewModel.homeInfo.value
        if (info?.dark_accent_color != null)
            dataBinding.headerContainer.setBackgroundColor(Color.parseColor(info.dark_accent_color))
        else
            dataBinding.headerContainer.setBackgroundColor(Color.parseColor("#63BC64"))

        viewModel.showCalendarFilter.value = true

        // The adapter and observers are already in place, so the loaded months reach the list
        // through currentlyDisplayedEvents.
        calendarViewModel.getCurrentMonthEvents()
    }

    private fun setUpAdapter() {
        val layoutManager = LinearLayoutManager(applicationContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.calendarEventList.layoutManager = layoutManager
        // The activity is the adapter's listener and receives both event taps and load-more taps.
        calendarAdapter = CalendarRecyclerAdapter(this)
        dataBinding.calendarEventList.adapter = calendarAdapter
        // header creation
        val headerItemDecoration = HeaderItemDecoration(dataBinding.calendarEventList, false) {
            calendarAdapter.getItemViewType(it) == R.layout.calendar_event_table_header
        }
        dataBinding.calendarEventList.addItemDecoration(headerItemDecoration)
    }

    private fun createObservers() {
        // Add pull to refresh loading previous month
        dataBinding.swipeContainer.setOnRefreshListener {
            calendarViewModel.getPreviousMonthEvents()
        }
        // observe the events that should be shown and update events items in adapter
        calendarViewModel.currentlyDisplayedEvents.observe(this,
            Observer<List<CalendarMonthEvents>?> { events ->
                events?.let {
                    calendarAdapter.setEventsList(it)
                }
            })

        // observe the text to show and show / hide the main loading spinner based on that
        calendarViewModel.progressDialogText.observe(this,
            Observer<String?> { text ->
                if (text != null && text != "") showProgress() else hideProgress()
            })

        // observe the error message to show Error Dialog if needed and dismiss the error after that
        calendarViewModel.errorMessage.observe(this,
            Observer { errorMessage ->
                if (errorMessage != null && errorMessage != "") {
                    showError(errorMessage)
                    // Clearing the message keeps LiveData from showing the same error again when
                    // the observer becomes active again, for example after a configuration change.
                    calendarViewModel.resetErrorMessage()
                }
            })

        // observe the scrollToIndex to scroll to the index after loading new months
        calendarViewModel.scrollToIndex.observe(this,
            Observer { scrollToIndex ->
                if (scrollToIndex != null) {
                    // The cast holds because setUpAdapter installs a LinearLayoutManager.
                    val layoutManager = dataBinding.calendarEventList.layoutManager as LinearLayoutManager
                    // Places the target row 53 dp (converted to pixels) below the top of the list
                    // instead of flush with it.
                    layoutManager.scrollToPositionWithOffset(
                        scrollToIndex, ScreenUtils.dpToPx(applicationContext, 53)
                    )
                }
            })

    }

    /**
     * Show / hide pull to refresh loading indicator
     **/
    fun showProgress() {
        dataBinding.swipeContainer.isRefreshing = true
    }

    fun hideProgress() {
        dataBinding.swipeContainer.isRefreshing = false
    }

    /*  ---------------------------------------------------
        ------------- CALENDAR FILTER SUPPORT -------------
        ---------------------------------------------------  */

    override fun onCalendarEventFilterClicked() {
        // Does nothing until the calendars map has been loaded.
        calendarViewModel.calendars.value?.let {
            // One extra slot holds the "All Calendars" entry at index 0. For example, 3 calendars
            // give a 4-entry array with titles at indices 1 to 3 in key order, and a missing entry
            // leaves a null title.
            val listItems: Array<String?> = arrayOfNulls<String>(it.size + 1)
            var indexCounter = 0
            listItems[indexCounter++] = "All Calendars"
            for (key in it.keys) {
                listItems[indexCounter++] = it[key]?.title
            }
            val builder = AlertDialog.Builder(this@CalendarEventActivity)
            builder.setTitle("Select a Calendar")
                .setItems(listItems,CalendarFilterClickListener(listItems, this@CalendarEventActivity))
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    // open error dialog with given Text
    private fun showError(errorMsg: String){
        // Posting to the UI thread keeps the dialog on the main thread, whatever thread calls
        // this.
        runOnUiThread {
            val dialog =
                ErrorDialog(errorMsg, "Error", "Dismiss", object : ErrorDialog.ErrorDialogCallback {
                    // Nothing needs to happen on dismiss, because the observer already cleared the
                    // view model's message.
                    override fun onPositiveButtonClicked() {
                        // ignore
                    }
                })
            dialog.show(supportFragmentManager, "error")
        }
    }

    override fun onEventClicked(event: CalendarItem) {
        // Each detail goes in a separate extra, and optional fields are added only when they are
        // non-null, so the details screen sees them as absent.
        val intent = Intent(applicationContext, CalendarDetailsActivity::class.java)
        intent.putExtra(CalendarDetailsActivity.CONFIG_TITLE,event.title)
        intent.putExtra(CalendarDetailsActivity.CONFIG_SHARING_STRING,event.sharingString)
        if (event.start != null) {
            intent.putExtra(CalendarDetailsActivity.CONFIG_DATEMILLIS_START, event.start!!.millis)
            intent.putExtra(CalendarDetailsActivity.CONFIG_DATE,
                    SimpleDateFormat("MMMM d, yyyy", Locale.US).format(event.start!!.toDate()))
            // All-day events get no end millis. When start and end have the same day of year, the
            // timing is startEndString followed by "All Day"; otherwise it is just "All Day".
            if (event.isAllDay) {
                val timeText = StringBuilder("")
                if (event.start!!.dayOfYear == event.end!!.dayOfYear) {
                    timeText.append(event.startEndString)
                }
                intent.putExtra(CalendarDetailsActivity.CONFIG_TIMING, timeText.append("All Day").toString())
            } else {
                if (event.end != null)
                    intent.putExtra(CalendarDetailsActivity.CONFIG_DATEMILLIS_END, event.end!!.millis)
                intent.putExtra(CalendarDetailsActivity.CONFIG_TIMING,event.startEndString)
            }
        }
        if (event.location != null)
            intent.putExtra(CalendarDetailsActivity.CONFIG_LOCATION,event.location)
        if (event.registrationLink != null)
            intent.putExtra(CalendarDetailsActivity.CONFIG_REGISTER,event.registrationLink.toString())
        if (event.websiteLink != null)
            intent.putExtra(CalendarDetailsActivity.CONFIG_WEBSITE,event.websiteLink.toString())
        if (event.email != null)
            intent.putExtra(CalendarDetailsActivity.CONFIG_EMAIL,event.email)
        if (event.description != null)
            intent.putExtra(CalendarDetailsActivity.CONFIG_DESCRIPTION,event.description)
        if (event.imageUrl != null)
            intent.putExtra(CalendarDetailsActivity.CONFIG_IMAGE_URL,event.imageUrl)
        // The header extra is forwarded only when the launching intent has it, but the title is
        // always forwarded, even when it is null.
        if (this.intent.hasExtra("com.aware3.module.header")) intent.putExtra(
            "com.aware3.module.header",
            this.intent.getStringExtra("com.aware3.module.header")
        )
        intent.putExtra("com.aware3.module.title", this.intent.getStringExtra("com.aware3.module.title"))
        startActivity(intent)
    }

    override fun onLoadMoreClicked() {
        // Load-more rows ask the view model for the month after those already loaded.
        calendarViewModel.getNextMonthEvents()
    }
}
