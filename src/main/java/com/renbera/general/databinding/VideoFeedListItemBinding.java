/*
 * Gives typed access to the background view and thumbnail ImageView of the video_feed_list_item
 * layout, along with static methods that inflate that layout or bind an already inflated view.
 * Overloads without a component fetch DataBindingUtil's default one and delegate to the overload
 * that takes it. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.video_feed_list_item.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class VideoFeedListItemBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView thumbnailImageView;

  protected VideoFeedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView thumbnailImageView) {
    // The subclass supplies both views; the fields are final, so a binding keeps the same view
    // objects for the life of its root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @NonNull
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedListItemBinding>inflateInternal(inflater, R.layout.video_feed_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout parameters.
    return ViewDataBinding.<VideoFeedListItemBinding>inflateInternal(inflater, R.layout.video_feed_list_item, null, false, component);
  }

  public static VideoFeedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_feed_list_item layout for this cast to hold.
    return (VideoFeedListItemBinding)bind(component, view, R.layout.video_feed_list_item);
  }
}
