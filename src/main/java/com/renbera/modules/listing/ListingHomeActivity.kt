/*
 * Turns the app's current listing into a tabbed pager whose pages cannot be swiped. onCreate
 * builds an info tab and one tab per feature. When there are more than three features it inserts a
 * MORE tab at index 3, and it adds at most four tabs to the TabLayout. The inner PagerAdapter
 * creates each page once and caches it in mFragments, keyed by position. Tab selection moves the
 * pager, recolors the tab labels and posts ListingHomeTabSelectedEvent on the default EventBus.
 */
package com.renbera.modules.listing

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.renbera.general.Aware3Application
import com.renbera.general.ParcelableUrlList
import com.renbera.general.R
import com.renbera.general.base.BaseActivity
import com.renbera.general.databinding.ListingHomeActivityBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.GlideApp
import com.renbera.helpers.LockableViewPager
import com.renbera.modules.chat.ChatFragment
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.chat.ChatUnavailableFragment
import com.renbera.modules.contentonly.ContentOnlyFragment
import com.renbera.modules.listing.model.ListingFeature
import com.renbera.modules.listing.model.ListingInfo
import com.renbera.modules.notifications.NotificationsFragment
import com.renbera.modules.profile.fragment.ProfileFragment
import com.renbera.modules.urllist.UrlListFragment
import com.renbera.modules.webview.WebviewFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus

class ListingHomeActivity : BaseActivity<FeatureViewModel, ListingHomeActivityBinding>(), TabLayout
.OnTabSelectedListener {

    // Written on every select and reselect; nothing in this class reads it back.
    private var selectedPosition = 0
    private var currentListing: ListingInfo? = null
    private var chatEnabled = false
    private var pagerAdapter: PagerAdapter? = null
    private var showMoreTab: Boolean = false
    // Page cache shared with PagerAdapter; it maps a pager position to the one fragment ever
    // created for it.
    private val mFragments = HashMap<Int, Fragment>()
    private var viewPager: LockableViewPager? = null
    private var mFragmentManager: FragmentManager? = null
    private var profileFragment: Fragment? = null
    private var inboxBadge: TextView? = null
    override fun getViewModelType(): Class<out FeatureViewModel> = FeatureViewModel::class.java
    override fun setViewModelType(viewModelType: Class<out FeatureViewModel>) {}

    override fun getLayoutRes(): Int = R.layout.listing_home_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val allTabs = ArrayList<TabLayout.Tab>()


        // The listing is read from the application object, and every later step in onCreate
        // dereferences it with !!.
        this.currentListing = (this.applicationContext as Aware3Application).currentListing

        val tabLayout = findViewById<TabLayout>(R.id.listing_home_tab_layout)!!
        val infoTab = tabLayout.newTab()
        infoTab.text = currentListing!!.infoTabName

        if (currentListing!!.infoTabIcon != null) {
            // Glide loads the icon asynchronously at 80x80, and the tab icon is only set once the
            // image is ready, so the tab first appears without it.
            Glide.with(this).load(currentListing!!.infoTabIcon).override(80, 80)
                    .fitCenter().into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            infoTab.icon = resource
                        }

                    })
        }

        // The custom layout is where TabLayout places the tab's text1 label and icon, and it
        // carries the tab_icon_badge view.
        infoTab.setCustomView(R.layout.listing_home_tab_item)

        val badge1 = infoTab.customView!!.findViewById<TextView>(R.id.tab_icon_badge)!!
        badge1.visibility = View.INVISIBLE

        if(infoTab.customView != null){

            // The selection listener is attached only at the end of onCreate, so onTabSelected
            // never colors the first tab; its label gets the selected color here instead.
            infoTab.customView!!.findViewById<TextView>(android.R.id.text1)!!.setTextColor(Color.parseColor("#007aff"))
        }


        allTabs.add(0, infoTab)

        val featureTabs = getTabsForFeatureList(currentListing!!.features, tabLayout)

        allTabs.addAll(featureTabs)

        // With 5 features, allTabs becomes [info, f0, f1, MORE, f2, f3, f4]. The visible tabs are
        // info, f0, f1 and MORE, and moreFeatures holds f2 to f4.
        this.showMoreTab = currentListing!!.features.size > 3

        if (showMoreTab)
        {
            allTabs.add(3, getMoreTab(tabLayout))

            //the first two features keep their own tabs, the rest go onto the more list
            this.currentListing!!.moreFeatures = currentListing!!.features.subList(2, currentListing!!.features.size)

        }




        // Only allTabs indices 0 to 3 are added, so at most four tabs appear. With three or fewer
        // features this is the info tab plus every feature.
        allTabs.forEachIndexed { index, tab ->

            if (index > 3) return@forEachIndexed


            var badge = tab.customView!!.findViewById<TextView>(R.id.tab_icon_badge)!!
            badge.visibility = View.INVISIBLE

            tabLayout.addTab(tab)

        }

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        //If there is only 1 tab, then hide it!
        if (tabLayout.tabCount < 2) tabLayout.visibility = View.GONE


        // No other line of this class sets chatEnabled, so getFragmentForFeature's chat branch
        // returns ChatUnavailableFragment.
        chatEnabled = false




        viewPager = findViewById<LockableViewPager>(R.id.listing_home_pager)
        // Swiping is locked, so the only way to change pages is onTabSelected and onTabReselected
        // calling setCurrentItem.
        viewPager!!.setSwipeLocked(true)
        // A limit of 4 keeps every page alive, since there are never more than four.
        viewPager!!.offscreenPageLimit = 4


        // The page count is taken from the tabs actually added, so pager positions line up
        // one-to-one with tab positions.
        pagerAdapter = PagerAdapter(supportFragmentManager, tabLayout.getTabCount())
        viewPager!!.adapter = pagerAdapter

        tabLayout.setOnTabSelectedListener(this)


    }

    // Builds one tab per feature, in feature order, and registers badge views as a side effect.
    // The chat badge goes into the ChatManager singleton and the inbox badge into inboxBadge. This
    // runs before the adapter exists, so inboxBadge is already set when the inbox page is created.
    private fun getTabsForFeatureList(features: List<ListingFeature>, tabLayout: TabLayout): List<TabLayout.Tab> {

        val tabsForFeatures = ArrayList<TabLayout.Tab>()
        features.forEachIndexed { i, feature ->

            val tab: TabLayout.Tab = tabLayout.newTab()
            tab.text = feature!!.featureTitle

            if (feature.featureIcon != null) {
                GlideApp.with(this).load(feature!!.featureIcon)
                        .override(80, 80)
                        .fitCenter().into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                tab.icon = resource
                            }

                        })
            }

            tab.setCustomView(R.layout.listing_home_tab_item)

            val badge = tab.customView!!.findViewById<TextView>(R.id.tab_icon_badge)

            badge?.let {

                //chat features with a channel get the chat badge
                if (feature.featureType.equals("chat", true) && feature.chatTagId != null){
                    // Each qualifying chat feature overwrites this, so the last one in the list
                    // keeps the badge.
                    ChatManager.getInstance().chatBadge = badge
                }

                if (feature.featureType.equals("inbox", true)){
                    //Assign the global inboxbadge
                    this.inboxBadge = badge
                }

                badge.visibility = View.INVISIBLE

            }


            tabsForFeatures.add(tab)

        }

        return tabsForFeatures
    }

    // The MORE tab's badge is hidden later by the loop in onCreate, not here.
    private fun getMoreTab(tabLayout: TabLayout): TabLayout.Tab {

        val tab: TabLayout.Tab = tabLayout.newTab()
        tab.text = "MORE"
        tab.setIcon(R.drawable.ic_more_horiz_black_24dp)
        tab.setCustomView(R.layout.listing_home_tab_item)
        return tab
    }

    // Moves the pager to the tapped tab, notifies EventBus listeners of the position, and marks
    // the label with the selected color.
    override fun onTabSelected(tab: TabLayout.Tab?) {

        selectedPosition = tab!!.position
        EventBus.getDefault().post(ListingHomeTabSelectedEvent(tab.position))
        viewPager!!.setCurrentItem(tab.position)

        if(tab.customView != null)
            tab.customView!!.findViewById<TextView>(android.R.id.text1)!!.setTextColor(Color.parseColor("#007aff"))

    }

    // Restores the default label color on the tab being left.
    override fun onTabUnselected(tab: TabLayout.Tab) {
        if(tab.customView != null)
            tab.customView!!.findViewById<TextView>(android.R.id.text1)!!.setTextColor(Color.parseColor("#000000"))

    }

    // A tap on the current tab reposts the event, so listeners can react again; the label color is
    // left as it is.
    override fun onTabReselected(tab: TabLayout.Tab) {

        selectedPosition = tab.position

        EventBus.getDefault().post(ListingHomeTabSelectedEvent(tab.position))

        viewPager!!.setCurrentItem(tab.position)
    }





    // The count is fixed at construction, so tabs added later would have no page.
    private inner class PagerAdapter internal constructor(fm: FragmentManager, internal var mNumOfTabs: Int) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {



            // FragmentStatePagerAdapter calls getItem whenever it needs a page, and the cache
            // makes it return the same instance for a position on every call.
            if (null == mFragments.get(position)) {
                mFragments[position] = getFragmentForPosition(position)
            }

            return mFragments[position]!!

        }

        /**
         * On notifyDataSetChanged, the pager drops chat pages and asks for them again, while every
         * other page is kept in place.
         */
        override fun getItemPosition(`object`: Any): Int {

            if (`object` is ChatFragment || `object` is ChatUnavailableFragment) {
                return POSITION_NONE
            }
            
            return POSITION_UNCHANGED
        }


        override fun getCount(): Int {
            return mNumOfTabs
        }


        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
        }

        /**
         * Mapping: position 0 is the info page and position 3 is the more list when MORE is shown.
         * Any other position is a feature at index position - 1.
         */
        private fun getFragmentForPosition(position: Int): Fragment {

            //First fragment is always the Info Fragment
            if (position == 0)
            {
                return ListingInfoActivity()
            }

            if (showMoreTab && position == 3)
            {
                //Always 4th position
                return ListingMoreFragment()
            }


            val listing: ListingInfo = currentListing!!

            //subtract one because of there being an extra tab for info tab
            val currentFeature = listing.features[position -1]

            return getFragmentForFeature(currentFeature, position)
        }
    }

        /** The page for a feature by its type, for the pager and for a tap on the MORE list. */
        fun getFragmentForFeature(currentFeature: ListingFeature, position: Int): Fragment {

            val app = application as Aware3Application
            val profile = app.profile


            // Dispatches on the exact featureType string, and each branch builds a new fragment
            // with its arguments.
            when (currentFeature.featureType) {

                "profile" -> {

                    // The first profile feature's ProfileFragment loads the shared profile. A fragment
                    // can be added at one place only, so each further profile feature gets its own.
                    if (profileFragment == null) {
                        profileFragment = ProfileFragment.newInstance(true)
                        return profileFragment!!
                    }

                    return ProfileFragment.newInstance(false)
                }

                "chat" -> {

                    // Chat needs a signed-in profile with an endUserId, a verified phone and
                    // chatEnabled; failing any of these gives the unavailable page.
                    if (app.profile != null && profile != null && profile.endUserId != null && profile.isPhoneVerified && chatEnabled) {

                        //PASS channel ID if there is one!
                        val bundle = Bundle()
                        // chatTagId may be null, in which case the fragment receives no channel.
                        bundle.putString("com.renbera.modules.chat.ChatActivity.channelId", currentFeature.chatTagId)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        return fragment

                    } else {

                        return ChatUnavailableFragment()
                    }

                }

                "inbox" -> {


                    val fragment = NotificationsFragment()
                    // The tab's badge view is handed to the notifications page. It is null when no
                    // inbox feature had a badge view.
                    fragment.notificationsBadge = inboxBadge

                    // The listing supplies separate header images for normal and wide layouts.
                    fragment.setModuleHeaderDefault(this@ListingHomeActivity.currentListing!!.notificationHeaderImage)
                    fragment.setModuleHeaderTablet(this@ListingHomeActivity.currentListing!!.notificationHeaderImageWide)

                    return fragment
                }

                "content-only" -> {

                    val args = Bundle()
                    args.putString("com.aware3.contentonly.configurl", currentFeature.contentOnlyConfig)
                    val fragment = ContentOnlyFragment()
                    fragment.arguments = args
                    return fragment

                }

                "url_listview" -> {

                    val bundle = Bundle()

                    // Two or more URLs open a list page. Exactly one opens a webview marked to
                    // open the URL externally. An empty list makes pageUrls[0] throw
                    // IndexOutOfBoundsException.
                    if (currentFeature.pageUrls.size > 1) {
                        bundle.putParcelable("com.renbera.modules.urllist.list", ParcelableUrlList(currentFeature.pageUrls))
                        val fragment = UrlListFragment()
                        fragment.arguments = bundle
                        return fragment
                    } else {

                        bundle.putString("com.renbera.webview.uri", currentFeature.pageUrls[0].urlLink)
                        bundle.putBoolean("OPEN_URL_EXTERNAL", true)
                        val fragment = WebviewFragment.getInstance(position)
                        fragment.arguments = bundle
                        return fragment

                    }

                }

                "calendar-feed" -> return Fragment()

                else -> {


                    return Fragment()
                }

            }



        }

}
