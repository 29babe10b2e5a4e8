/*
 * Holds typed references to the eighteen views of the joined group detail layout, so code can set
 * their text and handlers without looking them up by id. No bindable variable is declared, so data
 * reaches these views only through code that uses the fields. Callers get an instance from a
 * static inflate method, which creates the views from the layout, or from bind, which wraps a tree
 * that is already inflated. A subclass supplies every view through the constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentJoinedGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final TextView additionalDetailsTitle;

  @NonNull
  public final ConstraintLayout allGroupsItemLayout;

  @NonNull
  public final Button contactLeaderButton;

  @NonNull
  public final Button eventsButton;

  @NonNull
  public final ScrollView groupDetailLayout;

  @NonNull
  public final RelativeLayout groupHeader;

  @NonNull
  public final TextView groupLeader;

  @NonNull
  public final TextView groupName;

  /**
   * Guidelines draw nothing and only serve as anchors for positioning other views inside a
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final TextView snippet;

  /**
   * The parameters follow the field names alphabetically, and a subclass must pass each view in
   * exactly its slot: swapping two neighbors of the same type, such as aboutText and aboutTitle,
   * would compile and quietly wire each field to the other view.
   */
  protected FragmentJoinedGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutText, TextView aboutTitle, ImageButton actionButton,
      TextView additionalDetails, TextView additionalDetailsTitle,
      ConstraintLayout allGroupsItemLayout, Button contactLeaderButton, Button eventsButton,
      ScrollView groupDetailLayout, RelativeLayout groupHeader, TextView groupLeader,
      TextView groupName, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Button infoButton, LinearLayout moreInfoLayout, TextView snippet) {
    // The local field count is passed through to the base class, which uses it to size its
    // tracking of observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.actionButton = actionButton;
    this.additionalDetails = additionalDetails;
    this.additionalDetailsTitle = additionalDetailsTitle;
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.contactLeaderButton = contactLeaderButton;
    this.eventsButton = eventsButton;
    this.groupDetailLayout = groupDetailLayout;
    this.groupHeader = groupHeader;
    this.groupLeader = groupLeader;
    this.groupName = groupName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.infoButton = infoButton;
    this.moreInfoLayout = moreInfoLayout;
    this.snippet = snippet;
  }

  /**
   * The overloads without a component fetch the default binding component and defer to the
   * matching overload that takes one.
   */
  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; with a parent but false, it still
    // takes the parent's layout parameters.
    return ViewDataBinding.<FragmentJoinedGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_joined_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, parent layout parameters are not applied and the
    // caller must attach the returned root.
    return ViewDataBinding.<FragmentJoinedGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_joined_group_detail, null, false, component);
  }

  public static FragmentJoinedGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinedGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout, and the base class result is cast to this type.
    return (FragmentJoinedGroupDetailBinding)bind(component, view, R.layout.fragment_joined_group_detail);
  }
}
