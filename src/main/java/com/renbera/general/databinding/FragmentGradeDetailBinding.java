/*
 * Holds typed references to every view in the fragment_grade_detail layout: label and value
 * TextView pairs for points, maximum, due, curve, bonus and notes, plus two ConstraintLayout
 * Groups and a RecyclerView for standard grades. Its static factories either inflate the layout or
 * bind to a view already inflated from it. The inflate overloads share one path through
 * ViewDataBinding.inflateInternal, and the bind overloads share one path through
 * ViewDataBinding.bind. The overloads without a component parameter fill in DataBindingUtil's
 * default component. The concrete subclass passes the found views into the protected constructor,
 * and the constructor stores them in final fields.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class FragmentGradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assigmentName;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final TextView curveLabel;

  @NonNull
  public final TextView curveValue;

  @NonNull
  public final TextView dueLabel;

  @NonNull
  public final TextView dueValue;

  @NonNull
  public final TextView gradeAverage;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final TextView notesValue;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final RecyclerView rvStandardGrades;

  @NonNull
  public final TextView standardsLabel;

  /**
   * The parameters follow the fields in alphabetical order, and the concrete subclass must cast
   * its bindings slots in exactly this order. Swapping two TextView arguments would still compile
   * but would wire, for instance, dueLabel to the view that shows the due value.
   */
  protected FragmentGradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assigmentName, TextView bonusLabel, TextView bonusValue, TextView curveLabel,
      TextView curveValue, TextView dueLabel, TextView dueValue, TextView gradeAverage, Group group2,
      Group group3, TextView maxLabel, TextView maxValue, TextView notesLabel, TextView notesValue,
      TextView pointsLabel, TextView pointsValue, RecyclerView rvStandardGrades,
      TextView standardsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigmentName = assigmentName;
    this.bonusLabel = bonusLabel;
    this.bonusValue = bonusValue;
    this.curveLabel = curveLabel;
    this.curveValue = curveValue;
    this.dueLabel = dueLabel;
    this.dueValue = dueValue;
    this.gradeAverage = gradeAverage;
    this.group2 = group2;
    this.group3 = group3;
    this.maxLabel = maxLabel;
    this.maxValue = maxValue;
    this.notesLabel = notesLabel;
    this.notesValue = notesValue;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.rvStandardGrades = rvStandardGrades;
    this.standardsLabel = standardsLabel;
  }

  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component as a plain Object. The non-deprecated overloads
   * reach it by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeDetailBinding>inflateInternal(inflater, R.layout.fragment_grade_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeDetailBinding>inflateInternal(inflater, R.layout.fragment_grade_detail, null, false, component);
  }

  public static FragmentGradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding created for the fragment_grade_detail
   * layout id given here.
   */
  @Deprecated
  public static FragmentGradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGradeDetailBinding)bind(component, view, R.layout.fragment_grade_detail);
  }
}
