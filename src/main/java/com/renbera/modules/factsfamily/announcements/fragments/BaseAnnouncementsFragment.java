/*
 * Base class for the announcement list fragments. It reads the announcement type from the
 * arguments and uses the shared announcements_fragment layout. Once the activity is created, it
 * calls the subclass's setupAdapter and then populateData.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.AnnouncementsFragmentBinding;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;

public abstract class BaseAnnouncementsFragment<V extends AnnouncementsViewModel> extends BaseFragment<V, AnnouncementsFragmentBinding> {

    protected RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    protected RecyclerView.LayoutManager layoutManager;
    protected AnnouncementType announcementType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The type is read before super.onCreate, and the arguments must have been set. If the key
        // is missing, 0 is passed to fromOrdinal.
        this.announcementType = AnnouncementType.fromOrdinal(getArguments().getInt("announcementType", 0));

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter and its LiveData observer are set up before populateData starts the fetch.
        setupAdapter();
        populateData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.announcements_fragment;
    }

    protected abstract void setupAdapter();
    protected abstract void populateData();
}
