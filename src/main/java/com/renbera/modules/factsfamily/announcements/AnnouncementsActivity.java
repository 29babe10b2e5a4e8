/*
 * Shows announcements as tabs in a ViewPager whose pages come from AnnouncementsFragmentAdapter
 * and share one AnnouncementsViewModel. When the view model publishes a selected school or class
 * announcement, the activity pushes the matching detail fragment into the host fragment of the
 * visible tab. The back button and tab switches first go through HostFragment.handleBackPressed.
 * Error messages from the view model are shown in a dialog and then reset.
 */
package com.renbera.modules.factsfamily.announcements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renbera.di.scopes.Announcements;
import com.renbera.di.scopes.PerActivity;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.ActivityAnnouncementsBinding;
import com.renbera.general.fragments.ErrorDialog;
import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsFragmentAdapter;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

@PerActivity
public class AnnouncementsActivity extends FeatureActivity<ActivityAnnouncementsBinding> {

    AnnouncementsViewModel announcementsViewModel;
    AnnouncementsFragmentAdapter adapter;

    @Inject @Announcements AnnouncementsApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders.of(this, ...) scopes the view model to this activity, so the same
        // instance survives configuration changes while the activity lives.
        announcementsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnnouncementsViewModel.class);

        adapter = new AnnouncementsFragmentAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current tab alive, so a neighbouring tab's host
        // fragment and what it has pushed are kept while swiping.
        dataBinding.pager.setOffscreenPageLimit(1);
        // setupWithViewPager is called before setAdapter; TabLayout listens for the pager's
        // adapter change and builds its tabs when the adapter is set.
        dataBinding.tabLayout.setupWithViewPager(getDataBinding().pager);
        dataBinding.pager.setAdapter(adapter);
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs gets the same HostFragment.handleBackPressed call as the back
                // button; its boolean result is ignored here.
                HostFragment.handleBackPressed(getSupportFragmentManager());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        this.announcementsViewModel.selectedSchoolAnnouncement.observe(this, announcement -> {
            // The cast requires each page the adapter returns to be a HostFragment. The detail
            // fragment gets no arguments; it reads the selection from the shared view model.
            HostFragment hostFragment = (HostFragment)adapter.getItem(dataBinding.pager.getCurrentItem());
            hostFragment.replaceFragment(SchoolAnnouncementDetailFragment.newInstance(), true);
        });

        this.announcementsViewModel.selectedClassAnnouncement.observe(this, announcement -> {
            HostFragment hostFragment = (HostFragment)adapter.getItem(dataBinding.pager.getCurrentItem());
            hostFragment.replaceFragment(ClassAnnouncementDetailFragment.newInstance(), true);
        });

        this.announcementsViewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                //anything is set
                if(message != null && !message.isEmpty()) {
                    // Resetting after display stops LiveData's replay of its last value to a new
                    // observer, for example after rotation, from reopening the dialog. The
                    // null/empty check lets the reset value pass without showing anything.
                    showError(message);
                    announcementsViewModel.resetErrorMessage();
                }
            }
        });

        announcementsViewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                //anything is set
                if(message != null && !message.isEmpty()) {
                    showError(message);
                    announcementsViewModel.resetErrorMessage();
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_announcements;
    }

    public void onBackPressed(){
        // The default back action, which finishes the activity, runs only when
        // HostFragment.handleBackPressed reports it did not consume the press.
        if (!HostFragment.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public DrawerLayout getNavigationDrawer() {
        return getDataBinding().navigationDrawer;
    }

    @Override
    public ExpandableListView getNavigationList() {
        return getDataBinding().navigationContent.rightDrawer;
    }

    public static Intent getActivityIntent(Context context, String moduleTitle) {
        Intent intent = new Intent(context, AnnouncementsActivity.class);
        // The module title travels as an extra under this fixed key, so any code that reads it
        // must use the same string.
        intent.putExtra("com.aware3.module.title", moduleTitle);
        return intent;
    }

    private void showError(String message){
        // Posting to the UI thread lets showError be called from any thread, because the dialog's
        // fragment transaction must run on the main thread. The empty callback means Dismiss only
        // closes the dialog.
        runOnUiThread(() -> {
            ErrorDialog errorDialog =
                    new ErrorDialog(message, "Error", "Dismiss", () -> {
                    });
            errorDialog.show(getSupportFragmentManager(), "error");
        });
    }

    public void composeEmail(String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // If no installed app handles ACTION_SEND for message/rfc822, startActivity would throw
        // ActivityNotFoundException, so in that case nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Email Helpdesk"));
        }
    }
}
