/*
 * Base binding for fragment_responsive_web: it exposes the layout's single WebView and the static
 * methods that create a binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding
 * with this layout's id. The generated subclass in this package fills the WebView field through
 * the protected constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

/**
 * Binding for the fragment_responsive_web layout.
 */
public abstract class FragmentResponsiveWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Receives the WebView from slot 1 of the subclass's mapped views.
   */
  protected FragmentResponsiveWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResponsiveWebBinding>inflateInternal(inflater, R.layout.fragment_responsive_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentResponsiveWebBinding>inflateInternal(inflater, R.layout.fragment_responsive_web, null, false, component);
  }

  public static FragmentResponsiveWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResponsiveWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_responsive_web.
    return (FragmentResponsiveWebBinding)bind(component, view, R.layout.fragment_responsive_web);
  }
}
