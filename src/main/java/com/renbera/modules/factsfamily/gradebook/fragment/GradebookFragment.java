package com.renbera.modules.factsfamily.gradebook.fragment;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.GradebookFragmentBinding;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The gradebook's main screen.
 */
public class GradebookFragment extends BaseFragment<GradebookViewModel, GradebookFragmentBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.gradebook_fragment;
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
