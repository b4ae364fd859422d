/*
 * Holds typed handles to the activity_view_drawing views and offers two static ways to get them.
 * inflate builds a new view tree, and bind wraps a tree that already exists. Both end in
 * ViewDataBinding helpers keyed by R.layout.activity_view_drawing, and those helpers return the
 * concrete subclass. The overloads without a component fill in DataBindingUtil's default component
 * and then call the deprecated overloads that take one. The title bar is held as a nested binding
 * rather than a View, so its views are reached through titleBar.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.grow.grownote.R;

/**
 * Binding for R.layout.activity_view_drawing: one field per view that carries an id in that layout.
 */
public abstract class ActivityViewDrawingBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDrawViewCorrectionsTv;

  @NonNull
  public final TextView checkDrawViewParentsTv;

  @NonNull
  public final TextView checkDrawViewReferenceAnswerTv;

  /**
   * Holds the included title bar's own binding, not a View, so code reaches the title bar's views
   * through that binding's fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpDraw;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivityViewDrawingBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView checkDrawViewCorrectionsTv,
      @NonNull TextView checkDrawViewParentsTv, @NonNull TextView checkDrawViewReferenceAnswerTv,
      @NonNull IncludeTitleBarBinding titleBar, @NonNull TextView tvEdit, @NonNull TextView tvPage,
      @NonNull TextView tvPlayback, @NonNull TextView tvTime, @NonNull ViewPager vpDraw) {
    // _localFieldCount is the number of observable slots the subclass tracks; the drawing
    // activity's subclass passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDrawViewCorrectionsTv = checkDrawViewCorrectionsTv;
    this.checkDrawViewParentsTv = checkDrawViewParentsTv;
    this.checkDrawViewReferenceAnswerTv = checkDrawViewReferenceAnswerTv;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.tvPage = tvPage;
    this.tvPlayback = tvPlayback;
    this.tvTime = tvTime;
    this.vpDraw = vpDraw;
  }

  @NonNull
  public static ActivityViewDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. inflate(inflater) does the same, so every caller that does
    // not pass a component ends up with the same one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root supplies layout
    // params, and it receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityViewDrawingBinding>inflateInternal(inflater, R.layout.activity_view_drawing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the tree detached, and its root gets no parent layout params.
    return ViewDataBinding.<ActivityViewDrawingBinding>inflateInternal(inflater, R.layout.activity_view_drawing, null, false, component);
  }

  public static ActivityViewDrawingBinding bind(@NonNull View view) {
    // The cast inside the two-argument bind fails if the view was inflated from any other layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_view_drawing layout, or the cast fails.
   */
  @Deprecated
  public static ActivityViewDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewDrawingBinding)bind(component, view, R.layout.activity_view_drawing);
  }
}
