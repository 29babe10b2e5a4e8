/*
 * Lists class announcements. newInstance sets the Class type argument and asks for the
 * activity-scoped view model. setupAdapter builds a vertical list with an adapter that starts
 * empty and is refilled whenever getClassAnnouncements emits. A click calls
 * selectClassAnnouncement, which the activity observes to push the detail screen. populateData
 * starts the fetch.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsAdapter;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ClassAnnouncementsFragment extends BaseAnnouncementsFragment<AnnouncementsViewModel> {

    @Inject
    public ClassAnnouncementsFragment() {
        //empty constructor needed for DI
    }

    public static ClassAnnouncementsFragment newInstance() {
        ClassAnnouncementsFragment fragment = new ClassAnnouncementsFragment();

        Bundle args = new Bundle();
        // BaseAnnouncementsFragment.onCreate reads this back with AnnouncementType.fromOrdinal.
        args.putInt("announcementType", AnnouncementType.Class.ordinal());
        fragment.setArguments(args);
        fragment.setActivityScopeViewModel(true);

        return fragment;
    }

    protected void setupAdapter() {
        // Tells RecyclerView that changes to its items do not change its own size.
        this.dataBinding.recyclerView.setHasFixedSize(true);

        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.dataBinding.recyclerView.setLayoutManager(this.layoutManager);

        // Starting with an empty list makes getItemCount 0 until data arrives. The cast gives the
        // lambda the listener's ClassAnnouncement type.
        this.mAdapter = new AnnouncementsAdapter<ClassAnnouncement>(new ArrayList<ClassAnnouncement>(),  (AnnouncementsAdapter.OnItemClickListener<ClassAnnouncement>) (ClassAnnouncement t) -> this.viewModel.selectClassAnnouncement(t));

        // Each emission replaces the adapter's whole list. The observer is tied to this fragment's
        // lifecycle.
        this.viewModel.getClassAnnouncements().observe(this, (data) -> {
            ((AnnouncementsAdapter<ClassAnnouncement>) mAdapter).setAnnouncements(data);
        });

        this.dataBinding.recyclerView.setAdapter(this.mAdapter);
    }

    protected void populateData(){
        // Results reach the adapter through the getClassAnnouncements observer set up in
        // setupAdapter.
        this.getViewModel().fetchClassAnnouncements();
    }

    @NotNull
    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends AnnouncementsViewModel> viewModelType) {

    }
}
