/*
 * Fills the course detail screen from the activity-scoped GradebookViewModel. When the activity is
 * created, it reads the chosen student, school and course once and copies them into the bound
 * views. The course's categories go into an expandable list that starts fully open. Tapping a
 * grade writes it to selectedGrade, which GradeDetailFragment later reads.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentCourseDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.gradebook.adapters.GradeCategoriesAdapter;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * One course of a student: its grade and grade categories, each listing its grades. The course
 * must already be selected in the view model; a tapped grade is stored there in turn.
 */
public class CourseDetailFragment extends BaseFragment<GradebookViewModel, FragmentCourseDetailBinding> {

    public CourseDetailFragment() {
        // Requests the activity-scoped view model, where the list screen stored the selections
        // read below.
        setActivityScopeViewModel(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // selectedStudent and selectedSchool must be set as well. The values are read once with
        // getValue and not observed, so later changes to them do not update this screen.
        Student student = getViewModel().selectedStudent.getValue();
        Course course = getViewModel().selectedCourse.getValue();
        getDataBinding().studentName.setText(student.getName());
        getDataBinding().schoolName.setText(getViewModel().selectedSchool.getValue().schoolName);
        getDataBinding().courseName.setText(course.courseName);
        getDataBinding().instructorName.setText(course.instructorName);
        // The percent sign is appended to whatever gradePercent holds; for example, 93.5 shows as
        // "93.5%".
        getDataBinding().gradePercent.setText(course.gradePercent + "%");
        getDataBinding().gradeLetter.setText(course.gradeLetter);
        // Without a photo URL no image load starts, so studentImage keeps whatever the layout
        // gives it.
        if (StringUtils.isNotEmpty(student.photoUrl)) {
            GlideApp.with(getDataBinding().getRoot().getContext())
                    .load(student.photoUrl)
                    .into(getDataBinding().studentImage);
        }

        GradeCategoriesAdapter adapter = new GradeCategoriesAdapter(course.categories);
        getDataBinding().categoriesList.setAdapter(adapter);
        // Every group is expanded up front, so all grades are visible without tapping a category
        // header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            getDataBinding().categoriesList.expandGroup(i);
        }
        // Returning true reports the click as handled; the stored grade is what
        // GradeDetailFragment reads when it opens.
        getDataBinding().categoriesList.setOnChildClickListener((list, view, groupPosition, childPosition, id) -> {
            getViewModel().selectedGrade.setValue(adapter.getChild(groupPosition, childPosition));
            return true;
        });
    }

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
