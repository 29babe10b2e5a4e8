/*
 * Sets up a module screen's header and drawer in onCreate and wires the header's menu button in
 * onPostCreate. Subclasses supply the DrawerLayout and the ExpandableListView. onCreate binds a
 * NavigationMenuArrayAdapter over the configured modules to that list, as both its adapter and its
 * group click listener. The menu button opens the drawer on that same list.
 */
package com.renbera.general.base

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout

import com.renbera.configuration.ConfigurationRepository
import com.renbera.general.NavigationMenuArrayAdapter
import com.renbera.general.R
import com.renbera.general.fragments.HeaderFragment
import com.renbera.general.viewmodels.FeatureViewModel

import javax.inject.Inject

/**
 * A module screen with the feature header: puts a HeaderFragment into R.id.header_container,
 * gives it the module's title and header image from the launching intent, and fills the
 * navigation drawer with the modules, opened from the header's menu button.
 */
abstract class FeatureActivity<D : ViewDataBinding> : BaseActivity<FeatureViewModel, D>(), HeaderFragment.HeaderFragmentListener {

    @Inject
    lateinit var configRepository: ConfigurationRepository

    /**
     * Nullable: with no drawer, the safe call in the menu listener skips openDrawer.
     */
    abstract fun getNavigationDrawer(): DrawerLayout?

    abstract fun getNavigationList(): ExpandableListView

    /**
     * Fixed to FeatureViewModel, which is why the setter below ignores its argument.
     */
    override fun getViewModelType(): Class<out FeatureViewModel> = FeatureViewModel::class.java

    override fun setViewModelType(viewModelType: Class<out FeatureViewModel>) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate. A missing extra keeps the activity's default title.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        super.onCreate(savedInstanceState)

        // Without the extra, headerImageUri keeps whatever value it already holds.
        intent.getStringExtra(EXTRA_HEADER)?.let { viewModel.headerImageUri.value = it }

        mDrawerLayout = getNavigationDrawer()
        mDrawerList = getNavigationList()
        // The adapter copies the module list, so later changes in the repository do not show in
        // this drawer.
        val adapter = NavigationMenuArrayAdapter(this, configRepository.modules)
        mAdapter = adapter
        mDrawerList?.setAdapter(adapter)
        mDrawerList?.setOnGroupClickListener(adapter)

        // commit() runs the transaction asynchronously, so the header's views do not exist yet
        // when onCreate ends; that is why the menu wiring waits for onPostCreate.
        val header = HeaderFragment(this)
        headerFragment = header
        supportFragmentManager.beginTransaction()
            .replace(R.id.header_container, header)
            .commit()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The header's views exist once the activity has started.
        val header = headerFragment
        // When the header has no view yet, the menu button stays unwired for this activity
        // instance.
        if (header?.view != null) {
            header.setMenuButtonClickListener(View.OnClickListener {
                // Opens the drawer on the list view itself, and does nothing when the list or the
                // drawer is null.
                mDrawerList?.let { mDrawerLayout?.openDrawer(it) }
            })
        }
    }

    /**
     * Header callbacks this screen ignores. They are not final, so subclasses may override them.
     */
    override fun onCancelButtonClicked() {}

    override fun onCalendarEventFilterClicked() {}

    companion object {
        /**
         * Intent extra keys read in onCreate. A launcher must use these exact strings or the title
         * and header are skipped.
         */
        const val EXTRA_TITLE = "com.aware3.module.title"
        const val EXTRA_HEADER = "com.aware3.module.header"
    }
}
