/*
 * Fills the four text views of a school-announcement list item from the bound SchoolAnnouncement.
 * setVariable with id 8, or setSchoolAnnouncement directly, stores the object, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, reads the text, title, begin date and school name fields, and writes each
 * to the view of the same name. A null announcement leaves every string null, and null is what the
 * views receive.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

public class ListItemSchoolAnnouncementBindingImpl extends ListItemSchoolAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon and the inner layout have id entries, in slots 5 and 6. The root in slot 0
        // and the text views in slots 1 to 4 complete the 7 slots.
        sViewsWithIds.put(R.id.announcement_icon, 5);
        sViewsWithIds.put(R.id.announcement_layout, 6);
    }
    /**
     * Bit 0x1 means a new announcement and bit 0x2 a full invalidation. Starting at -1 sets both
     * bits, along with all the others.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ListItemSchoolAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSchoolAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the root and on each text view that receives data, before setRootTag
        // links this binding to the root.
        this.announcementText.setTag(null);
        this.beginDate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schoolName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending 0x1 rather than combining with it. Both
                // bits fall inside the 0x3 mask, so the next pass rewrites all four views either
                // way.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 8 matches the id passed to notifyPropertyChanged for this property; any other id
            // returns false. A value of the wrong type makes the cast throw ClassCastException.
            case 8 :
                setSchoolAnnouncement((com.renbera.modules.factsfamily.api.model.SchoolAnnouncement) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setSchoolAnnouncement(@Nullable SchoolAnnouncement schoolAnnouncement) {
        // The object is assigned before the flag is set, so a pass that sees the bit reads the new
        // object.
        this.mSchoolAnnouncement = schoolAnnouncement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 8 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolAnnouncement schoolAnnouncement = mSchoolAnnouncement;
        java.lang.String schoolAnnouncementText = null;
        java.lang.String schoolAnnouncementTitle = null;
        java.lang.String schoolAnnouncementBeginDate = null;
        java.lang.String schoolAnnouncementSchoolName = null;

        // For example, after setSchoolAnnouncement the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // fields are read. A pass with flags of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (schoolAnnouncement != null) {
                    // read schoolAnnouncement.text
                    schoolAnnouncementText = schoolAnnouncement.text;
                    // read schoolAnnouncement.title
                    schoolAnnouncementTitle = schoolAnnouncement.title;
                    // read schoolAnnouncement.beginDate
                    schoolAnnouncementBeginDate = schoolAnnouncement.beginDate;
                    // read schoolAnnouncement.schoolName
                    schoolAnnouncementSchoolName = schoolAnnouncement.schoolName;
                }
        }
        // This repeats the read step's test, so the views change only when fresh values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.announcementText, schoolAnnouncementText);
            TextViewBindingAdapter.setText(this.beginDate, schoolAnnouncementBeginDate);
            TextViewBindingAdapter.setText(this.schoolName, schoolAnnouncementSchoolName);
            TextViewBindingAdapter.setText(this.title, schoolAnnouncementTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
