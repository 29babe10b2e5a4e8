/*
 * Abstract binding for the video feed table header layout. It holds the header RelativeLayout, its
 * arrow image and three text views as final fields, and its static factories inflate or bind that
 * layout and return the typed binding. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and the twin hands off to
 * ViewDataBinding with the fixed layout id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class VideoFeedTableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout videoFeedHeaderLayout;

  @NonNull
  public final ImageView videoFeedItemArrow;

  @NonNull
  public final TextView videoFeedItemDate;

  @NonNull
  public final TextView videoFeedItemTitle;

  @NonNull
  public final TextView videoFeedVideoCount;

  /**
   * The subclass passes in views already looked up from the inflated hierarchy, in this parameter
   * order. Each field is set once here and never reassigned.
   */
  protected VideoFeedTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout videoFeedHeaderLayout, ImageView videoFeedItemArrow, TextView videoFeedItemDate,
      TextView videoFeedItemTitle, TextView videoFeedVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFeedHeaderLayout = videoFeedHeaderLayout;
    this.videoFeedItemArrow = videoFeedItemArrow;
    this.videoFeedItemDate = videoFeedItemDate;
    this.videoFeedItemTitle = videoFeedItemTitle;
    this.videoFeedVideoCount = videoFeedVideoCount;
  }

  @NonNull
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedTableHeaderBinding>inflateInternal(inflater, R.layout.video_feed_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and no attachment, so the returned hierarchy gets no parent
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<VideoFeedTableHeaderBinding>inflateInternal(inflater, R.layout.video_feed_table_header, null, false, component);
  }

  public static VideoFeedTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast expects a
    // view built from video_feed_table_header.
    return (VideoFeedTableHeaderBinding)bind(component, view, R.layout.video_feed_table_header);
  }
}
