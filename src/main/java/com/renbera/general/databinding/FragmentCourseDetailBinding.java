/*
 * Exposes the views of the fragment_course_detail layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. Every bind
 * overload ends in ViewDataBinding.bind. The overloads differ only in whether DataBindingUtil's
 * default component is filled in and whether a parent and an attach flag are given. A concrete
 * subclass supplies the view instances through the protected constructor, so callers only deal
 * with this abstract type.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView categoriesList;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final TextView gradeLetter;

  @NonNull
  public final TextView gradePercent;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentName;

  /**
   * Runs the base class setup with the component, the root and the count of observed local fields
   * before storing each view. The fields are final, so a binding keeps the same views for its
   * whole life.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView categoriesList, TextView courseName, FloatingActionButton floatingButton,
      TextView gradeLetter, TextView gradePercent, TextView instructorName, TextView schoolName,
      ImageView studentImage, TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
    this.courseName = courseName;
    this.floatingButton = floatingButton;
    this.gradeLetter = gradeLetter;
    this.gradePercent = gradePercent;
    this.instructorName = instructorName;
    this.schoolName = schoolName;
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_course_detail. The two-argument overload
   * casts whatever the base bind returns for that layout id.
   */
  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
