/*
 * Binds each student's name, photo and opacity, and forwards taps to the listener. The list and
 * the selection are set separately. Each setter redraws every row, because a change of selection
 * changes the alpha of two rows.
 */
package com.renbera.modules.factsfamily.gradebook.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.databinding.GradebookStudentCarouselItemBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.Student;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The family's students in a row; the selected one is shown in full, the others faded.
 */
public class GradebookStudentsAdapter extends RecyclerView.Adapter<GradebookStudentsAdapter.StudentViewHolder> {

    private List<Student> students = new ArrayList<>();
    /**
     * Compared by reference, so it must be the same object as one in the current list. After
     * setStudents with freshly loaded objects, an old selection matches none and every row fades.
     */
    private Student selected;
    private final OnStudentClickListener listener;

    public interface OnStudentClickListener {
        void onStudentClick(Student student);
    }

    public GradebookStudentsAdapter(OnStudentClickListener listener) {
        this.listener = listener;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
        notifyDataSetChanged();
    }

    public void setSelected(Student selected) {
        this.selected = selected;
        // A full redraw covers both the newly selected row and the previously selected one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentViewHolder(GradebookStudentCarouselItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentViewHolder holder, int position) {
        Student student = students.get(position);
        holder.binding.studentName.setText(student.getName());
        // With three students and the second selected, the alphas are 0.5, 1 and 0.5; a null
        // selection leaves all of them at 0.5.
        holder.binding.getRoot().setAlpha(student == selected ? 1f : 0.5f);
        // The listener receives the student bound to this row. The adapter does not change its own
        // selection, which changes only through setSelected.
        holder.binding.getRoot().setOnClickListener(view -> listener.onStudentClick(student));
        // Without a photo the layout's placeholder stays.
        if (StringUtils.isNotEmpty(student.photoUrl)) {
            GlideApp.with(holder.binding.getRoot().getContext())
                    .load(student.photoUrl)
                    .into(holder.binding.studentImage);
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    static class StudentViewHolder extends RecyclerView.ViewHolder {
        private final GradebookStudentCarouselItemBinding binding;

        StudentViewHolder(@NonNull GradebookStudentCarouselItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
