/*
 * Shows the user's groups tab from the shared GroupsViewModel. It builds MyGroupsAdapter with the
 * saved groups, wires pull-to-refresh and the find button, and redraws the list whenever any of
 * four LiveData values changes. Each redraw stops the refresh spinner and passes the joined,
 * requested and saved groups to the adapter, with empty defaults for unset values. The adapter
 * calls back for taps and to toggle the empty view. Every tap is forwarded unchanged to the view
 * model.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.MyGroupsFragmentBinding
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.adapter.MyGroupsAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel

/**
 * The joined, requested and saved groups under their headers. With none of them, the "find
 * groups" view is shown instead, and its button switches to the all-groups tab.
 */
class MyGroupsFragment : BaseFragment<GroupsViewModel, MyGroupsFragmentBinding>(true), MyGroupsAdapter.MyGroupsAdapterListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
    lateinit var adapter: MyGroupsAdapter

    override fun getLayoutRes(): Int = R.layout.my_groups_fragment

    override fun getViewModelType(): Class<out GroupsViewModel> {
        return GroupsViewModel::class.java
    }

    override fun setViewModelType(viewModelType: Class<out GroupsViewModel>) {
        this.viewModelType = viewModelType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // savedGroups must already hold a value when the view is created; an unset value throws a
        // NullPointerException at the !!.
        adapter = MyGroupsAdapter(context, this, viewModel.savedGroups.value!!)
        dataBinding.myGroupsRecyclerview.layoutManager = LinearLayoutManager(context)
        dataBinding.myGroupsRecyclerview.adapter = adapter

        dataBinding.swipeContainer.setOnRefreshListener(this)
        // Changes tabs only through the shared selectedTab value, so whatever observes it performs
        // the switch.
        dataBinding.findButton.setOnClickListener {
            viewModel.selectedTab.value = GroupsActivityPagerAdapter.ALL_GROUPS
        }

        // The lists are often changed in place; a join reports itself through joinedGroup.
        val refresh = Observer<Any?> { showGroups() }
        // Observers bound to viewLifecycleOwner end with the view, so a recreated view registers
        // fresh ones without duplicates. Each observe call also delivers any value already set, so
        // showGroups can run up to four times right here.
        viewModel.joinedGroups.observe(viewLifecycleOwner, refresh)
        viewModel.requestedGroups.observe(viewLifecycleOwner, refresh)
        viewModel.savedGroups.observe(viewLifecycleOwner, refresh)
        viewModel.joinedGroup.observe(viewLifecycleOwner, refresh)

        return view
    }

    private fun showGroups() {
        dataBinding.swipeContainer.isRefreshing = false
        // A missing list becomes an empty list and a missing saved map an empty map, so a partial
        // load still draws. For example, with only savedGroups set, the adapter gets two empty
        // lists and the saved map.
        adapter.setData(viewModel.joinedGroups.value ?: listOf(), viewModel.requestedGroups.value ?: listOf(),
            viewModel.savedGroups.value ?: mapOf())
    }

    override fun onViewJoinedGroupClicked(group: Group) {
        viewModel.onViewJoinedGroupClicked(group)
    }

    override fun onJoinGroupClicked(group: Group, position: Int) {
        viewModel.joinGroup(group, position)
    }

    override fun onRemoveGroupClicked(group: Group) {
        viewModel.onRemoveGroupClicked(group)
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    override fun showNoItemsUI(show: Boolean) {
        dataBinding.noGroupsLayout.visibility = if (show) View.VISIBLE else View.GONE
        dataBinding.myGroupsRecyclerview.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onRefresh() {
        // A refresh refetches all groups. The spinner stops only when showGroups runs, that is,
        // once one of the observed values is set again.
        viewModel.fetchAllGroups()
    }
}
