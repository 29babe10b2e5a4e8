/*
 * Connects the views of fragment_class_announcement_detail to the base binding and tracks whether
 * a rebind is pending. The constructor maps the inflated tree into six slots, passes slots 1 to 5
 * to the base class and keeps slot 0, the ScrollView root, for itself. All state sits in one long
 * of dirty bits: setModel adds 0x1, invalidateAll replaces it with 0x2, hasPendingBindings reports
 * any set bit, and executeBindings clears it without writing to any view.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

public class FragmentClassAnnouncementDetailBindingImpl extends FragmentClassAnnouncementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to its slot in the bindings array; slot 0 is the root and has no entry,
        // so the numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.small_header1, 2);
        sViewsWithIds.put(R.id.date_time, 3);
        sViewsWithIds.put(R.id.class_announcement_icon, 4);
        sViewsWithIds.put(R.id.announcement_text, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set; field initializers run before the constructor body, so the
     * invalidateAll call there then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentClassAnnouncementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentClassAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot, e.g. slot 4 is class_announcement_icon,
        // hence the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 13 :
                setModel((ClassAnnouncement) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ClassAnnouncement model) {
        this.mModel = model;
        synchronized(this) {
            // OR keeps bits that are still pending: calling setModel right after the constructor
            // leaves 0x2 | 0x1 = 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable routes to this method.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
