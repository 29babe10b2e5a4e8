/*
 * Holds the eight named views of one item_all_groups row as final fields set once by the
 * constructor: image, name, snippet, about text, more-info area, save control, save icon and join
 * button. The inflate overloads create the row from R.layout.item_all_groups, and bind wraps one
 * already inflated. Both end in ViewDataBinding with the default component unless one is given.
 * The root layout itself is not among the fields.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final RelativeLayout saveGroup;

  @NonNull
  public final ImageView saveGroupIcon;

  @NonNull
  public final TextView snippet;

  /**
   * Argument order follows the field names alphabetically, so a caller must match each view to its
   * parameter by name. Swapping two TextViews would still compile and silently put them in each
   * other's fields.
   */
  protected ItemAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView about, ImageView groupImage, TextView groupName, Button joinButton, LinearLayout moreInfoLayout, RelativeLayout saveGroup, ImageView saveGroupIcon, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.moreInfoLayout = moreInfoLayout;
    this.saveGroup = saveGroup;
    this.saveGroupIcon = saveGroupIcon;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then does nothing, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllGroupsBinding>inflateInternal(inflater, R.layout.item_all_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row without a parent, so the caller attaches it.
    return ViewDataBinding.<ItemAllGroupsBinding>inflateInternal(inflater, R.layout.item_all_groups, null, false, component);
  }

  public static ItemAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ItemAllGroupsBinding)bind(component, view, R.layout.item_all_groups);
  }
}
