package com.renbera.modules.factsfamily.gradebook.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.GradebookFragmentBinding;
import com.renbera.modules.factsfamily.gradebook.adapters.GradebookSchoolsAdapter;
import com.renbera.modules.factsfamily.gradebook.adapters.GradebookStudentsAdapter;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The gradebook's main screen: the family's students in a row, and the chosen student's schools
 * with their courses. A tapped course is stored in the shared view model, where the activity
 * observes it.
 */
public class GradebookFragment extends BaseFragment<GradebookViewModel, GradebookFragmentBinding> {

    public GradebookFragment() {
        // The detail screens read the selections from the activity's view model.
        setActivityScopeViewModel(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per fragment: coming back from a course keeps the chosen student.
        getViewModel().fetchStudents();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        GradebookStudentsAdapter studentsAdapter = new GradebookStudentsAdapter(student -> getViewModel().selectedStudent.setValue(student));
        getDataBinding().studentsCarousel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().studentsCarousel.setAdapter(studentsAdapter);

        GradebookSchoolsAdapter schoolsAdapter = new GradebookSchoolsAdapter((school, course) -> getViewModel().selectCourse(school, course));
        getDataBinding().schoolsList.setLayoutManager(new LinearLayoutManager(getContext()));
        getDataBinding().schoolsList.setAdapter(schoolsAdapter);

        // The view's lifecycle, so the observers go with the view when a course is pushed over it.
        getViewModel().students.observe(getViewLifecycleOwner(), studentsAdapter::setStudents);
        getViewModel().selectedStudent.observe(getViewLifecycleOwner(), student -> {
            studentsAdapter.setSelected(student);
            schoolsAdapter.setSchools(student.schools);
        });
    }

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
