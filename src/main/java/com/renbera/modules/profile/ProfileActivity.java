package com.renbera.modules.profile;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;

import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.ProfileActivityBinding;
import com.renbera.modules.profile.fragment.ProfileFragment;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;

/**
 * The profile module (type "profile", or "Create Profile" from the home screen): hosts
 * ProfileFragment, which shares this activity's ProfileViewModel.
 */
public class ProfileActivity extends FeatureActivity<ProfileActivityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ProfileFragment.newInstance(false), ProfileFragment.TAG)
                    .commit();
        }

        // The fragment was made with isListing false, so the form is loaded here.
        ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class).init();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.profile_activity;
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
