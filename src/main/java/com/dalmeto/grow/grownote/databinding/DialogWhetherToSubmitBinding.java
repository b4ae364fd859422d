/*
 * Provides a typed handle on R.layout.dialog_whether_to_submit, holding an ImageView and three
 * TextViews as final fields set during construction. The inflate overloads build the view tree
 * from the layout resource, with or without a parent. The bind overloads wrap a root view already
 * inflated from that layout. Overloads that omit the component argument pass DataBindingUtil's
 * default component to the overload that takes one, so every route ends in ViewDataBinding with
 * this layout's id.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class DialogWhetherToSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImgCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisband;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters tvCancel, tvDisband and tvTitle share a type, so only their
   * position maps each view to its field.
   */
  protected DialogWhetherToSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogImgCancel, TextView tvCancel, TextView tvDisband,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImgCancel = dialogImgCancel;
    this.tvCancel = tvCancel;
    this.tvDisband = tvDisband;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWhetherToSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWhetherToSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWhetherToSubmitBinding>inflateInternal(inflater, R.layout.dialog_whether_to_submit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhetherToSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent, so the new root is unattached when it is returned.
   */
  @Deprecated
  @NonNull
  public static DialogWhetherToSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWhetherToSubmitBinding>inflateInternal(inflater, R.layout.dialog_whether_to_submit, null, false, component);
  }

  public static DialogWhetherToSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhetherToSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWhetherToSubmitBinding)bind(component, view, R.layout.dialog_whether_to_submit);
  }
}
