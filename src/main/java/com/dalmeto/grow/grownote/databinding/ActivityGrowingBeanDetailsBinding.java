/*
 * Declares the growing bean details screen's binding: a FrameLayout, a LinearLayout, two text
 * views, an XRecyclerView and the included title bar binding, each set once by the constructor.
 * The static inflate methods build R.layout.activity_growing_bean_details, and bind wraps a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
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

public abstract class ActivityGrowingBeanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout growingBeanDetailsFl;

  @NonNull
  public final LinearLayout growingBeanDetailsLl;

  @NonNull
  public final TextView growingBeanDetailsTv;

  @NonNull
  public final XRecyclerView growingBeanDetailsXr;

  @NonNull
  public final TextView teacherReviewsTv;

  /**
   * Holds the include's binding rather than a view, so the title bar's views are reached through
   * it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Views must be passed in this order. _localFieldCount goes to the parent as the number of
   * observed fields.
   */
  protected ActivityGrowingBeanDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout growingBeanDetailsFl, LinearLayout growingBeanDetailsLl,
      TextView growingBeanDetailsTv, XRecyclerView growingBeanDetailsXr,
      TextView teacherReviewsTv, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growingBeanDetailsFl = growingBeanDetailsFl;
    this.growingBeanDetailsLl = growingBeanDetailsLl;
    this.growingBeanDetailsTv = growingBeanDetailsTv;
    this.growingBeanDetailsXr = growingBeanDetailsXr;
    this.teacherReviewsTv = teacherReviewsTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowingBeanDetailsBinding>inflateInternal(inflater, R.layout.activity_growing_bean_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout unattached.
    return ViewDataBinding.<ActivityGrowingBeanDetailsBinding>inflateInternal(inflater, R.layout.activity_growing_bean_details, null, false, component);
  }

  public static ActivityGrowingBeanDetailsBinding bind(@NonNull View view) {
    // The view must be the root of activity_growing_bean_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowingBeanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id resolves to this binding type.
    return (ActivityGrowingBeanDetailsBinding)bind(component, view, R.layout.activity_growing_bean_details);
  }
}
