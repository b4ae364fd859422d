/*
 * Holds typed references to the views of the activity_my_creation layout: a FrameLayout, a
 * LinearLayout, two TextViews, an XRecyclerView, and a nested title bar binding. The fields are
 * assigned once by the protected constructor. The inflate overloads build the tree from
 * R.layout.activity_my_creation through ViewDataBinding.inflateInternal, and the overloads without
 * a component supply DataBindingUtil's default. bind wraps a view that is already inflated.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout myCreationFl;

  @NonNull
  public final LinearLayout myCreationLl;

  @NonNull
  public final TextView myCreationTv;

  @NonNull
  public final XRecyclerView myCreationXr;

  @NonNull
  public final TextView teacherReviewsTv;

  /**
   * A binding for the included title bar rather than a View, so it has its own fields and its own
   * rebinding.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameter order fixes which mapped slot fills each field. The concrete subclass passes 1 as
   * the local field count, for titleBar.
   */
  protected ActivityMyCreationBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull FrameLayout myCreationFl,
      @NonNull LinearLayout myCreationLl, @NonNull TextView myCreationTv,
      @NonNull XRecyclerView myCreationXr, @NonNull TextView teacherReviewsTv,
      @NonNull IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCreationFl = myCreationFl;
    this.myCreationLl = myCreationLl;
    this.myCreationTv = myCreationTv;
    this.myCreationXr = myCreationXr;
    this.teacherReviewsTv = teacherReviewsTv;
    this.titleBar = titleBar;
  }

  /**
   * root may be null. If attachToRoot is true, the inflated tree is added to root; if false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreationBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_my_creation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not matched to any
   * container.
   */
  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreationBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_my_creation, null, false, component);
  }

  /**
   * The view should come from activity_my_creation; the cast overload looks the binding up by that
   * layout id.
   */
  public static ActivityMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast down to this type.
    return (ActivityMyCreationBinding)bind(component, view, com.dalmeto.grow.grownote.R.layout.activity_my_creation);
  }
}
