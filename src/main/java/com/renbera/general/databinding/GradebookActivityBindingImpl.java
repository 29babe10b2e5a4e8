/*
 * Binds the gradebook activity layout, whose DrawerLayout root contains an include of the
 * navigation drawer content layout. The constructor maps four slots (the root, the included
 * binding, and the header and content holders) and hands them to the parent, which registers the
 * included binding. Invalidation, the pending check, the lifecycle owner and executeBindings are
 * each forwarded to that child, so both bindings advance together. A change reported on local
 * field 0 sets bit 0x1, separate from the 0x2 bit that invalidateAll uses.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public class GradebookActivityBindingImpl extends GradebookActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 0, the root, contains one include tagged
        // nav_drawer_content. Its binding goes into slot 1 and is inflated from
        // nav_drawer_content. The 4 passed above matches the mapped array size.
        sIncludes.setIncludes(0,
            new String[] {"nav_drawer_content"},
            new int[] {1},
            new int[] {R.layout.nav_drawer_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 2);
        // content_holder sits in slot 3 but is the first view argument to the parent, so swapping
        // these numbers would swap the two holders.
        sViewsWithIds.put(R.id.content_holder, 3);
    }

    public GradebookActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GradebookActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single tracked field that onFieldChange
        // checks as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.renbera.general.databinding.NavDrawerContentBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.navigationDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh, kept apart from the 0x1 bit that onFieldChange ORs in.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so both bindings have work pending when
        // the pass is scheduled.
        navigationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's pass runs inside
        // this binding's executeBindings.
        if (navigationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the child, so both bindings run against one lifecycle.
        navigationContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local field 0 with fieldId 0 ORs 0x1 into the flags and returns true. Local
        // field 0 with fieldId 5 falls out of the switch and returns false, as does any other
        // local field.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass after this binding's flags are cleared, so the nested binding is
        // brought up to date in the same pass.
        executeBindingsOn(navigationContent);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
