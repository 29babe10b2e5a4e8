/*
 * Concrete binding for the my-groups layout. A static table assigns each of six view ids a slot,
 * and the constructor fills a seven-slot array from the view tree and casts each slot to the type
 * its parent field expects. With no variables or observed fields, the only state is a one-bit
 * dirty flag: invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public class MyGroupsFragmentBindingImpl extends MyGroupsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The casts below reorder these slots into the parent's alphabetical parameter order. For
        // example, findButton is read from slot 2 while noGroupsLayout is read from slot 1.
        sViewsWithIds.put(R.id.no_groups_layout, 1);
        sViewsWithIds.put(R.id.find_button, 2);
        sViewsWithIds.put(R.id.no_groups_detail, 3);
        sViewsWithIds.put(R.id.no_groups_text, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.my_groups_recyclerview, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public MyGroupsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six mapped ids. The array must reach slot 6, because the
        // constructor reads every slot up to that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyGroupsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 is always the root, here a FrameLayout. Its tag is cleared before setRootTag
        // records this binding on it.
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
        // Reading under the same lock that invalidateAll and executeBindings use means a flag
        // written on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
