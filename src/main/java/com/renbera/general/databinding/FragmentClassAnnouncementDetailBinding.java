/*
 * Declares the binding for the class announcement detail screen: five view fields, a
 * ClassAnnouncement model, and the static factories. The inflate overloads end in inflateInternal
 * with R.layout.fragment_class_announcement_detail, and the bind overloads end in the superclass
 * bind with that id. The shorter forms use DataBindingUtil's default component. setModel is
 * abstract, so storing a model is up to the concrete subclass, and getModel simply returns the
 * field.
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
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

/**
 * Binding for the fragment_class_announcement_detail layout. The fragment fills the views itself.
 */
public abstract class FragmentClassAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final ImageView classAnnouncementIcon;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView smallHeader1;

  @NonNull
  public final TextView title;

  @Bindable
  protected ClassAnnouncement mModel;

  /**
   * The five views arrive already cast by the subclass, and this constructor only stores them.
   */
  protected FragmentClassAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView announcementText, ImageView classAnnouncementIcon, TextView dateTime, TextView smallHeader1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.classAnnouncementIcon = classAnnouncementIcon;
    this.dateTime = dateTime;
    this.smallHeader1 = smallHeader1;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which decides what is kept in mModel and returned by
   * getModel.
   */
  public abstract void setModel(@Nullable ClassAnnouncement model);

  @Nullable
  public ClassAnnouncement getModel() {
    // Null until a model has been stored, because the field has no initial value.
    return mModel;
  }

  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<FragmentClassAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_class_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentClassAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_class_announcement_detail, null, false, component);
  }

  public static FragmentClassAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassAnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated detail view; the layout id chooses which binding the superclass
    // builds.
    return (FragmentClassAnnouncementDetailBinding)bind(component, view, R.layout.fragment_class_announcement_detail);
  }
}
