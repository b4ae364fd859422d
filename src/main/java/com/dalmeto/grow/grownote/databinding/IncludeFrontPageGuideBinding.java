/*
 * Wraps the include_front_page_guide layout, whose only referenced view is the ImageView
 * includeFrontImg. It offers inflate and bind factories. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the @Deprecated overloads, which pass the
 * include_front_page_guide layout id to ViewDataBinding.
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

public abstract class IncludeFrontPageGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView includeFrontImg;

  /**
   * Keeps the single ImageView as a final field after the superclass receives the root and the
   * local field count.
   */
  protected IncludeFrontPageGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView includeFrontImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFrontImg = includeFrontImg;
  }

  /**
   * Whether root gets the new tree as a child depends on attachToRoot. A null root is allowed.
   */
  @NonNull
  public static IncludeFrontPageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFrontPageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFrontPageGuideBinding>inflateInternal(inflater, R.layout.include_front_page_guide, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and leaves it unattached.
   */
  @NonNull
  public static IncludeFrontPageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFrontPageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFrontPageGuideBinding>inflateInternal(inflater, R.layout.include_front_page_guide, null, false, component);
  }

  /**
   * Wraps an existing view inflated from include_front_page_guide.
   */
  public static IncludeFrontPageGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding returned for this layout id to this type.
   */
  @Deprecated
  public static IncludeFrontPageGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFrontPageGuideBinding)bind(component, view, R.layout.include_front_page_guide);
  }
}
