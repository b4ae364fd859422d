/*
 * Holds typed handles to the activity_confirm_order layout, an image view and the included title
 * bar's nested binding, and offers static entry points that inflate or bind it. Both handles are
 * final and set once by the protected constructor. Every overload reaches ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_confirm_order. Those without a component supply
 * DataBindingUtil's default.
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
 * View handles for the activity_confirm_order layout; each is assigned once in the constructor.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmOrderImg;

  /**
   * This is a nested binding for the included title bar, not a view; its own fields reach the
   * title bar's views.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * The image view comes before the title bar binding, following alphabetical field order; a
   * subclass must pass them this way.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmOrderImg, IncludeTitleBarBinding titleBar) {
    // The parent records the component, root and observed field count before the handles are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOrderImg = confirmOrderImg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component passes to inflateInternal unchanged.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_confirm_order.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for R.layout.activity_confirm_order from the view; the cast
    // relies on that match.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
