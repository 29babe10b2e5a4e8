/*
 * Lists schools in a RecyclerView. Each bound school row fills its course container with one
 * two-line row per course, and clicking a row reports its school and course. The school list is
 * replaced whole through setSchools, and course rows are rebuilt on every bind rather than
 * recycled.
 */
package com.renbera.modules.factsfamily.gradebook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.databinding.GradebookSchoolListItemBinding;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.api.model.School;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's schools, each with a row per course: its name, and its grade below.
 */
public class GradebookSchoolsAdapter extends RecyclerView.Adapter<GradebookSchoolsAdapter.SchoolViewHolder> {

    private List<School> schools = new ArrayList<>();
    private final OnCourseClickListener listener;

    public interface OnCourseClickListener {
        void onCourseClick(School school, Course course);
    }

    public GradebookSchoolsAdapter(OnCourseClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept as given and every row is redrawn; no per-item change is worked out.
     */
    public void setSchools(List<School> schools) {
        this.schools = schools;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SchoolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchoolViewHolder(GradebookSchoolListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolViewHolder holder, int position) {
        School school = schools.get(position);
        holder.binding.schoolName.setText(school.schoolName);
        // A recycled row may hold another school's courses.
        holder.binding.courseList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.binding.getRoot().getContext());
        for (Course course : school.courses) {
            // text1 holds the course name; text2 holds the letter and percent joined by two
            // spaces. For example, gradeLetter "B+" and gradePercent "87.5" show "B+  87.5%", with
            // the percent sign appended here.
            View row = inflater.inflate(android.R.layout.simple_list_item_2, holder.binding.courseList, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(course.courseName);
            ((TextView) row.findViewById(android.R.id.text2)).setText(course.gradeLetter + "  " + course.gradePercent + "%");
            // The lambda captures the school and course of this pass of the loop, so each row
            // reports its own pair.
            row.setOnClickListener(view -> listener.onCourseClick(school, course));
            holder.binding.courseList.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    /**
     * Holds the row binding, so binds reach the name and the course container without view
     * lookups.
     */
    static class SchoolViewHolder extends RecyclerView.ViewHolder {
        private final GradebookSchoolListItemBinding binding;

        SchoolViewHolder(@NonNull GradebookSchoolListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
