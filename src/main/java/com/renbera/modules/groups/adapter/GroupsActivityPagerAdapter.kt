/*
 * Supplies the two tabs of the groups screen, "MY GROUPS" at index 0 and "ALL GROUPS" at index 1,
 * creating the matching fragment when the pager asks for a page.
 */
package com.renbera.modules.groups.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.renbera.modules.groups.fragment.AllGroupsFragment
import com.renbera.modules.groups.fragment.MyGroupsFragment

class GroupsActivityPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager)
{
    companion object
    {
        val MY_GROUPS = 0
        val ALL_GROUPS = 1
    }

    override fun getItem(position: Int): Fragment
    {
        return when(position)
        {
            // Any position other than MY_GROUPS falls to AllGroupsFragment.
            MY_GROUPS -> MyGroupsFragment()
            else -> AllGroupsFragment()
        }
    }

    override fun getCount(): Int
    {
        // Must stay equal to the number of tabs handled in getItem and getPageTitle.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence?
    {
        return when(position)
        {
            MY_GROUPS -> "MY GROUPS"
            else -> "ALL GROUPS"
        }
    }
}
