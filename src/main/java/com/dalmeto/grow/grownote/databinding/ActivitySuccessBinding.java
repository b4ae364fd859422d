/*
 * Exposes the success screen's confirmation image and included title bar as fields, and creates or
 * finds the binding for an activity_success layout. Every inflate overload ends in inflateInternal
 * with that layout id, and bind asks for the binding of a view that is already inflated. The
 * overloads without a component pass the library's default component.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Binding for R.layout.activity_success: one field per view that carries an id in that layout.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmOrderImg;

  /**
   * Holds the binding object of the included title bar layout rather than a view.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivitySuccessBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView confirmOrderImg,
      @NonNull IncludeTitleBarBinding titleBar) {
    // The base class sizes its per-field change listeners by this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOrderImg = confirmOrderImg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies its layout parameters.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned layout sits outside any view hierarchy until the
    // caller adds it.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
  }

  public static ActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_success layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
  }
}
