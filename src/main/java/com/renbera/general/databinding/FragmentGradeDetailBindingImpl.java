/*
 * Creates the concrete fragment_grade_detail binding. The constructor walks the inflated tree once
 * to fill a slot array from the id-to-slot map, then passes the slots to the parent constructor in
 * that constructor's parameter order. Pending work is tracked in one long guarded by the instance
 * lock. The field initializer sets every bit, and because initializers run after the parent
 * constructor returns, the constructor's invalidateAll then narrows the value to 1.
 * executeBindings clears the flags, and since no variables or observed fields exist, no view is
 * written.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class FragmentGradeDetailBindingImpl extends FragmentGradeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assigment_name, 1);
        sViewsWithIds.put(R.id.grade_average, 2);
        sViewsWithIds.put(R.id.points_label, 3);
        sViewsWithIds.put(R.id.points_value, 4);
        sViewsWithIds.put(R.id.max_label, 5);
        sViewsWithIds.put(R.id.max_value, 6);
        sViewsWithIds.put(R.id.due_label, 7);
        sViewsWithIds.put(R.id.due_value, 8);
        sViewsWithIds.put(R.id.curve_label, 9);
        sViewsWithIds.put(R.id.curve_value, 10);
        sViewsWithIds.put(R.id.bonus_label, 11);
        sViewsWithIds.put(R.id.bonus_value, 12);
        sViewsWithIds.put(R.id.notes_label, 13);
        sViewsWithIds.put(R.id.notes_value, 14);
        sViewsWithIds.put(R.id.standards_label, 15);
        sViewsWithIds.put(R.id.group2, 16);
        sViewsWithIds.put(R.id.group3, 17);
        sViewsWithIds.put(R.id.rv_standard_grades, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the map above, while argument order follows the parent constructor. For
     * example, bonusLabel is the second argument, but R.id.bonus_label sits in slot 11, so it is
     * read from bindings[11].
     */
    private FragmentGradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // The root LinearLayout is slot 0. Clearing its plain tag and then calling setRootTag
        // stores this binding on the root, which later lookups of the binding from that view
        // depend on.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
