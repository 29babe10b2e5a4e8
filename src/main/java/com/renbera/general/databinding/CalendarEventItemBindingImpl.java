/*
 * Concrete binding for one calendar event row, with no variables and no observed fields. A static
 * id table tells mapBindings which slot each of the five child views goes into, and the root takes
 * slot 0. The private constructor casts those slots into the base class fields. The dirty flag is
 * set during construction and cleared by executeBindings, which changes no view.
 */
package com.renbera.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.R;

public class CalendarEventItemBindingImpl extends CalendarEventItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must agree with the indexes cast in the private constructor. For example,
        // calendar_event_item_event_name is slot 1, which becomes the base class's event name
        // argument.
        sViewsWithIds.put(R.id.calendar_event_item_event_name, 1);
        sViewsWithIds.put(R.id.calendar_event_item_day_label, 2);
        sViewsWithIds.put(R.id.calendar_event_item_month_label, 3);
        sViewsWithIds.put(R.id.calendar_event_item_event_time, 4);
        sViewsWithIds.put(R.id.calendar_event_item_accent_color, 5);
    }

    public CalendarEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids listed above in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on it.
        this.eventItemLayout.setTag(null);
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
            // True from construction until the first executeBindings, because invalidateAll in the
            // constructor leaves 0x1 set.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a concurrent invalidateAll either
            // lands before this and is consumed, or lands after and stays pending.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
