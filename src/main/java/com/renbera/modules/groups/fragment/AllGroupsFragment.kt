/*
 * Shows every group from GroupsViewModel in a pull-to-refresh list and passes row actions (save,
 * more info, join) back to the view model. The list starts empty with the spinner running. Each
 * allGroups emission rebuilds the adapter and stops the spinner, savedGroups emissions update the
 * saved markers, and a joinedGroup emission re-enables the row and opens a confirmation dialog. A
 * join tap disables its row at once and remembers the position, so the row is redrawn when the
 * page becomes visible again.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentAllGroupsBinding
import com.renbera.modules.groups.adapter.AllGroupsAdapter
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel

class AllGroupsFragment: BaseFragment<GroupsViewModel, FragmentAllGroupsBinding>(true), AllGroupsAdapter.AllGroupsAdapterListener,
    JoinedGroupDialogFragment.JoinedGroupDialogCallback, SwipeRefreshLayout.OnRefreshListener {
    override fun setViewModelType(viewModelType: Class<out GroupsViewModel>) {
        this.viewModelType = viewModelType
    }

    override fun getViewModelType(): Class<out GroupsViewModel> {
        return GroupsViewModel::class.java
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
    lateinit var adapter: AllGroupsAdapter
    lateinit var swipeRefresh : SwipeRefreshLayout

    /**
     * Row of the last join tap, or -1 when no redraw is pending.
     */
    private var lastJoinedGroupRow = -1
    /**
     * Mirrors the pager visibility hint; join dialogs open only while this is true.
     */
    private var fragmentIsDisplaying = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(context)
        dataBinding.groupsRecyclerView.layoutManager = linearLayoutManager
        val verticalDecoration = DividerItemDecoration(
            dataBinding.groupsRecyclerView.context,
            linearLayoutManager.orientation
        )
        context?.resources?.getDrawable(R.drawable.divider)?.let { verticalDecoration.setDrawable(it) }
        dataBinding.groupsRecyclerView.addItemDecoration(verticalDecoration)

        val dummyList = mutableListOf<Group>()
        // Placeholder adapter, not attached to the RecyclerView, so that setSavedGroups and
        // updateSingleGroup have a target before the first list arrives; savedGroups must already
        // hold a value here.
        adapter = AllGroupsAdapter(dummyList, this, viewModel.savedGroups.value!!)

        swipeRefresh = dataBinding.swipeContainer
        swipeRefresh?.setOnRefreshListener(this)
        // The spinner keeps running until the first non-null allGroups list arrives.
        swipeRefresh?.isRefreshing = true
        swipeRefresh?.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light)

        viewModel.allGroups.observe(viewLifecycleOwner,object : Observer<List<Group>> {
            override fun onChanged(list: List<Group>?) {
                list?.let {
                    // Each list gets a fresh adapter, seeded with the current saved groups, which
                    // replaces the previous one entirely.
                    adapter = AllGroupsAdapter(it.toMutableList(), this@AllGroupsFragment, viewModel.savedGroups.value!!)
                    dataBinding.groupsRecyclerView.adapter = adapter
                    if(swipeRefresh!!.isRefreshing){
                        swipeRefresh!!.isRefreshing = false
                    }
                }
            }
        })

        viewModel.savedGroups.observe(viewLifecycleOwner,object  : Observer<Map<String, Group>> {
            override fun onChanged(newSavedGroups: Map<String, Group>?) {
                newSavedGroups?.let {
                    adapter.setSavedGroups(it)
                }
            }
        })

        viewModel.joinedGroup.observe(viewLifecycleOwner,object : Observer<Group> {
            override fun onChanged(group: Group?) {
                // Emissions that arrive while another page is showing are ignored, so the dialog
                // opens only on this page.
                if (fragmentIsDisplaying && group != null) {
                    group.isJoinEnabled = true
                    // The position comes from indexOf on the current list, which relies on Group
                    // equality; a null list falls back to row 0.
                    adapter.updateSingleGroup(group, viewModel.allGroups.value?.indexOf(group) ?: 0)
                    val dialog = JoinedGroupDialogFragment(this@AllGroupsFragment, group)
                    // Not cancelable, so back presses and outside taps do not dismiss the dialog.
                    dialog.isCancelable = false
                    fragmentManager?.let {
                        dialog.show(it, "Joined_group_dialog")
                    }
                }
            }
        })

        return view
    }

    override fun onResume() {
        // Clears the recentlyJoined marks on every cached group before all rows are redrawn, so
        // returning to the page drops those marks.
        viewModel.allGroups.value?.forEach {
            it.recentlyJoined = false
        }
        adapter.notifyDataSetChanged()
        super.onResume()
    }

    /**
     * The pager calls this as the page gains or loses visibility. On becoming visible, the row
     * disabled by the last join tap is redrawn once and the marker is reset to -1.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && lastJoinedGroupRow > -1) {
            adapter.notifyItemChanged(lastJoinedGroupRow)
            lastJoinedGroupRow = -1
        }
        fragmentIsDisplaying = isVisibleToUser
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_all_groups
    }

    override fun onSaveGroupClicked(group: Group) {
        viewModel.onSaveGroupClicked(group)
    }

    override fun onMoreInfoClicked(group: Group) {
        viewModel.onMoreInfoClicked(group)
    }

    /**
     * Disables the join control right away so the row can't be tapped again; the joinedGroup
     * observer re-enables it.
     */
    override fun onJoinGroupClicked(group: Group, position: Int) {
        viewModel.joinGroup(group, position)
        group.isJoinEnabled = false
        adapter.updateSingleGroup(group, position)
        lastJoinedGroupRow = position
    }

    override fun onDialogViewDetailsClicked(group: Group) {
        group.recentlyJoined = false
        // Publishes the chosen group through selectedGroup for the view model's observers.
        viewModel.selectedGroup.value = group
    }

    override fun onDialogViewMyGroupsClicked() {
        // Switches the pager to the my-groups tab through selectedTab.
        viewModel.selectedTab.value = GroupsActivityPagerAdapter.MY_GROUPS
    }

    /**
     * Pull-to-refresh asks the view model to reload; the allGroups observer then stops the
     * spinner.
     */
    override fun onRefresh() {
        viewModel.fetchAllGroups()
    }

}
