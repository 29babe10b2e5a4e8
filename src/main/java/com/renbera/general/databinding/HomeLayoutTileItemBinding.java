/*
 * Exposes the three views of one home tile as final fields and gives the usual inflate and bind
 * entry points for home_layout_tile_item. The subclass passes the views it found to the
 * constructor, so every field is fixed once built; the root container is among them as
 * tileContainerLayout. Overloads without a component use DataBindingUtil's default and forward to
 * the deprecated variants, which hand the layout id to ViewDataBinding.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for home_layout_tile_item, one tile of the home grid: the tile image, its title and the
 * container that takes the tap.
 */
public abstract class HomeLayoutTileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeScreenTileIcon;

  @NonNull
  public final TextView homeScreenTileText;

  @NonNull
  public final ConstraintLayout tileContainerLayout;

  /**
   * Parameters arrive in field-name order, not view-tree order; the subclass matches them up from
   * its slot array.
   */
  protected HomeLayoutTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeScreenTileIcon,
      TextView homeScreenTileText,
      ConstraintLayout tileContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScreenTileIcon = homeScreenTileIcon;
    this.homeScreenTileText = homeScreenTileText;
    this.tileContainerLayout = tileContainerLayout;
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with LayoutInflater semantics, attachToRoot then has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, null, false, component);
  }

  public static HomeLayoutTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library with this layout's id and casts the binding that comes back.
    return (HomeLayoutTileItemBinding)bind(component, view, R.layout.home_layout_tile_item);
  }
}
