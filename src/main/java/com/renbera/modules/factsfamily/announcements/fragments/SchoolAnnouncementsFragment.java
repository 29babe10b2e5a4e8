/*
 * Lists school announcements and records which one the user taps. newInstance marks the arguments
 * with the School type and requests the activity-scoped view model. setupAdapter starts the
 * adapter empty, refills it each time schoolAnnouncements changes and writes taps into
 * selectedSchoolAnnouncement. populateData then starts the fetch whose result flows back through
 * that observer.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.databinding.AnnouncementsFragmentBinding;
import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsAdapter;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SchoolAnnouncementsFragment extends BaseAnnouncementsFragment<AnnouncementsViewModel> {

    @Inject
    public SchoolAnnouncementsFragment() {
    }

    public static SchoolAnnouncementsFragment newInstance() {
        SchoolAnnouncementsFragment fragment = new SchoolAnnouncementsFragment();
        Bundle args = new Bundle();
        // Stores the enum ordinal, so reordering AnnouncementType's constants changes the value
        // saved here.
        args.putInt("announcementType", AnnouncementType.School.ordinal());
        fragment.setArguments(args);
        fragment.setActivityScopeViewModel(true);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setupAdapter() {
        // Declares that adapter changes do not change the RecyclerView's own size, letting it skip
        // some layout passes.
        getDataBinding().recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        getDataBinding().recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new AnnouncementsAdapter<SchoolAnnouncement>(new ArrayList<SchoolAnnouncement>(),
                (AnnouncementsAdapter.OnItemClickListener<SchoolAnnouncement>) announcement -> {
                    // Only records the selection; the detail screen reads it from the shared view
                    // model.
                    getViewModel().selectedSchoolAnnouncement.setValue(announcement);
                });

        // Each emission replaces the adapter's whole list rather than merging into it.
        getViewModel().schoolAnnouncements.observe(this, announcements -> {
            ((AnnouncementsAdapter<SchoolAnnouncement>) mAdapter).setAnnouncements(announcements);
        });
        getDataBinding().recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void populateData() {
        // The fetch result reaches the list asynchronously through the schoolAnnouncements
        // observer.
        getViewModel().fetchSchoolAnnouncements();
    }

    @NotNull
    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends AnnouncementsViewModel> viewModelType) {}
}
