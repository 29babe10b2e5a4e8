/*
 * Feeds an ExpandableListView with one group per grade category and one child per grade in that
 * category. The constructor keeps the list itself rather than a copy, so counts, groups and
 * children are read from it on each call. Rows reuse recycled views through their data bindings.
 */
package com.renbera.modules.factsfamily.gradebook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.renbera.general.databinding.GradeCategoryHeaderBinding;
import com.renbera.general.databinding.GradeCategoryItemBinding;
import com.renbera.modules.factsfamily.api.model.Grade;
import com.renbera.modules.factsfamily.api.model.GradeCategory;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * A course's grade categories as groups, their grades as children: the assignment and its points.
 */
public class GradeCategoriesAdapter extends BaseExpandableListAdapter {

    private final List<GradeCategory> categories;

    public GradeCategoriesAdapter(List<GradeCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category with three grades reports 3; an empty grades list gives a group with no
        // children.
        return categories.get(groupPosition).grades.size();
    }

    @Override
    public GradeCategory getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Grade getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).grades.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are bare positions, so child ids repeat across groups. hasStableIds returning false
     * tells the list not to rely on them.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // DataBindingUtil.getBinding returns the binding attached when the view was inflated
        // through a binding class, as this method's own inflations are.
        GradeCategoryHeaderBinding binding = convertView == null
                ? GradeCategoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.categoryName.setText(getGroup(groupPosition).categoryName);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GradeCategoryItemBinding binding = convertView == null
                ? GradeCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : DataBindingUtil.getBinding(convertView);
        // The score pads missing points with a dash: points null and maxPoints "20" read "- / 20",
        // and points "18" reads "18 / 20".
        Grade grade = getChild(groupPosition, childPosition);
        binding.assignmentName.setText(grade.assignmentName);
        // An assignment not graded yet has no points.
        binding.gradeScore.setText(StringUtils.defaultString(grade.points, "-") + " / " + grade.maxPoints);
        return binding.getRoot();
    }

    /**
     * Returning true lets a grade row receive child clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
