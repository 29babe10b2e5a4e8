package com.renbera.modules.factsfamily.gradebook.fragment;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentCourseDetailBinding;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * One course of a student: its grade and grade categories.
 */
public class CourseDetailFragment extends BaseFragment<GradebookViewModel, FragmentCourseDetailBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_detail;
    }

    @NotNull
    @Override
    protected Class<? extends GradebookViewModel> getViewModelType() {
        return GradebookViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends GradebookViewModel> viewModelType) {
    }
}
