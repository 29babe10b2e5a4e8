/*
 * Lists an assignment's standards in a RecyclerView, one row per standard with its name and grade
 * text as sent. The list is kept as given and has no setter, so showing another assignment's
 * standards takes a new adapter.
 */
package com.renbera.modules.factsfamily.gradebook.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.databinding.StandardGradeListItemBinding;
import com.renbera.modules.factsfamily.api.model.StandardGrade;

import java.util.List;

/**
 * The standards an assignment grades, each with its grade.
 */
public class StandardGradesAdapter extends RecyclerView.Adapter<StandardGradesAdapter.StandardViewHolder> {

    /**
     * Read at each count and bind, and not copied. Changes made by the caller appear only after
     * the adapter is notified.
     */
    private final List<StandardGrade> standards;

    public StandardGradesAdapter(List<StandardGrade> standards) {
        this.standards = standards;
    }

    @NonNull
    @Override
    public StandardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StandardViewHolder(StandardGradeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StandardViewHolder holder, int position) {
        StandardGrade standard = standards.get(position);
        holder.binding.standardName.setText(standard.standardName);
        holder.binding.standardGrade.setText(standard.grade);
    }

    @Override
    public int getItemCount() {
        return standards.size();
    }

    /**
     * Keeps the binding, so binds set the name and grade without view lookups.
     */
    static class StandardViewHolder extends RecyclerView.ViewHolder {
        private final StandardGradeListItemBinding binding;

        StandardViewHolder(@NonNull StandardGradeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
