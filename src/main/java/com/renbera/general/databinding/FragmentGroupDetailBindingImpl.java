/*
 * Implements the fragment_group_detail binding. It walks the inflated tree once to collect each
 * view whose id appears in sViewsWithIds, then passes those views to the parent constructor. A
 * long of dirty flags, read and written only under the instance lock, records whether a rebind is
 * pending. The constructor raises it through invalidateAll, and executeBindings lowers it. No
 * variables or observable fields are bound, so setVariable and onFieldChange change nothing.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_detail_layout, 1);
        sViewsWithIds.put(R.id.all_groups_item_layout, 2);
        sViewsWithIds.put(R.id.group_image, 3);
        sViewsWithIds.put(R.id.more_info_layout, 4);
        sViewsWithIds.put(R.id.save_group, 5);
        sViewsWithIds.put(R.id.save_group_icon, 6);
        sViewsWithIds.put(R.id.save_group_text, 7);
        sViewsWithIds.put(R.id.group_name, 8);
        sViewsWithIds.put(R.id.about_text, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.group_leader, 13);
        sViewsWithIds.put(R.id.about_title, 14);
        sViewsWithIds.put(R.id.additional_details_title, 15);
        sViewsWithIds.put(R.id.additional_details, 16);
        sViewsWithIds.put(R.id.snippet, 17);
        sViewsWithIds.put(R.id.group_detail_buttons, 18);
        sViewsWithIds.put(R.id.contact_leader_button, 19);
        sViewsWithIds.put(R.id.join_button, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * aboutText is the first argument but comes from bindings[9], because R.id.about_text was
     * mapped to 9. Each cast must match the view type declared in the layout, or construction
     * fails with a ClassCastException.
     */
    private FragmentGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag to 1 and requesting a rebind schedules executeBindings. The constructor
     * calls this, so a new binding reports pending work until its first pass.
     */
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

    /**
     * Swaps the flags to zero under the same lock that hasPendingBindings reads. After one pass,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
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
