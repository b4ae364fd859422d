/*
 * Holds typed handles to the views of the activity_calligraphy_video layout and offers static
 * entry points that inflate or bind it. The handles cover an XRecyclerView, three text views and
 * an appcompat Toolbar, each final and set once in the protected constructor. Every overload
 * reaches ViewDataBinding's inflateInternal or bind with R.layout.activity_calligraphy_video. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * View handles for the activity_calligraphy_video layout; each is assigned once in the constructor.
 */
public abstract class ActivityCalligraphyVideoBinding extends ViewDataBinding {
  /**
   * Typed as the library's XRecyclerView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final XRecyclerView calligraphyVideoXr;

  @NonNull
  public final TextView synchronizedClassroomAllGradesTv;

  @NonNull
  public final TextView synchronizedClassroomAllSubjectsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The appcompat Toolbar, not the platform one, so it matches the androidx import.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field names in alphabetical order; a subclass must pass its views in exactly
   * this order.
   */
  protected ActivityCalligraphyVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView calligraphyVideoXr,
      TextView synchronizedClassroomAllGradesTv, TextView synchronizedClassroomAllSubjectsTv,
      TextView titleTv, Toolbar toolbar) {
    // The parent records the component, root and observed field count before the handles are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calligraphyVideoXr = calligraphyVideoXr;
    this.synchronizedClassroomAllGradesTv = synchronizedClassroomAllGradesTv;
    this.synchronizedClassroomAllSubjectsTv = synchronizedClassroomAllSubjectsTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component passes through to inflateInternal unchanged.
    return ViewDataBinding.<ActivityCalligraphyVideoBinding>inflateInternal(inflater, R.layout.activity_calligraphy_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityCalligraphyVideoBinding>inflateInternal(inflater, R.layout.activity_calligraphy_video, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_calligraphy_video.
   */
  public static ActivityCalligraphyVideoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalligraphyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for R.layout.activity_calligraphy_video from the view; the
    // cast relies on that match.
    return (ActivityCalligraphyVideoBinding)bind(component, view, R.layout.activity_calligraphy_video);
  }
}
