/*
 * Holds the icon ImageView and text TextView of a header row and offers static factories for it.
 * Each inflate overload reaches inflateInternal with the header_row_item layout id. The overloads
 * with no component argument substitute the default component. bind casts the binding found for an
 * already inflated header row view. Setting the icon or text is left to the caller through the two
 * public fields.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Views are exposed as final fields, so callers set icon and text directly rather than through
 * binding variables.
 */
public abstract class HeaderRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  /**
   * The implementation supplies slot 1 as headerIcon and slot 2 as headerText.
   */
  protected HeaderRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIcon, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @NonNull
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row detached; true adds it to root immediately.
    return ViewDataBinding.<HeaderRowItemBinding>inflateInternal(inflater, R.layout.header_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root receives no layout parameters from a container.
    return ViewDataBinding.<HeaderRowItemBinding>inflateInternal(inflater, R.layout.header_row_item, null, false, component);
  }

  public static HeaderRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_row_item.
    return (HeaderRowItemBinding)bind(component, view, R.layout.header_row_item);
  }
}
