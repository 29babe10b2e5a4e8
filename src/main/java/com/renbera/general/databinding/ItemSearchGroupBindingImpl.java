/*
 * Connects the search-result group item layout to its six views; there are no data variables to
 * bind. Construction maps the layout into a six-slot array and passes the views to the parent's
 * fields. It then links the root to this binding and calls invalidateAll. A single dirty bit under
 * the instance lock tracks whether a rebind is pending. executeBindings clears that bit without
 * changing any view, and hasPendingBindings reports it.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class ItemSearchGroupBindingImpl extends ItemSearchGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the child views found by id. Slot 0 is the layout root, which is why
        // mapBindings is given a count of 6.
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.group_info_layout, 2);
        sViewsWithIds.put(R.id.group_name, 3);
        sViewsWithIds.put(R.id.snippet, 4);
        sViewsWithIds.put(R.id.more_info_chevron, 5);
    }
    /**
     * All bits start set, so the binding is pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 becomes groupSearchResultLayout, the fourth parameter. The chevron
        // comes from slot 5 and the snippet from slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            );
        this.groupSearchResultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one flag makes hasPendingBindings true until executeBindings runs,
                // and requestRebind schedules that pass.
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
        // With no variables declared, every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
