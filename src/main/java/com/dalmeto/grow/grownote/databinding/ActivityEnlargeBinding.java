/*
 * Declares typed view handles for the enlarge screen, an image view and a nested title bar
 * binding, together with static factories. The inflate overloads without a component fill in the
 * default component and call inflateInternal with this layout id. bind wraps a tree that is
 * already inflated, and a concrete subclass assigns the fields through the protected constructor.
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
 * View handles for the activity_enlarge layout; each is assigned once in the constructor.
 */
public abstract class ActivityEnlargeBinding extends ViewDataBinding {
  /**
   * The image view, non-null after construction.
   */
  @NonNull
  public final ImageView dialogImg;

  /**
   * A nested binding rather than a View; use its own fields for the title bar's children.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * _localFieldCount comes from the subclass as 1, the slot used to track the title bar.
   */
  protected ActivityEnlargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImg, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImg = dialogImg;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true the tree is added to root, and when
   * false root only provides layout params.
   */
  @NonNull
  public static ActivityEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnlargeBinding>inflateInternal(inflater, R.layout.activity_enlarge, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's XML layout params stay unapplied until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnlargeBinding>inflateInternal(inflater, R.layout.activity_enlarge, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_enlarge.
   */
  public static ActivityEnlargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view from this layout, since the binding is chosen by the layout id
   * given here.
   */
  @Deprecated
  public static ActivityEnlargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnlargeBinding)bind(component, view, R.layout.activity_enlarge);
  }
}
