/*
 * Fills the grade detail screen from the grade stored in the activity-scoped view model, read once
 * when the activity is created. Each optional field goes through show(), which sets the text and
 * hides both the value and its label when the text is null or empty. Missing fields therefore
 * leave no gap. The standards go to a RecyclerView adapter, and their heading is hidden when the
 * list is empty.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.FragmentGradeDetailBinding;
import com.renbera.modules.factsfamily.api.model.Grade;
import com.renbera.modules.factsfamily.gradebook.adapters.StandardGradesAdapter;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * One graded assignment: its details and the standards it grades. The grade must already be
 * selected in the view model.
 */
public class GradeDetailFragment extends BaseFragment<GradebookViewModel, FragmentGradeDetailBinding> {

    public GradeDetailFragment() {
        setActivityScopeViewModel(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Grade grade = getViewModel().selectedGrade.getValue();
        getDataBinding().assigmentName.setText(grade.assignmentName);
        // average is shown with a percent sign appended and is never hidden, unlike the fields
        // passed to show().
        getDataBinding().gradeAverage.setText(grade.average + "%");
        show(grade.points, getDataBinding().pointsValue, getDataBinding().pointsLabel);
        show(grade.maxPoints, getDataBinding().maxValue, getDataBinding().maxLabel);
        show(grade.dueDate, getDataBinding().dueValue, getDataBinding().dueLabel);
        // For curve and bonus, a whole group view is hidden instead of a single label, so
        // everything in that group disappears with the value.
        show(grade.curve, getDataBinding().curveValue, getDataBinding().group2);
        show(grade.bonus, getDataBinding().bonusValue, getDataBinding().group3);
        show(grade.notes, getDataBinding().notesValue, getDataBinding().notesLabel);

        // standards must not be null here. An empty list hides only the heading and still installs
        // an adapter with no rows.
        getDataBinding().standardsLabel.setVisibility(grade.standards.isEmpty() ? View.GONE : View.VISIBLE);
        getDataBinding().rvStandardGrades.setLayoutManager(new LinearLayoutManager(getContext()));
        getDataBinding().rvStandardGrades.setAdapter(new StandardGradesAdapter(grade.standards));
    }

    /**
     * Shows the value, or hides it with its label (or the label's group) when the grade lacks it.
     */
    private static void show(String value, TextView valueView, View label) {
        // StringUtils.isNotEmpty treats null and "" alike, so both hide the views. A value of " "
        // counts as present and stays visible.
        int visibility = StringUtils.isNotEmpty(value) ? View.VISIBLE : View.GONE;
        valueView.setText(value);
        valueView.setVisibility(visibility);
        label.setVisibility(visibility);
    }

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
