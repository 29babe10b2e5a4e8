/*
 * Binds an observable EndUser profile to eight text views of the profile screen and exposes the
 * screen's other views through the parent's fields. setProfile registers the profile for change
 * callbacks, stores it and raises bit 0. When a profile property changes, onChangeProfile raises
 * that property's own bit. executeBindings then takes and clears the bits under the lock, calls
 * the getter for each field whose mask matches and sets that view's text. Bit 9, set by
 * invalidateAll, forces all eight views to be refreshed.
 */
package com.renbera.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.BR;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the eight text fields bound to the profile are found by their
        // binding_N tags instead of an entry here.
        sViewsWithIds.put(R.id.profile_cover_photo, 1);
        sViewsWithIds.put(R.id.profile_picture, 2);
        sViewsWithIds.put(R.id.name_header_layout, 3);
        sViewsWithIds.put(R.id.edit_header_title, 4);
        sViewsWithIds.put(R.id.edit_table_input_help, 5);
        sViewsWithIds.put(R.id.first_name_layout, 6);
        sViewsWithIds.put(R.id.first_name_label, 7);
        // The table has eight gaps, slots 8, 12, 18, 21, 24, 28, 31 and 36; those are the
        // tag-found fields.
        sViewsWithIds.put(R.id.first_name_input_divider, 9);
        sViewsWithIds.put(R.id.last_name_layout, 10);
        sViewsWithIds.put(R.id.last_name_input_label, 11);
        sViewsWithIds.put(R.id.edit_table_input_divider, 13);
        sViewsWithIds.put(R.id.personal_info_layout, 14);
        sViewsWithIds.put(R.id.presonal_info_title, 15);
        sViewsWithIds.put(R.id.email_layout, 16);
        sViewsWithIds.put(R.id.email_input_label, 17);
        sViewsWithIds.put(R.id.phone_layout, 19);
        sViewsWithIds.put(R.id.phone_input_label, 20);
        sViewsWithIds.put(R.id.phone_help_icon, 22);
        sViewsWithIds.put(R.id.birthdate_label, 23);
        sViewsWithIds.put(R.id.address_title, 25);
        sViewsWithIds.put(R.id.street_layout, 26);
        sViewsWithIds.put(R.id.street_input_label, 27);
        sViewsWithIds.put(R.id.zip_code_layout, 29);
        sViewsWithIds.put(R.id.zip_input_label, 30);
        sViewsWithIds.put(R.id.about_me_layout, 32);
        sViewsWithIds.put(R.id.about_me_title, 33);
        sViewsWithIds.put(R.id.headline_layout, 34);
        sViewsWithIds.put(R.id.headline_input_label, 35);
        sViewsWithIds.put(R.id.interests_layout, 37);
        sViewsWithIds.put(R.id.interests_inline_button, 38);
        sViewsWithIds.put(R.id.interests_button_divider, 39);
        sViewsWithIds.put(R.id.profile_save_button, 40);
        sViewsWithIds.put(R.id.blank_header_layout, 41);
        sViewsWithIds.put(R.id.delete_button_layout, 42);
        sViewsWithIds.put(R.id.delete_profile_button, 43);
        sViewsWithIds.put(R.id.blank_header_layout2, 44);
        sViewsWithIds.put(R.id.blank_header2_title, 45);
        sViewsWithIds.put(R.id.reset_passcode_layout, 46);
        sViewsWithIds.put(R.id.reset_passcode_button, 47);
        sViewsWithIds.put(R.id.blank_header_layout3, 48);
        sViewsWithIds.put(R.id.facts_logout_button_layout, 49);
        sViewsWithIds.put(R.id.facts_logout_button, 50);
        sViewsWithIds.put(R.id.progress_spinner, 51);
    }

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 slots cover indices 0 to 51: the root, the 43 ids in the table and the eight
        // tagged fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. bindings[32], the about_me_layout
     * view, comes first, and the root, bindings[0], sits near the middle. Every cast must match
     * the view type in the layout or construction fails.
     */
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0, the profile.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[45]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[42]
            , (Button) bindings[43]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (ImageView) bindings[5]
            , (EditText) bindings[18]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[16]
            , (Button) bindings[50]
            , (RelativeLayout) bindings[49]
            , (EditText) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (EditText) bindings[36]
            , (TextView) bindings[35]
            , (RelativeLayout) bindings[34]
            , (View) bindings[39]
            , (Button) bindings[38]
            , (RelativeLayout) bindings[37]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (EditText) bindings[21]
            , (ImageView) bindings[22]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (CircularImageView) bindings[2]
            , (Button) bindings[40]
            , (RelativeLayout) bindings[51]
            , (Button) bindings[47]
            , (RelativeLayout) bindings[46]
            , (EditText) bindings[28]
            , (TextView) bindings[27]
            , (RelativeLayout) bindings[26]
            , (EditText) bindings[31]
            , (RelativeLayout) bindings[29]
            , (TextView) bindings[30]
            );
        // Clears the tags on parentLayout and on the eight text views that receive profile values,
        // then stores this binding on the root.
        this.parentLayout.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.email.setTag(null);
        this.phone.setTag(null);
        this.birthdateText.setTag(null);
        this.street.setTag(null);
        this.zipCode.setTag(null);
        this.headline.setTag(null);
        setRootTag(root);
        // Requests a first pass; if no profile has been set by the time it runs, the eight views
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, replacing the all-ones start value. Every field mask in
                // executeBindings includes 0x200, so each of the eight views is rewritten.
                mDirtyFlags = 0x200L;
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
        // Variable id 6 is the only one this layout accepts; any other id leaves state alone and
        // returns false.
        if (6 == variableId) {
            // The cast throws ClassCastException if the value is not an EndUser; null passes
            // through.
            setProfile((EndUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable EndUser Profile) {
        // Observes the new profile (and stops observing the old one), so its setters rebind.
        updateRegistration(0, Profile);
        // Stored after registration; executeBindings reads this field, not the argument.
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0 is part of every field mask, so a new or null profile refreshes all eight
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 as setVariable, so observers of this binding hear of the new profile.
        notifyPropertyChanged(6);
        // Schedules executeBindings; the dirty bits set above tell it what to redo.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, matching the registration in setProfile. Other
        // ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((EndUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(EndUser Profile, int fieldId) {
        // BR._all means the whole object changed, so bit 0 is raised to redo every field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.birthDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.streetAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.postalCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.headline) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // A property id not listed here returns false, so such changes schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears all bits in one locked step. A change arriving during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileFirstName = null;
        java.lang.String profileLastName = null;
        java.lang.String profileEmail = null;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileBirthDate = null;
        java.lang.String profileStreetAddress = null;
        java.lang.String profilePostalCode = null;
        java.lang.String profileHeadline = null;
        // Read once into a local so the whole pass uses the same profile, even if setProfile runs
        // meanwhile.
        com.renbera.general.api.model.EndUser profile = mProfile;

        // 0x3ff covers bits 0 to 9; with none of them set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask combines bit 0, bit 9 and the field's own bit; for first name that is 0x1
            // | 0x2 | 0x200 = 0x203.
            if ((dirtyFlags & 0x203L) != 0) {

                    // A null profile skips the getter, leaving the local at null.
                    if (profile != null) {
                        // read profile.firstName
                        profileFirstName = profile.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (profile != null) {
                        // read profile.lastName
                        profileLastName = profile.getLastName();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (profile != null) {
                        // read profile.email
                        profileEmail = profile.getEmail();
                    }
            }
            // For example, a phoneNumber change raises only 0x10. Since 0x10 & 0x211 is non-zero,
            // the phone is reread, while 0x10 & 0x203 is zero, so first name is left alone.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (profile != null) {
                        // read profile.phoneNumber
                        profilePhoneNumber = profile.getPhoneNumber();
                    }
            }
            // Birth date is passed on as the String the getter returns; no formatting happens
            // here.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (profile != null) {
                        // read profile.birthDate
                        profileBirthDate = profile.getBirthDate();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (profile != null) {
                        // read profile.streetAddress
                        profileStreetAddress = profile.getStreetAddress();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (profile != null) {
                        // read profile.postalCode
                        profilePostalCode = profile.getPostalCode();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (profile != null) {
                        // read profile.headline
                        profileHeadline = profile.getHeadline();
                    }
            }
        }
        // The write uses the same mask as the read, so a view is set only when its value was
        // refetched; with a null profile it receives null.
        if ((dirtyFlags & 0x203L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, profileFirstName);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, profileLastName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileEmail);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, profilePhoneNumber);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdateText, profileBirthDate);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, profileStreetAddress);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCode, profilePostalCode);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, profileHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): profile.firstName
        flag 2 (0x4L): profile.lastName
        flag 3 (0x8L): profile.email
        flag 4 (0x10L): profile.phoneNumber
        flag 5 (0x20L): profile.birthDate
        flag 6 (0x40L): profile.streetAddress
        flag 7 (0x80L): profile.postalCode
        flag 8 (0x100L): profile.headline
        flag 9 (0x200L): null
    flag mapping end*/
}
