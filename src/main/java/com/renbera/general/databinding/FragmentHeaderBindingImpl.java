/*
 * Keeps the header's title text in step with the model's title. setModel and every change to the
 * title LiveData each set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under the lock, fetches model.getTitle() again, moves the observer in local slot 0 onto
 * that LiveData and writes its current value into featureTitle. The other header views are mapped
 * into fields but get no data from this class.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renbera.general.R;
import com.renbera.general.viewmodels.FeatureViewModel;

public class FragmentHeaderBindingImpl extends FragmentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is left out of this table because featureTitle is located through its binding tag
        // during mapping; with slot 0 for the root, the array needs 9 entries.
        sViewsWithIds.put(R.id.module_header, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.calendar_event_filter_button, 4);
        sViewsWithIds.put(R.id.navigation_button, 5);
        sViewsWithIds.put(R.id.unread_message_icon, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.header_image, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single watched value, the title LiveData in local slot
        // 0. Slots are reordered into the superclass order, for example cancelButton from slot 3
        // and featureTitle from slot 1.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[6]
            );
        // Drops the binding tag that located featureTitle, now that it has been mapped.
        this.featureTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and lies inside the 0x7 mask, so the first pass sets
                // the title even with no model yet, writing null and leaving it empty.
                mDirtyFlags = 0x4L;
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
        // 13 is the id setModel also announces; any other id is rejected with false and nothing is
        // stored.
        if (13 == variableId) {
            setModel((FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FeatureViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing keeps bits already pending: a title change (0x1) plus this (0x2) gives 0x3,
            // and one pass serves both.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for the model property hear of the change before the pass is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title LiveData registered in executeBindings, the only watched
            // value.
            case 0 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the title bit and returns true, which has the base class
            // schedule a rebind; any other id changes nothing.
            case 0: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        com.renbera.general.viewmodels.FeatureViewModel model = mModel;

        // A new model, a title change and a full pass all need the same work, so any of the three
        // bits triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Registering on every pass moves the observer from the old LiveData to the
                // current one; when the model is null, null is registered and the old observer is
                // dropped.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGet = modelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value arrives here as null and empties the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
