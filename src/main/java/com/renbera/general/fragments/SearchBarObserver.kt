package com.renbera.general.fragments

import android.view.View

import androidx.lifecycle.Observer

/**
 * Shows or hides the header's search bar, and while it shows, tells the view model whether the
 * bar has the focus.
 */
class SearchBarObserver(private val fragment: HeaderFragment) : Observer<Boolean> {

    override fun onChanged(show: Boolean?) {
        val searchBar = fragment.dataBinding.searchBar
        if (show == true) {
            searchBar.visibility = View.VISIBLE
            searchBar.setOnFocusChangeListener { _, hasFocus ->
                fragment.viewModel.searchBarIsFocused.value = hasFocus
            }
        } else {
            searchBar.setOnFocusChangeListener(null)
            searchBar.visibility = View.GONE
        }
    }
}
