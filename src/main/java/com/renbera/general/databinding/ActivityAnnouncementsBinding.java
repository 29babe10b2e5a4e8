/*
 * Abstract data-binding class for the activity_announcements layout. It exposes the drawer, the
 * header container, the tab layout with two tab items, the view pager and the included navigation
 * drawer binding as final fields. The static inflate and bind methods all end in ViewDataBinding
 * with this layout's id. The variants without a component pass DataBindingUtil's default
 * component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final TabItem classTab;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabItem schoolTab;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observed local fields it tracks.
   */
  protected ActivityAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem classTab, FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer, ViewPager pager, TabItem schoolTab, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTab = classTab;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Registers the included navigation binding as contained by this one, so it is rebound along
    // with its parent.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
    this.pager = pager;
    this.schoolTab = schoolTab;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_announcements, null, false, component);
  }

  public static ActivityAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_announcements layout.
    return (ActivityAnnouncementsBinding)bind(component, view, R.layout.activity_announcements);
  }
}
