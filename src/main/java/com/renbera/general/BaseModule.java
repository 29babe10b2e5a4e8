package com.renbera.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.modules.system.SystemSettings;

/**
 * Base of the home screens: holds the configuration and refreshes it when the user comes back to
 * the screen, or on creation if none is loaded yet (the subclass's configurationFetchCompletion
 * rebuilds the screen); owns the navigation drawer (navigation_drawer with the module list
 * right_drawer, opened by navigation_button) and the settings menu.
 */
public class BaseModule extends CoreActivity {

    protected ConfigurationManager configurationManager;
    protected ConfigurationFetchCompletion configurationFetchCompletion;
    protected DrawerLayout mDrawerLayout;
    protected ExpandableListView mDrawerList;
    protected NavigationMenuArrayAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configurationManager = ConfigurationManager.getInstance();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupDrawer();
        if (configurationManager.getHomeInfo() == null) {
            refreshConfiguration();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshConfiguration();
    }

    private void refreshConfiguration() {
        if (configurationFetchCompletion != null) {
            configurationManager.fetchConfiguration(configurationFetchCompletion);
        }
    }

    /** Fills the drawer with the configuration's modules; tapping one opens it. */
    public void setupDrawer() {
        mDrawerLayout = findViewById(R.id.navigation_drawer);
        mDrawerList = findViewById(R.id.right_drawer);
        if (mDrawerLayout == null || mDrawerList == null) {
            return;
        }
        mAdapter = new NavigationMenuArrayAdapter(this, configurationManager.modules);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnGroupClickListener(mAdapter);

        View navigationButton = findViewById(R.id.navigation_button);
        if (navigationButton != null) {
            navigationButton.setOnClickListener(v -> mDrawerLayout.openDrawer(mDrawerList));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_system_settings) {
            startActivity(new Intent(this, SystemSettings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
