/*
 * Holds the seven views of one item_saved_group row as final fields: the item layout, group image,
 * info layout, name, snippet, join button and remove button. The inflate overloads build the row
 * from R.layout.item_saved_group, and bind wraps an existing one. Both go through ViewDataBinding
 * using DataBindingUtil's default component, unless a caller gives one to the deprecated variants.
 * The fields are set once in the constructor and never reassigned.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemSavedGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allGroupsItemLayout;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final RelativeLayout groupInfoLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView snippet;

  /**
   * The subclass must pass views in this alphabetical order. The two TextViews, groupName and
   * snippet, would still compile if swapped, so only correct argument order keeps them apart.
   */
  protected ItemSavedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allGroupsItemLayout, ImageView groupImage, RelativeLayout groupInfoLayout, TextView groupName, Button joinButton, ImageButton removeButton, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.groupImage = groupImage;
    this.groupInfoLayout = groupInfoLayout;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.removeButton = removeButton;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedGroupBinding>inflateInternal(inflater, R.layout.item_saved_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root.
    return ViewDataBinding.<ItemSavedGroupBinding>inflateInternal(inflater, R.layout.item_saved_group, null, false, component);
  }

  public static ItemSavedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the library this layout's id and casts the binding it returns.
    return (ItemSavedGroupBinding)bind(component, view, R.layout.item_saved_group);
  }
}
