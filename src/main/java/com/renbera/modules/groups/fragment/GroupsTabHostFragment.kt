/*
 * Hosts the group pages in a tabbed pager driven by the shared view model. initTabs colors the tab
 * bar from darkAccentColor, attaches a pager adapter whose pages are child fragments and links the
 * tabs to the pager. After that, selectedTab moves the pager to the given page index.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupsTabHostBinding
import com.renbera.helpers.ImageUtil
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.viewmodel.GroupsViewModel

class GroupsTabHostFragment : BaseFragment<GroupsViewModel, FragmentGroupsTabHostBinding>(true) {

    private lateinit var pagerAdapter: GroupsActivityPagerAdapter
    private var viewModelType : Class<out GroupsViewModel> = GroupsViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_groups_tab_host

    override fun getViewModelType() : Class<out GroupsViewModel> {
        return GroupsViewModel::class.java
    }

    override fun setViewModelType(viewModelType : Class<out GroupsViewModel>) {
        this.viewModelType = viewModelType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // setup the fragment layout
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs before the selectedTab observer is added, so the adapter is attached before the
        // first setCurrentItem call.
        initTabs()

        viewModel.selectedTab.observe(viewLifecycleOwner, Observer {
            // Passing false switches pages at once, without the sliding animation.
            dataBinding.pager.setCurrentItem(it, false)
        })

        return view
    }


    private fun initTabs() {

        viewModel.darkAccentColor.observe(viewLifecycleOwner, Observer {

            dataBinding.tabs.setBackgroundColor(it)
            dataBinding.groupsTabBar.setBackgroundColor(it)
            // The tab indicator uses the accent color passed through ImageUtil.manipulateColor
            // with a factor of 0.5, so it stands apart from the tab background.
            val selectedIndicatorColor = ImageUtil.manipulateColor(it, .5F);
            dataBinding.tabs.setSelectedTabIndicatorColor(selectedIndicatorColor);
        })

        // The pages are this fragment's children, so they are rebuilt with its view.
        pagerAdapter = GroupsActivityPagerAdapter(childFragmentManager)
        dataBinding.pager.adapter = pagerAdapter


        // Builds one tab per adapter page and keeps tab and page selection in step, so the
        // ALL_GROUPS tab must be picked only after this call.
        dataBinding.tabs.setupWithViewPager(dataBinding.pager)
        dataBinding.tabs.getTabAt(GroupsActivityPagerAdapter.ALL_GROUPS)?.select()
    }
}
