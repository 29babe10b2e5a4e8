/*
 * Base binding for fragment_school_announcement_detail. It holds the five views that have ids,
 * plus the SchoolAnnouncement model, and creates bindings through static inflate and bind methods.
 * The model's storage is split: mModel lives here and getModel reads it. setModel is left
 * abstract; the generated subclass assigns the field, marks it dirty and notifies property 13. The
 * overloads without a component pass DataBindingUtil's default one to the overloads that take a
 * component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

/**
 * Binding for the fragment_school_announcement_detail layout. The fragment fills the views itself.
 */
public abstract class FragmentSchoolAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView schoolAnnouncementIcon;

  @NonNull
  public final TextView smallHeader1;

  @NonNull
  public final TextView title;

  @Bindable
  protected SchoolAnnouncement mModel;

  /**
   * Arguments arrive in field-name order, not slot order: the subclass passes slots 5, 3, 4, 2 and
   * 1 in that sequence.
   */
  protected FragmentSchoolAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView announcementText, TextView dateTime, ImageView schoolAnnouncementIcon, TextView smallHeader1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.dateTime = dateTime;
    this.schoolAnnouncementIcon = schoolAnnouncementIcon;
    this.smallHeader1 = smallHeader1;
    this.title = title;
  }

  public abstract void setModel(@Nullable SchoolAnnouncement model);

  @Nullable
  public SchoolAnnouncement getModel() {
    // Returns what setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the parentless variant, and both are pinned to this
    // layout's id.
    return ViewDataBinding.<FragmentSchoolAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_school_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_school_announcement_detail, null, false, component);
  }

  public static FragmentSchoolAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolAnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view of this layout.
    return (FragmentSchoolAnnouncementDetailBinding)bind(component, view, R.layout.fragment_school_announcement_detail);
  }
}
