/*
 * Declares the sketch list screen's views: an XRecyclerView, a LinearLayout and the included title
 * bar's binding, set once by a subclass. The static inflate overloads route to inflateInternal
 * with activity_sketch_list, and the bind overloads attach to a view inflated from it. Overloads
 * without a component argument supply DataBindingUtil's default one.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_sketch_list: one field per view that carries an id in that layout.
 */
public abstract class ActivitySketchListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rvSketch;

  @NonNull
  public final LinearLayout sketchListLl;

  /**
   * The include is held as its binding, so its views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivitySketchListBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull XRecyclerView rvSketch, @NonNull LinearLayout sketchListLl,
      @NonNull IncludeTitleBarBinding titleBar) {
    // Passes the observed-field count to the base class before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSketch = rvSketch;
    this.sketchListLl = sketchListLl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sketch_list and returns its binding as this type.
    return ViewDataBinding.<ActivitySketchListBinding>inflateInternal(inflater, R.layout.activity_sketch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false.
    return ViewDataBinding.<ActivitySketchListBinding>inflateInternal(inflater, R.layout.activity_sketch_list, null, false, component);
  }

  public static ActivitySketchListBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_sketch_list layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySketchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view.
    return (ActivitySketchListBinding)bind(component, view, R.layout.activity_sketch_list);
  }
}
