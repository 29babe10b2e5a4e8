/*
 * Gives typed access to the five views of one item_joined_group row as final fields set once by
 * the constructor: group image, name, snippet, and the view and requested buttons. Inflate
 * overloads build the row from R.layout.item_joined_group, and bind attaches to an existing one.
 * Both reach ViewDataBinding with DataBindingUtil's default component, unless a caller passes one
 * to the deprecated variants.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemJoinedGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button requestedButton;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final Button viewButton;

  /**
   * Views come in field-name order, so requestedButton precedes snippet and viewButton. Two
   * Buttons or two TextViews given in swapped order would still compile.
   */
  protected ItemJoinedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupImage, TextView groupName, Button requestedButton, TextView snippet, Button viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.requestedButton = requestedButton;
    this.snippet = snippet;
    this.viewButton = viewButton;
  }

  @NonNull
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root.
    return ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, null, false, component);
  }

  public static ItemJoinedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinedGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards this layout's id to the library and casts the resulting binding.
    return (ItemJoinedGroupBinding)bind(component, view, R.layout.item_joined_group);
  }
}
