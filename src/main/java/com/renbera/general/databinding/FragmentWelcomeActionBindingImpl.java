/*
 * Wires the get-started button of fragment_welcome_action to the presenter and passes the title
 * and description views to the base binding. setPresenter stores the presenter, sets dirty bit 0x1
 * and requests a rebind. When executeBindings finds that bit, or the 0x2 bit from invalidateAll,
 * it points one reusable OnClickListenerImpl at the presenter and sets it on the button. With a
 * null presenter, the button gets no listener. A click then calls the presenter's
 * onGetStartedClick with the clicked view.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.onboarding.OnboardingActivityContract;

public class FragmentWelcomeActionBindingImpl extends FragmentWelcomeActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the get-started button, found by its tag binding_1.
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterOnGetStartedClickAndroidViewViewOnClickListener;

    public FragmentWelcomeActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, button 1, title 2, description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button is kept privately because only executeBindings sets its listener.
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the flag mapping below; it makes the first executeBindings run the
                // listener step even without a presenter.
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
        // 4 is also the id passed to notifyPropertyChanged in setPresenter; any other id returns
        // false.
        if (4 == variableId) {
            setPresenter((OnboardingActivityContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OnboardingActivityContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps 0x2 if invalidateAll has not yet been served, giving 0x3; either bit
            // triggers the listener update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        OnboardingActivityContract.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnGetStartedClickAndroidViewViewOnClickListener = null;

        // 0x3 tests both bits: after the constructor the flags are 0x2, so the first pass runs
        // even with no presenter and sets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the listener stays null, which clears any click handler
                // set earlier; otherwise the one cached listener is created once and reused.
                if (presenter != null) {
                    // read presenter::onGetStartedClick
                    presenterOnGetStartedClickAndroidViewViewOnClickListener = (((mPresenterOnGetStartedClickAndroidViewViewOnClickListener == null) ? (mPresenterOnGetStartedClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnGetStartedClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(presenterOnGetStartedClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Only attached to the button after setValue received a non-null presenter, which onClick
         * relies on.
         */
        private OnboardingActivityContract.Presenter value;
        /**
         * Returning null for a null presenter lets the result go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(OnboardingActivityContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view, which is the get-started button.
            this.value.onGetStartedClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
