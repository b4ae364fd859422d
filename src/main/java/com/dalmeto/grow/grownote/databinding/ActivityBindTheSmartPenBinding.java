/*
 * Offers static entry points that inflate or bind the activity_bind_the_smart_pen layout, which
 * exposes no view handles beyond the root. Each overload routes to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_bind_the_smart_pen. Those taking no component
 * supply DataBindingUtil's default component.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_bind_the_smart_pen layout; each is assigned once in the constructor.
 */
public abstract class ActivityBindTheSmartPenBinding extends ViewDataBinding {
  protected ActivityBindTheSmartPenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, root and field count are passed, since this type keeps no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindTheSmartPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTheSmartPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component, which may be null, reaches inflateInternal unchanged.
    return ViewDataBinding.<ActivityBindTheSmartPenBinding>inflateInternal(inflater, R.layout.activity_bind_the_smart_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindTheSmartPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTheSmartPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityBindTheSmartPenBinding>inflateInternal(inflater, R.layout.activity_bind_the_smart_pen, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_bind_the_smart_pen.
   */
  public static ActivityBindTheSmartPenBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindTheSmartPenBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for this layout id from the view; the cast relies on
    // that match.
    return (ActivityBindTheSmartPenBinding)bind(component, view, R.layout.activity_bind_the_smart_pen);
  }
}
