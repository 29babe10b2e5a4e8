/*
 * Builds the concrete binding for fragment_course_detail by finding each view listed in
 * sViewsWithIds in one walk of the inflated tree, then handing the views to the parent
 * constructor. A single long of dirty flags, guarded by the instance lock, tracks whether a rebind
 * is pending. The constructor sets it through invalidateAll, and executeBindings clears it later.
 * No variables or observable fields are bound, so a rebind pass only resets that state.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.student_image, 1);
        sViewsWithIds.put(R.id.student_name, 2);
        sViewsWithIds.put(R.id.school_name, 3);
        sViewsWithIds.put(R.id.course_name, 4);
        sViewsWithIds.put(R.id.instructor_name, 5);
        sViewsWithIds.put(R.id.grade_percent, 6);
        sViewsWithIds.put(R.id.grade_letter, 7);
        sViewsWithIds.put(R.id.categories_list, 8);
        sViewsWithIds.put(R.id.floating_button, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into the parent's parameter order, which differs from slot order. For
     * example, categoriesList is the first argument, but R.id.categories_list was mapped to 8, so
     * it is read from bindings[8].
     */
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
