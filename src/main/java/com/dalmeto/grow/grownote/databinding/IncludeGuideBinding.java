/*
 * Holds the views of the include_guide layout: an ImageView, a FrameLayout, and a nested
 * IncludeTitleBarTwoBinding for an included title bar. It offers static inflate and bind
 * factories. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads, which pass the
 * include_guide layout id to ViewDataBinding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class IncludeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawAndUploadIv;

  @NonNull
  public final FrameLayout includeGuideFl;

  /**
   * Unlike the other fields, this holds a binding object rather than a View, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeTitleBarTwoBinding titleBar;

  /**
   * Receives two views and the nested title bar binding in field order, after ViewDataBinding has
   * taken the root and the local field count.
   */
  protected IncludeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawAndUploadIv, FrameLayout includeGuideFl, IncludeTitleBarTwoBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAndUploadIv = drawAndUploadIv;
    this.includeGuideFl = includeGuideFl;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. A null root means no parent.
   */
  @NonNull
  public static IncludeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGuideBinding>inflateInternal(inflater, R.layout.include_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static IncludeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGuideBinding>inflateInternal(inflater, R.layout.include_guide, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from include_guide.
   */
  public static IncludeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for the include_guide layout id to this type.
   */
  @Deprecated
  public static IncludeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGuideBinding)bind(component, view, R.layout.include_guide);
  }
}
