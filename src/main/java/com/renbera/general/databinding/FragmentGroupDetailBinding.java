/*
 * Gives typed access to the views of the fragment_group_detail layout: a scrolling detail area,
 * the group image and texts, three ConstraintLayout guidelines, a save control built from an icon
 * and a text, and the contact and join buttons. Its static factories either inflate the layout or
 * attach to a view already inflated from it. Inflation always goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding always goes through
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component to the
 * deprecated ones. The concrete subclass supplies the views through the protected constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final TextView additionalDetailsTitle;

  @NonNull
  public final ConstraintLayout allGroupsItemLayout;

  @NonNull
  public final Button contactLeaderButton;

  @NonNull
  public final RelativeLayout groupDetailButtons;

  @NonNull
  public final ScrollView groupDetailLayout;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupLeader;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final RelativeLayout saveGroup;

  @NonNull
  public final ImageView saveGroupIcon;

  @NonNull
  public final TextView saveGroupText;

  @NonNull
  public final TextView snippet;

  /**
   * The view parameters appear in alphabetical order of the fields. The subclass casts its slots
   * into this exact order, so renaming a field or adding one changes which argument position each
   * view must take.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, TextView aboutTitle, TextView additionalDetails,
      TextView additionalDetailsTitle, ConstraintLayout allGroupsItemLayout,
      Button contactLeaderButton, RelativeLayout groupDetailButtons, ScrollView groupDetailLayout,
      ImageView groupImage, TextView groupLeader, TextView groupName, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Button joinButton, LinearLayout moreInfoLayout,
      RelativeLayout saveGroup, ImageView saveGroupIcon, TextView saveGroupText, TextView snippet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.additionalDetails = additionalDetails;
    this.additionalDetailsTitle = additionalDetailsTitle;
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.contactLeaderButton = contactLeaderButton;
    this.groupDetailButtons = groupDetailButtons;
    this.groupDetailLayout = groupDetailLayout;
    this.groupImage = groupImage;
    this.groupLeader = groupLeader;
    this.groupName = groupName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.joinButton = joinButton;
    this.moreInfoLayout = moreInfoLayout;
    this.saveGroup = saveGroup;
    this.saveGroupIcon = saveGroupIcon;
    this.saveGroupText = saveGroupText;
    this.snippet = snippet;
  }

  /**
   * Use this overload when the parent container is known. The parent's layout params then apply to
   * the root, and attachToRoot decides whether the root is also added to the parent.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root stays detached and gets no layout params
   * from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, null, false, component);
  }

  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the base bind, given this layout id, returns a
   * FragmentGroupDetailBinding for the view.
   */
  @Deprecated
  public static FragmentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupDetailBinding)bind(component, view, R.layout.fragment_group_detail);
  }
}
