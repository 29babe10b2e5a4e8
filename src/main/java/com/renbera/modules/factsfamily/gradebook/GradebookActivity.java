package com.renbera.modules.factsfamily.gradebook;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.GradebookActivityBinding;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;

import javax.inject.Inject;

/**
 * The gradebook module: the feature header with the module title, and GradebookFragment below it.
 */
public class GradebookActivity extends FeatureActivity<GradebookActivityBinding> {

    @Inject GradebookApiService gradebookApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_holder, new GradebookFragment())
                    .commit();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.gradebook_activity;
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
