/*
 * Holds typed references to the views of the profile_fragment layout, along with one bindable
 * EndUser profile, so a screen can reach its name, contact, address, photo and button views
 * without looking each one up by id. Callers obtain instances through the static inflate and bind
 * factories, which pass the layout id to the ViewDataBinding base class. A subclass supplies the
 * views through the protected constructor and implements setProfile. The profile field starts out
 * null and is read back through getProfile.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract because setProfile is left to a subclass; every view field is final and marked
 * non-null, so each must be assigned exactly once, in the constructor, and must never be null.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutMeLayout;

  @NonNull
  public final TextView aboutMeTitle;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView birthdateLabel;

  @NonNull
  public final TextView birthdateText;

  @NonNull
  public final TextView blankHeader2Title;

  @NonNull
  public final RelativeLayout blankHeaderLayout;

  @NonNull
  public final RelativeLayout blankHeaderLayout2;

  @NonNull
  public final RelativeLayout blankHeaderLayout3;

  @NonNull
  public final RelativeLayout deleteButtonLayout;

  @NonNull
  public final Button deleteProfileButton;

  @NonNull
  public final TextView editHeaderTitle;

  @NonNull
  public final View editTableInputDivider;

  @NonNull
  public final ImageView editTableInputHelp;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailInputLabel;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final Button factsLogoutButton;

  @NonNull
  public final RelativeLayout factsLogoutButtonLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final View firstNameInputDivider;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final RelativeLayout firstNameLayout;

  @NonNull
  public final EditText headline;

  @NonNull
  public final TextView headlineInputLabel;

  @NonNull
  public final RelativeLayout headlineLayout;

  @NonNull
  public final View interestsButtonDivider;

  @NonNull
  public final Button interestsInlineButton;

  @NonNull
  public final RelativeLayout interestsLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameInputLabel;

  @NonNull
  public final RelativeLayout lastNameLayout;

  @NonNull
  public final RelativeLayout nameHeaderLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout personalInfoLayout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView phoneHelpIcon;

  @NonNull
  public final TextView phoneInputLabel;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView presonalInfoTitle;

  @NonNull
  public final ImageView profileCoverPhoto;

  @NonNull
  public final CircularImageView profilePicture;

  @NonNull
  public final Button profileSaveButton;

  @NonNull
  public final RelativeLayout progressSpinner;

  @NonNull
  public final Button resetPasscodeButton;

  @NonNull
  public final RelativeLayout resetPasscodeLayout;

  @NonNull
  public final EditText street;

  @NonNull
  public final TextView streetInputLabel;

  @NonNull
  public final RelativeLayout streetLayout;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final RelativeLayout zipCodeLayout;

  @NonNull
  public final TextView zipInputLabel;

  @Bindable
  protected EndUser mProfile;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view in its matching field. Many parameters share a type,
   * such as RelativeLayout, TextView and EditText, so an argument swapped in the subclass's call
   * would still compile but would wire the wrong view to a field.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutMeLayout, TextView aboutMeTitle, TextView addressTitle,
      TextView birthdateLabel, TextView birthdateText, TextView blankHeader2Title,
      RelativeLayout blankHeaderLayout, RelativeLayout blankHeaderLayout2,
      RelativeLayout blankHeaderLayout3, RelativeLayout deleteButtonLayout,
      Button deleteProfileButton, TextView editHeaderTitle, View editTableInputDivider,
      ImageView editTableInputHelp, EditText email, TextView emailInputLabel,
      RelativeLayout emailLayout, Button factsLogoutButton, RelativeLayout factsLogoutButtonLayout,
      EditText firstName, View firstNameInputDivider, TextView firstNameLabel,
      RelativeLayout firstNameLayout, EditText headline, TextView headlineInputLabel,
      RelativeLayout headlineLayout, View interestsButtonDivider, Button interestsInlineButton,
      RelativeLayout interestsLayout, EditText lastName, TextView lastNameInputLabel,
      RelativeLayout lastNameLayout, RelativeLayout nameHeaderLayout, RelativeLayout parentLayout,
      RelativeLayout personalInfoLayout, EditText phone, ImageView phoneHelpIcon,
      TextView phoneInputLabel, RelativeLayout phoneLayout, TextView presonalInfoTitle,
      ImageView profileCoverPhoto, CircularImageView profilePicture, Button profileSaveButton,
      RelativeLayout progressSpinner, Button resetPasscodeButton,
      RelativeLayout resetPasscodeLayout, EditText street, TextView streetInputLabel,
      RelativeLayout streetLayout, EditText zipCode, RelativeLayout zipCodeLayout,
      TextView zipInputLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeLayout = aboutMeLayout;
    this.aboutMeTitle = aboutMeTitle;
    this.addressTitle = addressTitle;
    this.birthdateLabel = birthdateLabel;
    this.birthdateText = birthdateText;
    this.blankHeader2Title = blankHeader2Title;
    this.blankHeaderLayout = blankHeaderLayout;
    this.blankHeaderLayout2 = blankHeaderLayout2;
    this.blankHeaderLayout3 = blankHeaderLayout3;
    this.deleteButtonLayout = deleteButtonLayout;
    this.deleteProfileButton = deleteProfileButton;
    this.editHeaderTitle = editHeaderTitle;
    this.editTableInputDivider = editTableInputDivider;
    this.editTableInputHelp = editTableInputHelp;
    this.email = email;
    this.emailInputLabel = emailInputLabel;
    this.emailLayout = emailLayout;
    this.factsLogoutButton = factsLogoutButton;
    this.factsLogoutButtonLayout = factsLogoutButtonLayout;
    this.firstName = firstName;
    this.firstNameInputDivider = firstNameInputDivider;
    this.firstNameLabel = firstNameLabel;
    this.firstNameLayout = firstNameLayout;
    this.headline = headline;
    this.headlineInputLabel = headlineInputLabel;
    this.headlineLayout = headlineLayout;
    this.interestsButtonDivider = interestsButtonDivider;
    this.interestsInlineButton = interestsInlineButton;
    this.interestsLayout = interestsLayout;
    this.lastName = lastName;
    this.lastNameInputLabel = lastNameInputLabel;
    this.lastNameLayout = lastNameLayout;
    this.nameHeaderLayout = nameHeaderLayout;
    this.parentLayout = parentLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.phone = phone;
    this.phoneHelpIcon = phoneHelpIcon;
    this.phoneInputLabel = phoneInputLabel;
    this.phoneLayout = phoneLayout;
    this.presonalInfoTitle = presonalInfoTitle;
    this.profileCoverPhoto = profileCoverPhoto;
    this.profilePicture = profilePicture;
    this.profileSaveButton = profileSaveButton;
    this.progressSpinner = progressSpinner;
    this.resetPasscodeButton = resetPasscodeButton;
    this.resetPasscodeLayout = resetPasscodeLayout;
    this.street = street;
    this.streetInputLabel = streetInputLabel;
    this.streetLayout = streetLayout;
    this.zipCode = zipCode;
    this.zipCodeLayout = zipCodeLayout;
    this.zipInputLabel = zipInputLabel;
  }

  /**
   * The parameter is nullable, so callers may clear the profile as well as set one; how the layout
   * reacts is decided by the subclass implementation.
   */
  public abstract void setProfile(@Nullable EndUser profile);

  /**
   * Returns the stored field as is: null before any profile has been stored, otherwise the last
   * EndUser the subclass assigned.
   */
  @Nullable
  public EndUser getProfile() {
    return mProfile;
  }

  /**
   * Uses DataBindingUtil's default component, so a component installed with setDefaultComponent
   * also applies here. With attachToRoot false, root only supplies layout parameters, and the
   * caller adds the returned view to a parent itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_fragment into root through the base class and returns the binding
    // typed for this layout. The component arrives untyped as Object and is passed through
    // unchanged, so it may be null.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no container is available to resolve the
    // root view's layout parameters during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false; the returned root view belongs to no hierarchy
    // until the caller adds it to one.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this
    // class, so the view passed in must be the root of a profile_fragment layout.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
