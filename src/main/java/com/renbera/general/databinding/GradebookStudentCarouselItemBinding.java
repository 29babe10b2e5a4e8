/*
 * Holds the ImageView and TextView of one student carousel item and provides static factories. All
 * inflate overloads end in inflateInternal with gradebook_student_carousel_item. The overloads
 * lacking a component argument use the default component. bind casts the binding found for a view
 * already inflated from this layout. Neither the image nor the name is filled in by the binding;
 * both keep whatever the layout declares until code sets them.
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
 * Binding for the gradebook_student_carousel_item layout: one reference per view with an id.
 */
public abstract class GradebookStudentCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentName;

  /**
   * The implementation passes slot 1 as studentImage and slot 2 as studentName.
   */
  protected GradebookStudentCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView studentImage, TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  @NonNull
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets a carousel adapter inflate against its parent and add the item
    // later.
    return ViewDataBinding.<GradebookStudentCarouselItemBinding>inflateInternal(inflater, R.layout.gradebook_student_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container reach the item root.
    return ViewDataBinding.<GradebookStudentCarouselItemBinding>inflateInternal(inflater, R.layout.gradebook_student_carousel_item, null, false, component);
  }

  public static GradebookStudentCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookStudentCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gradebook_student_carousel_item.
    return (GradebookStudentCarouselItemBinding)bind(component, view, R.layout.gradebook_student_carousel_item);
  }
}
