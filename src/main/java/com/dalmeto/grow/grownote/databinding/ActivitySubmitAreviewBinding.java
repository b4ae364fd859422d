/*
 * Declares the submit-a-review screen's views, an XRecyclerView and the included title bar's
 * binding, as final fields a subclass sets once. The static inflate overloads route to
 * inflateInternal with activity_submit_areview, and the bind overloads attach to a view inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default one.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_submit_areview: one field per view that carries an id in that layout.
 */
public abstract class ActivitySubmitAreviewBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView submitAReviewXr;

  /**
   * The include is held as its binding, so its views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivitySubmitAreviewBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull XRecyclerView submitAReviewXr,
      @NonNull IncludeTitleBarBinding titleBar) {
    // The observed-field count is passed to the base class before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitAReviewXr = submitAReviewXr;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySubmitAreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and passes parent and attach choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_submit_areview and returns its binding as this type.
    return ViewDataBinding.<ActivitySubmitAreviewBinding>inflateInternal(inflater, R.layout.activity_submit_areview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitAreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false.
    return ViewDataBinding.<ActivitySubmitAreviewBinding>inflateInternal(inflater, R.layout.activity_submit_areview, null, false, component);
  }

  public static ActivitySubmitAreviewBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_submit_areview layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySubmitAreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view.
    return (ActivitySubmitAreviewBinding)bind(component, view, R.layout.activity_submit_areview);
  }
}
