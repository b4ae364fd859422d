/*
 * Exposes the synchronized classroom screen's two text views, frame, linear layout, recycler view
 * and included title bar as fields. Instances come from the inflate overloads, which all reach
 * inflateInternal with the activity_synchronized_classroom layout id, or from bind on a view that
 * is already inflated. Overloads without a component fall back to the library default.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_synchronized_classroom: one field per view that carries an id in that layout.
 */
public abstract class ActivitySynchronizedClassroomBinding extends ViewDataBinding {
  @NonNull
  public final TextView synchronizedClassroomAllGradesTv;

  @NonNull
  public final TextView synchronizedClassroomAllSubjectsTv;

  @NonNull
  public final FrameLayout synchronizedClassroomFl;

  @NonNull
  public final LinearLayout synchronizedClassroomLl;

  /**
   * Typed as XRecyclerView, so callers reach its own API without a cast.
   */
  @NonNull
  public final XRecyclerView synchronizedClassroomXr;

  /**
   * Holds the included title bar's binding, not its root view.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivitySynchronizedClassroomBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView synchronizedClassroomAllGradesTv,
      @NonNull TextView synchronizedClassroomAllSubjectsTv,
      @NonNull FrameLayout synchronizedClassroomFl, @NonNull LinearLayout synchronizedClassroomLl,
      @NonNull XRecyclerView synchronizedClassroomXr, @NonNull IncludeTitleBarBinding titleBar) {
    // Stores the observed field count in the base class before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.synchronizedClassroomAllGradesTv = synchronizedClassroomAllGradesTv;
    this.synchronizedClassroomAllSubjectsTv = synchronizedClassroomAllSubjectsTv;
    this.synchronizedClassroomFl = synchronizedClassroomFl;
    this.synchronizedClassroomLl = synchronizedClassroomLl;
    this.synchronizedClassroomXr = synchronizedClassroomXr;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the binding library so that a binding is created for it;
    // attachToRoot decides whether root gets the new layout as a child.
    return ViewDataBinding.<ActivitySynchronizedClassroomBinding>inflateInternal(inflater, R.layout.activity_synchronized_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a layout that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySynchronizedClassroomBinding>inflateInternal(inflater, R.layout.activity_synchronized_classroom, null, false, component);
  }

  public static ActivitySynchronizedClassroomBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_synchronized_classroom layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySynchronizedClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding library for a binding of this layout id on the given view.
    return (ActivitySynchronizedClassroomBinding)bind(component, view, R.layout.activity_synchronized_classroom);
  }
}
