/*
 * Holds typed handles to the views of the activity_class_schedule layout and offers static entry
 * points that inflate or bind it. The handles cover a linear layout, an XRecyclerView, seven text
 * views and the nested binding of the included title bar. All are final and set once by the
 * protected constructor. Every overload reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_class_schedule. Those without a component supply DataBindingUtil's default.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * View handles for the activity_class_schedule layout; each is assigned once in the constructor.
 */
public abstract class ActivityClassScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout classScheduleLl;

  @NonNull
  public final XRecyclerView classScheduleXrv;

  /**
   * This is a nested binding for the included title bar, not a view; its own fields reach the
   * title bar's views.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * The seven tv fields are declared and passed in alphabetical order: tvFive, tvFour, tvOne,
   * tvSeven, tvSix, tvThree, tvTwo, not one to seven.
   */
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * A subclass must match this alphabetical order; passing the text views as one to seven would
   * put tvOne's view into tvFive.
   */
  protected ActivityClassScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout classScheduleLl, XRecyclerView classScheduleXrv, IncludeTitleBarBinding titleBar,
      TextView tvFive, TextView tvFour, TextView tvOne, TextView tvSeven, TextView tvSix,
      TextView tvThree, TextView tvTwo) {
    // The parent records the component, root and observed field count before the handles are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.classScheduleLl = classScheduleLl;
    this.classScheduleXrv = classScheduleXrv;
    this.titleBar = titleBar;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component passes to inflateInternal unchanged.
    return ViewDataBinding.<ActivityClassScheduleBinding>inflateInternal(inflater, R.layout.activity_class_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityClassScheduleBinding>inflateInternal(inflater, R.layout.activity_class_schedule, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_class_schedule.
   */
  public static ActivityClassScheduleBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for R.layout.activity_class_schedule from the view; the
    // cast relies on that match.
    return (ActivityClassScheduleBinding)bind(component, view, R.layout.activity_class_schedule);
  }
}
