package com.renbera.modules.calendarfeed.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renbera.modules.calendarfeed.CalendarUtil
import com.renbera.modules.calendarfeed.api.CalendarApiService
import com.renbera.modules.calendarfeed.model.CalendarApiResponse
import com.renbera.modules.calendarfeed.model.CalendarContainer
import com.renbera.modules.calendarfeed.model.CalendarItem
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents

import io.reactivex.disposables.CompositeDisposable

import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class CalendarEventViewModel @Inject
constructor(internal var calendarApiService: CalendarApiService) : ViewModel() {
    private val TAG = this.javaClass.simpleName
    private val allData = MutableLiveData<MutableList<CalendarMonthEvents>>()
    var currentlyDisplayedEvents = MutableLiveData<MutableList<CalendarMonthEvents>>()
    /** LiveData which contains a Map of all the Calendars for the Calendar Feed  */
    var calendars = MutableLiveData<MutableMap<String, CalendarContainer>>()
    /** LiveData with the message that should be displayed in the Progress Dialog  */
    var progressDialogText = MutableLiveData<String>()
    /** LiveData with the error message that should be displayed  */
    var errorMessage = MutableLiveData<String>()
    /** The feature ID, passed with every request for Calendar data  */
    var featureId = ""
    /** LiveData which contains the index that the Calendar Feed should scroll to  */
    var scrollToIndex = MutableLiveData<Int>()
    /** The value of the previous month that a request was sent for  */
    var previousMonth: Int = 0
        private set
    /** The value of the previous year that a request was sent for  */
    var previousYear: Int = 0
        private set
    /** The value of the next year that a request was sent for  */
    var nextYear: Int = 0
        private set
    /** The value of the next month that a request was sent for  */
    var nextMonth: Int = 0
        private set
    /** Start value for the month that the Calendar Feed should initially show.
     * This value is used to initialize the value returned by the previousMonth and nextMonth getters.
     * It is always the current month.  */
    var startMonth = -1
        private set
    /** Start value for the year the calendar feed should initially show.
     * This value is used to initialize the value returned by the previousYear and nextYear getters.
     * It is always the current year.  */
    var startYear = -1
        private set
    /** The requests in flight, disposed when the view model is cleared */
    private val disposables = CompositeDisposable()

    init {
        this.allData.value = ArrayList()
        this.currentlyDisplayedEvents.value = ArrayList()
        this.calendars.value = HashMap()
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based; +1 gives the 1-12 month that getStartDate passes to
        // DateTime.
        this.startMonth = today.get(Calendar.MONTH) + 1
        this.startYear = today.get(Calendar.YEAR)
        previousMonth = startMonth
        previousYear = startYear
        nextMonth = startMonth
        nextYear = startYear
    }

    /**
     * Method to request the calendar API for the month specified.
     *
     * @param month       - The Numeric Month (1-12) to request Calendar data for.
     * @param year        - The Extended Year value (Ex. 2018) to request Calendar data for.
     * @param requestType - If this is the INITIAL, NEXT_MONTH, or PREVIOUS_MONTH request
     */
    private fun fetchCalendarEvents(month: Int, year: Int, requestType: RequestType) {
        val start = getStartDateString(month, year)
        val monthLabel = getMonthLabel(getStartDate(month, year))
        progressDialogText.value = "Loading..."
        disposables.add(calendarApiService.fetchCalendarEvents(featureId, start, getEndDateString(month, year))
                .subscribe({ response ->
                    processResult(response, monthLabel, requestType)
                    // postValue lets the success callback clear the dialog text from any thread.
                    progressDialogText.postValue("")
                }) { error -> handleError(error, requestType) })
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Method called whenever an exception is thrown during the request to the calendar feed API  */
    private fun handleError(error: Throwable?, requestType: RequestType) {
        // Errors without a localized message are logged by their class name.
        if (error != null) {
            Log.e(TAG, error.localizedMessage ?: error.toString())
            if (error is SocketTimeoutException) {
                errorMessage.value = "The request took too long, please try again."
            } else {
                errorMessage.value = "An error occurred while retrieving events. Please try again later."
            }
            progressDialogText.value = ""
            resetMonthValues(requestType)
        }
    }

    /**
     * Takes the response from server and processes it into the month events and the calendars
     *
     * @param result - The [CalendarApiResponse] resulting from the events request
     */
    fun processResult(result: CalendarApiResponse, monthLabel: String, requestType: RequestType) {
        var index = 0
        // Keyed by title, so a title seen again in a later response is replaced and takes that
        // response's position as its id.
        for ((i, calendar) in result.data.calendars.withIndex()) {
            val container = CalendarContainer()
            container.id = i
            container.title = calendar
            this.calendars.value?.put(calendar, container)
        }

        val events = CalendarMonthEvents()
        events.monthName = monthLabel
        events.items = CalendarUtil.processMultidayEventsForList(result.data.calendarItems)
        when (requestType) {
            CalendarEventViewModel.RequestType.INITIAL -> {
                allData.value?.add(events)
                // Counts the leading events whose start is not after now, stopping at the first
                // future one, so the feed scrolls to the next upcoming event.
                var count = 0
                for (item in events.items) {
                    val now = Calendar.getInstance().time
                    if (now.before(item.start.toDate())) {
                        break
                    }
                    count++
                }
                index = count
                scrollToIndex.value = index
            }
            CalendarEventViewModel.RequestType.PREVIOUS_MONTH -> {
                allData.value?.add(0, events)
            }
            CalendarEventViewModel.RequestType.NEXT_MONTH -> {
                allData.value?.let { data ->
                    for (current in data) {
                        index += current.itemCount + 1
                    }
                    data.add(events)
                }
            }
        }
        if (allData.value != null) {
            currentlyDisplayedEvents.value?.clear() //Clear any existing data
            currentlyDisplayedEvents.value?.addAll(allData.value!!)
            // The list was mutated in place, which does not notify observers; reassigning the same
            // list does.
            currentlyDisplayedEvents.value = currentlyDisplayedEvents.value
        }
        // A zero offset is not re-sent here; INITIAL already set it above.
        if (index > 0) {
            scrollToIndex.value = index
        }
    }

    /**
     * Requests the Calendar data for the current month
     */
    fun getCurrentMonthEvents() {
        fetchCalendarEvents(startMonth, startYear, CalendarEventViewModel.RequestType.INITIAL)
    }

    fun getPreviousMonthEvents(): Unit {
        // previousMonth/previousYear track the earliest month requested; they are stepped before
        // the request and restored by resetMonthValues if it fails.
        if (previousMonth == 1) {
            previousMonth = 12
            previousYear--
        } else {
            previousMonth -= 1
        }
        fetchCalendarEvents(previousMonth, previousYear, CalendarEventViewModel.RequestType.PREVIOUS_MONTH)
    }

    fun getNextMonthEvents(): Unit {
        // nextMonth/nextYear track the latest month requested; December rolls over to January of
        // the next year.
        if (nextMonth == 12) {
            nextMonth = 1
            nextYear += 1
        } else {
            nextMonth += 1
        }
        fetchCalendarEvents(nextMonth, nextYear, CalendarEventViewModel.RequestType.NEXT_MONTH)
    }

    fun resetMonthValues(requestType: CalendarEventViewModel.RequestType) {
        when (requestType) {
            CalendarEventViewModel.RequestType.PREVIOUS_MONTH -> if (previousMonth == 12) {
                previousMonth = 1
                previousYear++
            } else {
                previousMonth += 1
            }
            // Reverses the step in getNextMonthEvents, including the January-to-December year
            // rollback; INITIAL changes no counters, so its branch is empty.
            CalendarEventViewModel.RequestType.NEXT_MONTH -> if (nextMonth == 1) {
                nextMonth = 12
                nextYear--
            } else {
                nextMonth -= 1
            }
            CalendarEventViewModel.RequestType.INITIAL -> {}
        }
    }

    private fun getStartDateString(month: Int, year: Int): String {
        val startDate = getStartDate(month, year)
        try {
            // Local midnight on the first of the month with a colon-separated offset, e.g.
            // "2018-03-01T00:00:00+01:00".
            return startDate.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }

    private fun getStartDate(month: Int, year: Int): DateTime {
        return DateTime(year, month, 1, 0, 0, 0, 0, DateTimeZone.getDefault())
    }

    /**
     * Generate the endDateString based off the month queried in the url request string.
     * end Date will be the last day of the month queried.
     *
     * @return String
     */
    private fun getEndDateString(month: Int, year: Int): String {
        // End date is the first of the following month minus one day, e.g. 12/2018 gives
        // 2019-01-01, so "2018-12-31".
        var month = month
        var endYear = year
        if (month == 12) {
            month = 1
            endYear++
        } else {
            month++
        }
        val endDate = DateTime(endYear, month, 1, 0, 0, 0, 0, DateTimeZone.getDefault())
        val endRequestParamDate = endDate.minusDays(1)
        // The end is sent as a date only, while the start carries time and zone offset.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return formatter.format(endRequestParamDate.toDate())
    }

    /**
     * Generates an upper case String output of the month in the format of: "MMMM yyyy" using
     * The standard Locale.US implementation.
     *
     * @param start - DateTime of the month to generate the label for.
     * @return String
     */
    private fun getMonthLabel(start: DateTime): String {
        val formatter = SimpleDateFormat("MMMM yyyy", Locale.US)
        // Month names and their uppercasing come from Locale.US, e.g. "MARCH 2018".
        return formatter.format(start.toDate()).uppercase(Locale.US)
    }

    fun filterByCalendar(which: String?) {
        if (StringUtils.equals(which, "All Calendars")) {
            currentlyDisplayedEvents.value?.clear() //Clear any existing data
            if (allData.value != null) {
                currentlyDisplayedEvents.value?.addAll(allData.value!!)
            }
            currentlyDisplayedEvents.value = currentlyDisplayedEvents.value
        } else {
            // An unknown title gives null, so no item matches and the filtered list is empty.
            val selectedCalendar: CalendarContainer? = calendars.value!![which]

            val monthEvents = ArrayList<CalendarMonthEvents>()

            var index = 0
            for (events in allData.value!!) {
                val calendarItems = ArrayList<CalendarItem>()
                for (item in events.items) {
                    val calendar = item.calendar
                    if (selectedCalendar != null && calendar == selectedCalendar.id) {
                        calendarItems.add(item)
                    }
                }
                //Add the month indexes and totals
                if (calendarItems.size > 0) {
                    val monthEvent = CalendarMonthEvents()
                    // startIndex is the running count of filtered items in earlier months, with no
                    // extra position per month.
                    monthEvent.startIndex = index
                    monthEvent.monthName = events.monthName
                    monthEvent.items = calendarItems
                    monthEvents.add(monthEvent)

                    //Increase the index for the next month
                    val size = monthEvents[monthEvents.size - 1].itemCount
                    index += size
                }

                currentlyDisplayedEvents.value = ArrayList(monthEvents)
            }
        }
    }

    fun resetErrorMessage() {
        errorMessage.value = ""
    }

    enum class RequestType {
        INITIAL,
        PREVIOUS_MONTH,
        NEXT_MONTH
    }
}
