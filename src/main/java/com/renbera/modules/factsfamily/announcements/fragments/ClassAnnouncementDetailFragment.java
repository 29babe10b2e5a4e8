/*
 * Shows one class announcement's detail from the shared activity-scoped view model. The title,
 * header, date and icon come at once from the selected class announcement. The body text arrives
 * later through selectedDetail, after fetchClassAnnouncementDetail is requested. A back press
 * blanks every field and clears the icon.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.renbera.general.BR;
import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.FragmentClassAnnouncementDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class ClassAnnouncementDetailFragment extends BaseFragment<AnnouncementsViewModel, FragmentClassAnnouncementDetailBinding> implements HostFragment.BackPressedListener {

    /** The detail held when this screen opened: none, or an earlier announcement's. */
    private AnnouncementDetail previousDetail;

    @Inject
    public ClassAnnouncementDetailFragment() {
        //empty constructor needed for DI
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_class_announcement_detail;
    }

    public static ClassAnnouncementDetailFragment newInstance() {
        ClassAnnouncementDetailFragment fragment = new ClassAnnouncementDetailFragment();
        // There are no arguments; everything shown is read from the view model's current
        // selection.
        fragment.setActivityScopeViewModel(true);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the layout's LiveData bindings this fragment as their lifecycle owner.
        dataBinding.setLifecycleOwner(this);
        // Consumes every touch on the root so it never reaches views behind this fragment.
        dataBinding.getRoot().setOnTouchListener((v, event) -> true);
        populateData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Body text is cleared on resume until this announcement's detail arrives. Only the
        // selectedDetail observer fills it.
        if (viewModel.selectedDetail.getValue() == previousDetail) {
            dataBinding.announcementText.setText("");
        }
    }

    protected void populateData() {
        // This is captured before observe. LiveData passes its existing value, possibly an earlier
        // announcement's detail, to the new observer at once, and onResume compares against this
        // captured value to blank that stale text.
        previousDetail = viewModel.selectedDetail.getValue();
        viewModel.selectedDetail.observe(this, (detail) -> {
            dataBinding.announcementText.setText(detail.text);
        });
        dataBinding.setVariable(BR.model, viewModel.getSelectedClassAnnouncement().getValue());
        dataBinding.executePendingBindings();
        // The selected class announcement must be non-null here; it is read from the same LiveData
        // for the binding, the fields and the fetch.
        ClassAnnouncement classAnnouncement = viewModel.getSelectedClassAnnouncement().getValue();
        dataBinding.title.setText(classAnnouncement.title);
        dataBinding.smallHeader1.setText(classAnnouncement.getHeader());
        dataBinding.dateTime.setText(classAnnouncement.beginDate);

        // isNotEmpty is false for both null and "", so the icon view is hidden in either case.
        if (StringUtils.isNotEmpty(classAnnouncement.iconLargeUrl)) {
            dataBinding.classAnnouncementIcon.setVisibility(View.VISIBLE);

            GlideApp.with(this.dataBinding.getRoot().getContext())
                    .load(classAnnouncement.iconLargeUrl)
                    .into(dataBinding.classAnnouncementIcon);
        } else {
            dataBinding.classAnnouncementIcon.setVisibility(View.GONE);
        }

        // The result comes back through selectedDetail and is written to the body by the observer
        // registered above.
        viewModel.fetchClassAnnouncementDetail(viewModel.getSelectedClassAnnouncement().getValue().announcementId);
    }

    @Override
    public void onBackPressed() {
        // Reached through HostFragment's back handling. It blanks every field so nothing stale is
        // left in this view.
        reset();
    }

    private void reset() {
        dataBinding.title.setText("");
        dataBinding.smallHeader1.setText("");
        dataBinding.dateTime.setText("");
        dataBinding.announcementText.setText("");
        // Cancels any pending Glide load into the icon and clears the image it shows.
        GlideApp.with(getView()).clear(dataBinding.classAnnouncementIcon);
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
