/*
 * Shows one school announcement chosen on the list screen, reading both the selection and its body
 * from the activity-scoped view model. populateData runs from onActivityCreated. It blanks the
 * body, records the current detail and starts observing it. It then fills the header from the
 * selection, loads or hides the icon, and requests the detail. The fetched detail reaches the body
 * only through selectedDetail. onResume compares the live value with the recorded one to keep a
 * stale body hidden. A back press blanks every field and clears the icon.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.renbera.general.BR;
import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.FragmentSchoolAnnouncementDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class SchoolAnnouncementDetailFragment extends BaseFragment<AnnouncementsViewModel, FragmentSchoolAnnouncementDetailBinding> implements HostFragment.BackPressedListener {

    private SchoolAnnouncement mAnnouncement;
    /** The detail held when this screen opened: none, or an earlier announcement's. */
    private AnnouncementDetail mPreviousDetail;

    @Inject
    public SchoolAnnouncementDetailFragment() {
        // Required empty public constructor
    }

    public static SchoolAnnouncementDetailFragment newInstance() {
        SchoolAnnouncementDetailFragment fragment = new SchoolAnnouncementDetailFragment();
        // The list fragment sets the same flag, and this screen reads the selection that the list
        // stored in the view model.
        fragment.setActivityScopeViewModel(true);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Gives the binding a lifecycle, so LiveData-backed expressions in the layout can update.
        dataBinding.setLifecycleOwner(this);

        // Consume all touch events in this view
        dataBinding.getRoot().setOnTouchListener((view, motionEvent) -> true);

        // Runs once per onActivityCreated, so each new view registers one observer and issues one
        // fetch.
        populateData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment starts, the observer receives the last stored detail, which can belong
        // to a previously opened announcement. Clearing the text here hides it until the new fetch
        // delivers; after that, a resume keeps the body.
        if (getViewModel().selectedDetail.getValue() == mPreviousDetail) {
            dataBinding.announcementText.setText("");
        }
    }

    /**
     * Order matters: the snapshot must be taken before observing and fetching, so it holds the
     * value from before this screen's request, which onResume compares against.
     */
    protected void populateData() {
        dataBinding.announcementText.setText("");
        mPreviousDetail = getViewModel().selectedDetail.getValue();
        // Tied to this fragment's lifecycle, so updates stop once it is destroyed. Each detail the
        // fetch publishes replaces the body text.
        getViewModel().selectedDetail.observe(this, (detail) -> {
            dataBinding.announcementText.setText(detail.text);
        });

        // Dereferenced without a null check, so the list must set a selection before this screen
        // opens.
        SchoolAnnouncement selected = getViewModel().selectedSchoolAnnouncement.getValue();

        dataBinding.title.setText(selected.schoolName);
        dataBinding.smallHeader1.setText(selected.title);
        dataBinding.dateTime.setText(selected.beginDate);

        // Load icon if present
        if (StringUtils.isNotEmpty(selected.iconLargeUrl)) {
            dataBinding.schoolAnnouncementIcon.setVisibility(View.VISIBLE);
            GlideApp
                    .with(dataBinding.getRoot().getContext())
                    .load(selected.iconLargeUrl)
                    .into(dataBinding.schoolAnnouncementIcon);
        } else {
            dataBinding.schoolAnnouncementIcon.setVisibility(View.GONE);
        }

        dataBinding.setVariable(BR.model, getViewModel().selectedSchoolAnnouncement.getValue());
        dataBinding.executePendingBindings();

        // The response arrives asynchronously through selectedDetail and the observer registered
        // above.
        getViewModel().fetchSchoolAnnouncementDetail(getViewModel().selectedSchoolAnnouncement.getValue().announcementId);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_school_announcement_detail;
    }

    @NotNull
    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends AnnouncementsViewModel> viewModelType) {
    }

    @Override
    public void onBackPressed() {
        reset();
    }

    private void reset() {
        dataBinding.title.setText("");
        dataBinding.smallHeader1.setText("");
        dataBinding.dateTime.setText("");
        dataBinding.announcementText.setText("");
        // Cancels any pending load into the icon view and clears its image.
        GlideApp.with(getView()).clear(dataBinding.schoolAnnouncementIcon);
    }
}
