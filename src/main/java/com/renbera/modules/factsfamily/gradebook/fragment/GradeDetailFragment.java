package com.renbera.modules.factsfamily.gradebook.fragment;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentGradeDetailBinding;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * One graded assignment.
 */
public class GradeDetailFragment extends BaseFragment<GradebookViewModel, FragmentGradeDetailBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_grade_detail;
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
