/*
 * Lists group search results and passes a chosen group to the shared view model. onCreateView sets
 * up a vertical list with a custom divider, then swaps in a new adapter each time
 * searchResultGroups emits a non-null list. Row clicks arrive through the adapter listener, and
 * both those clicks and any scroll hide the soft keyboard first.
 */
package com.renbera.modules.groups.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupSearchResultsBinding
import com.renbera.modules.groups.adapter.GroupSearchResultsAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel

@Suppress("DEPRECATION")
class GroupSearchResultsFragment : BaseFragment<GroupsViewModel, FragmentGroupSearchResultsBinding>(true),
    GroupSearchResultsAdapter.GroupSearchResultsAdapterListener {

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced by a new instance each time results arrive, so it always holds the latest list.
     */
    lateinit var adapter: GroupSearchResultsAdapter
    private var viewModelType : Class<out GroupsViewModel> = GroupsViewModel::class.java

    /**
     * The keyboard is closed before the view model gets the group, so it is gone when the next
     * screen opens.
     */
    override fun onMoreInfoClicked(group: Group) {
        hideKeyboard()
        viewModel.onMoreInfoClicked(group)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_group_search_results

    override fun getViewModelType() : Class<out GroupsViewModel> {
        return GroupsViewModel::class.java
    }

    override fun setViewModelType(viewModelType : Class<out GroupsViewModel>) {
        this.viewModelType = viewModelType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // setup the fragment layout
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // setup recyclerview
        linearLayoutManager = LinearLayoutManager(context)
        dataBinding.groupsRecyclerView.layoutManager = linearLayoutManager
        val decoration = DividerItemDecoration(dataBinding.groupsRecyclerView.context, linearLayoutManager.orientation)
        // If context is null the drawable is not set and DividerItemDecoration keeps its default
        // divider.
        context?.resources?.getDrawable(R.drawable.divider)?.let { decoration.setDrawable(it) }
        dataBinding.groupsRecyclerView.addItemDecoration(decoration)

        // This empty adapter is not attached; the list has no adapter until the first non-null
        // results arrive.
        adapter = GroupSearchResultsAdapter(ArrayList(), this)

        viewModel.searchResultGroups.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                // Each emission rebuilds every row with a new adapter rather than updating the old
                // one; a null emission leaves the current rows on screen.
                adapter = GroupSearchResultsAdapter(it, this@GroupSearchResultsFragment)
                dataBinding.groupsRecyclerView.adapter = adapter
            }

        })

        // Any change of scroll state, such as the start of a drag, closes the keyboard.
        dataBinding.groupsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                hideKeyboard()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        return view
    }

    fun hideKeyboard() {
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard to be hidden with no extra conditions; the list's window
        // token names the window it belongs to.
        imm.hideSoftInputFromWindow(dataBinding.groupsRecyclerView.windowToken, 0)
    }

}
