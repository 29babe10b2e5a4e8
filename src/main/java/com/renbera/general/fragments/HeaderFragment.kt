/*
 * Drives a screen header from the LiveData fields of a FeatureViewModel: the title, the colours,
 * the header image, which buttons show and how wide the search bar is. Taps on the cancel and
 * calendar filter buttons go to an optional listener. Text typed in the search bar is debounced by
 * a java.util.Timer and then posted to the view model's searchQueryText. All observers and the
 * text watcher are attached in onActivityCreated. The public helpers act on the same bound views.
 */
package com.renbera.general.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.renbera.configuration.HomeInfo
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentHeaderBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.GlideApp

import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

/**
 * The listener is optional; when it is null, taps on the cancel and filter buttons do nothing.
 */
class HeaderFragment(private var callback: HeaderFragmentListener? = null) : BaseFragment<FeatureViewModel, FragmentHeaderBinding>(true) {

    private val TAG = "javaClass"

    private var searchBarWidth: Int = 0
    /**
     * Holds the pending debounce timer. It is replaced after every edit and cancelled by the next
     * edit.
     */
    var timer: Timer? = null

    override fun getViewModelType(): Class<out FeatureViewModel> = FeatureViewModel::class.java

    /**
     * Left empty because getViewModelType always returns FeatureViewModel.
     */
    override fun setViewModelType(viewModelType: Class<out FeatureViewModel>) {}

    interface HeaderFragmentListener {
        fun onCancelButtonClicked()
        fun onCalendarEventFilterClicked()
    }

    // Debounces typing: the query is handed on 500 ms after the last change.
    private val searchTextWatcher = object : TextWatcher {
        // TextWatcher calls onTextChanged before afterTextChanged, so the earlier timer is
        // cancelled before a new one starts. For example, typing "a" at 0 ms and "b" at 300 ms
        // cancels the first task, and only "ab" is posted, at 800 ms.
        override fun afterTextChanged(query: Editable) {
            timer = Timer()
            timer?.schedule(QueryTimerTask(query), 500)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            timer?.cancel()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_header
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewModel = viewModel

        // activity!! throws if the fragment is not attached to an activity.
        viewModel.setTitle(activity!!.title.toString())

        dataBinding.setModel(viewModel)

        dataBinding.cancelButton.setOnClickListener {
            callback?.onCancelButtonClicked()
        }

        dataBinding.calendarEventFilterButton.setOnClickListener {
            callback?.onCalendarEventFilterClicked()
        }

        // The fragment is the lifecycle owner, so updates are only delivered while it is started.
        viewModel.showCalendarFilter.observe(this, Observer<Boolean> { show ->
            if (show) {
                dataBinding.calendarEventFilterButton.visibility = View.VISIBLE
            } else {
                dataBinding.calendarEventFilterButton.visibility = View.GONE
            }
        })

        viewModel.showUnreadMessageIcon.observe(this, Observer<Boolean> { show ->
            if (show) {
                dataBinding.unreadMessageIcon.visibility = View.VISIBLE
            } else {
                dataBinding.unreadMessageIcon.visibility = View.GONE
            }
        })

        viewModel.homeInfo.observe(this, Observer<HomeInfo?> {
            // If homeInfo or either colour field is null, grey and white are used.
            // Color.parseColor throws IllegalArgumentException on a malformed colour string.
            val headerColor = if (it?.dark_accent_color !=null) { Color.parseColor(it?.dark_accent_color) } else { Color.parseColor("#9B9B9B") }
            val menuButtonColor = if (it?.menu_button_color !=null) { Color.parseColor(it?.menu_button_color) } else { Color.parseColor("#FFFFFF") }

            dataBinding.moduleHeader.setBackgroundColor(headerColor)
            dataBinding.navigationButton.setColorFilter(menuButtonColor)
        })

        // An empty or null URI hides the image. If context is null, visibility is left as it was.
        viewModel.headerImageUri.observe(this, Observer<String> { uri ->
            if (uri != null && uri.isNotEmpty()) {
                context?.let {
                    Log.d(TAG, "Loading header image from ${uri}")
                    GlideApp.with(it).load(uri).into(dataBinding.headerImage)
                    dataBinding.headerImage.visibility = View.VISIBLE
                }
            } else {
                dataBinding.headerImage.visibility = View.GONE
            }
        })

        viewModel.showNavigationButton.observe(this, Observer<Boolean> { show ->
            if (show) {
                dataBinding.navigationButton.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the button's space, unlike the GONE used for the other buttons.
                dataBinding.navigationButton.visibility = View.INVISIBLE
            }
        })

        viewModel.showSearchBar.observe(this, SearchBarObserver(this))

        viewModel.showCancelButton.observe(this, Observer<Boolean> { show ->
            val params = dataBinding.searchBar.layoutParams as RelativeLayout.LayoutParams
            // With the cancel button shown, the bar stretches up to its left edge. Without it, the
            // bar takes a fixed 260 dp.
            if (show) {
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                params.addRule(RelativeLayout.LEFT_OF, R.id.cancel_button)
                dataBinding.cancelButton.visibility = View.VISIBLE
            } else {
                params.width = dpToPx(260)
                params.removeRule(RelativeLayout.LEFT_OF)
                dataBinding.cancelButton.visibility = View.GONE
            }
            // Assigning the params back applies the changed width and rule.
            dataBinding.searchBar.layoutParams = params
        })

        viewModel.searchQueryHint.observe(this, Observer<String> { hint ->
            dataBinding.searchBar.hint = hint
        })

        // resetSearchBar's setText(null) also goes through this watcher, so an empty query is
        // posted 500 ms after a reset.
        dataBinding.searchBar.addTextChangedListener(searchTextWatcher)

        viewModel.title.observe(this, Observer<String> { title ->
            dataBinding.featureTitle.text = title
        })
    }

    fun setMenuButtonClickListener(listener: View.OnClickListener) {
        dataBinding.navigationButton.setOnClickListener(listener)
    }

    /**
     * For example, 260 dp at density 1.5 gives 390 px. density!! throws when there is no context.
     */
    fun dpToPx(dp: Int): Int {
        val density = context?.resources?.displayMetrics?.density
        return (dp.toFloat() * density!!).roundToInt()
    }

    fun resetSearchBar() {
        dataBinding.searchBar.setText(null)
        dataBinding.searchBar.clearFocus()
    }

    fun hideKeyboard() {
        // The cast to the non-null InputMethodManager throws if context is null.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.searchBar.getWindowToken(), 0)
    }

    fun focusSearchBar() {
        dataBinding.searchBar.requestFocus()
    }

    // Runs on the timer's thread, so the query is posted to the view model.
    inner class QueryTimerTask(private val query: Editable) : TimerTask() {
        override fun run() {
            // Editable is read only when the task runs, so the posted text is the buffer's content
            // at that moment. postValue hands it to the main thread.
            viewModel.searchQueryText.postValue(query.toString())
        }
    }
}
