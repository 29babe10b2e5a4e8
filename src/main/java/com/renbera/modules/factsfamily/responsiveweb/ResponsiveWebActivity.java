/*
 * Hosts the web content screen. On first creation it takes the ParcelableUrlList from the
 * launching intent and places a ResponsiveWebFragment built from it in content_holder. It also
 * hands the base activity its drawer and drawer list from the binding.
 */
package com.renbera.modules.factsfamily.responsiveweb;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.general.ParcelableUrlList;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.ActivityResponsiveWebBinding;

/**
 * The FACTS responsive web module: the feature header with the module title, and
 * ResponsiveWebFragment showing the module's page.
 */
public class ResponsiveWebActivity extends FeatureActivity<ActivityResponsiveWebBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and a second replace would swap it for a fresh instance.
        if (savedInstanceState == null) {
            ParcelableUrlList urls = getIntent().getParcelableExtra(ResponsiveWebFragment.URL_LIST);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_holder, ResponsiveWebFragment.newInstance(urls))
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_responsive_web;
    }

    @Override
    public DrawerLayout getNavigationDrawer() {
        return getDataBinding().navigationDrawer;
    }

    @Override
    public ExpandableListView getNavigationList() {
        return getDataBinding().navigationContent.rightDrawer;
    }
}
