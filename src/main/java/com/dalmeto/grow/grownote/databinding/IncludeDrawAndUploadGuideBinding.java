/*
 * Wraps the include_draw_and_upload_guide layout, whose only referenced view is one ImageView. It
 * provides inflate factories that build the tree and bind factories that wrap an existing one. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * @Deprecated overloads, which use the include_draw_and_upload_guide layout id.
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

public abstract class IncludeDrawAndUploadGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView includeDrawAndUploadGuideImg;

  /**
   * Stores the single ImageView after ViewDataBinding has taken the root and the local field
   * count.
   */
  protected IncludeDrawAndUploadGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView includeDrawAndUploadGuideImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDrawAndUploadGuideImg = includeDrawAndUploadGuideImg;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true. root may be null.
   */
  @NonNull
  public static IncludeDrawAndUploadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDrawAndUploadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDrawAndUploadGuideBinding>inflateInternal(inflater, R.layout.include_draw_and_upload_guide, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static IncludeDrawAndUploadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDrawAndUploadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDrawAndUploadGuideBinding>inflateInternal(inflater, R.layout.include_draw_and_upload_guide, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from include_draw_and_upload_guide.
   */
  public static IncludeDrawAndUploadGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id to this type.
   */
  @Deprecated
  public static IncludeDrawAndUploadGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeDrawAndUploadGuideBinding)bind(component, view, R.layout.include_draw_and_upload_guide);
  }
}
