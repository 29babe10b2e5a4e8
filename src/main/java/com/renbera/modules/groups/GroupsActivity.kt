/*
 * Hosts the groups feature and swaps screens inside the content holder in response to view-model
 * state. On a fresh start it adds the tab host, then runs a fetch chain: loading all groups
 * triggers the manager fetch, and the manager result triggers request processing. Focusing the
 * search bar pushes a search results screen, and selecting a group pushes the plain or joined
 * detail screen. Back presses use the fragment tags and the searchScreenOpen flag to choose
 * between returning to search, leaving search, or the default behaviour.
 */
package com.renbera.modules.groups

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ExpandableListView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.ActivityGroupsBinding
import com.renbera.general.fragments.HeaderFragment
import com.renbera.modules.groups.fragment.GroupDetailFragment
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment
import com.renbera.modules.groups.fragment.GroupsTabHostFragment
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment
import com.renbera.modules.groups.viewmodel.GroupsViewModel

import org.joda.time.Instant

class GroupsActivity : FeatureActivity<ActivityGroupsBinding>(), HeaderFragment.HeaderFragmentListener {
    companion object {
        private val TAG = GroupsActivity::class.java.simpleName
    }

    private lateinit var groupsViewModel: GroupsViewModel

    private var searchLastModified: Instant? = null
    private var searchQuery: String? = null
    /**
     * Set when the search screen is pushed and cleared only when back leaves it, so a detail
     * screen opened from search knows to return there.
     */
    private var searchScreenOpen: Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.activity_groups
    }

    override fun getNavigationDrawer(): DrawerLayout? {
        return dataBinding.navigationDrawer
    }

    override fun getNavigationList(): ExpandableListView {
        return dataBinding.navigationContent.rightDrawer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.showSearchBar.value = true
        groupsViewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupsViewModel::class.java)
        // The color string comes from the shared home info, and Color.parseColor throws if the
        // string is not a color it can parse.
        groupsViewModel.darkAccentColor.value = Color.parseColor(viewModel.homeInfo.value?.dark_accent_color)

        // Order matters: the allGroups observer starts the manager fetch, and the groupsManager
        // observer then processes requests, so each step waits on the previous result.
        groupsViewModel.fetchAllGroups()
        groupsViewModel.allGroups.observe(this, Observer {
            groupsViewModel.fetchGroupsManager()
            Log.d(TAG, "Received Groups Response")
        })

        groupsViewModel.groupsManager.observe(this, Observer {
            groupsViewModel.processGroupRequestsFromManager()
        })

        // A null selection pushes nothing; otherwise the joined flag chooses which detail screen
        // is stacked.
        groupsViewModel.selectedGroup.observe(this, Observer {
            if (it != null) {
                if (it.isJoined) {
                    showJoinedGroupDetailScreen()
                } else {
                    showGroupDetailScreen()
                }
            }
        })

        viewModel.searchBarIsFocused.observe(this, Observer {
            if (it) {
                headerFragment?.hideKeyboard()
                showSearchResults()
            } else {
                // The tab host is never on the back stack, so the count covers only pushed
                // screens; with just the search screen open (count 1), losing focus pops nothing.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        })

        viewModel.searchQueryText.observe(this, Observer {
            // Queries shorter than two characters are ignored, so "a" triggers no search but "ab"
            // does.
            if (it != null && it.length > 1) {
                groupsViewModel.searchGroups(it)
            }
        })

        groupsViewModel.selectedTab.observe(this, Observer {
            // A tab change pops the top pushed screen; with an empty back stack the pop does
            // nothing.
            supportFragmentManager.popBackStackImmediate()
        })

        // A recreated screen gets its tab host back from the saved state.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        // Added without addToBackStack, so back from this root screen falls through to the default
        // behaviour.
        transaction.add(dataBinding.contentHolder.id, GroupsTabHostFragment())
        transaction.commit()
    }

    private fun showSearchResults() {
        searchScreenOpen = true
        viewModel.searchQueryHint.value = getString(R.string.search)
        viewModel.showCancelButton.value = true

        val transaction = supportFragmentManager.beginTransaction()
        val fragmentTag = GroupSearchResultsFragment::class.java.simpleName
        // Added over the current screen rather than replacing it, so popping this entry reveals
        // the screen underneath unchanged.
        transaction.add(dataBinding.contentHolder.id, GroupSearchResultsFragment(), fragmentTag)
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }

    private fun showGroupDetailScreen() {
        // Unlike the joined detail screen, this one also shows the navigation button and hides the
        // cancel button.
        viewModel.showSearchBar.value = false
        viewModel.showNavigationButton.value = true
        viewModel.showCancelButton.value = false
        viewModel.title.value = ""

        val transaction = supportFragmentManager.beginTransaction()
        val fragmentTag = GroupDetailFragment::class.java.simpleName
        transaction.add(dataBinding.contentHolder.id, GroupDetailFragment(), fragmentTag)
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }

    private fun showJoinedGroupDetailScreen() {
        viewModel.showSearchBar.value = false
        viewModel.title.value = ""

        val transaction = supportFragmentManager.beginTransaction()
        val fragmentTag = JoinedGroupDetailFragment::class.java.simpleName
        transaction.add(dataBinding.contentHolder.id, JoinedGroupDetailFragment(), fragmentTag)
        transaction.addToBackStack(fragmentTag)
        transaction.commit()
    }

    override fun onBackPressed() {
        val searchFragment: Fragment? = supportFragmentManager.findFragmentByTag(GroupSearchResultsFragment::class.java.simpleName)
        // Either detail screen, the joined one too, may have been opened over the search screen.
        val groupDetailFragment: Fragment? = supportFragmentManager.findFragmentByTag(GroupDetailFragment::class.java.simpleName)
                ?: supportFragmentManager.findFragmentByTag(JoinedGroupDetailFragment::class.java.simpleName)
        // A visible search screen with no detail screen above it means back closes search; a
        // detail screen while searchScreenOpen is set means back returns to search; anything else
        // uses the default handling.
        if (searchFragment != null && searchFragment.isVisible && groupDetailFragment == null) {
            // Leaving the search screen: restore the header and drop the search results
            searchScreenOpen = false
            supportFragmentManager.popBackStackImmediate()
            viewModel.showCancelButton.value = false
            viewModel.showNavigationButton.value = true
            viewModel.showUnreadMessageIcon.value = true
            headerFragment?.resetSearchBar()
            headerFragment?.hideKeyboard()
            // Clearing the results means the next search screen starts empty instead of showing
            // the previous query's groups.
            groupsViewModel.searchResultGroups.value = emptyList()
        } else if (groupDetailFragment != null && searchScreenOpen) {
            // Returning from a group detail opened from search: go back to the search screen
            supportFragmentManager.popBackStackImmediate()
            headerFragment?.focusSearchBar()
            // The header flags are restored to the search-screen layout that showGroupDetailScreen
            // or showJoinedGroupDetailScreen changed.
            viewModel.showSearchBar.value = true
            viewModel.showNavigationButton.value = false
            viewModel.showUnreadMessageIcon.value = false
            viewModel.showCancelButton.value = true
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCancelButtonClicked() {
        // Cancel shares the back-press logic, so it closes the search screen or returns to it the
        // same way.
        onBackPressed()
    }
}
