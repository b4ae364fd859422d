/*
 * Wraps the R.layout.dialog_share_image layout in a binding object whose seven final fields
 * reference a LinearLayout and six TextViews from that layout. Instances come from the static
 * factories: the inflate overloads build the view tree from the layout id, while bind attaches to
 * a view already inflated from it. Each overload that lacks a component parameter looks up
 * DataBindingUtil's default component and delegates to its sibling that takes one.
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

public abstract class DialogShareImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEwechat;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvNail;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * The six TextView arguments share one type, tvCancel through tvWechat, so only their position
   * decides which field each one lands in. Swapping two of them would still compile but would
   * point a field at the wrong view.
   */
  protected DialogShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, TextView tvCancel, TextView tvEwechat, TextView tvMoments, TextView tvNail,
      TextView tvQq, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvCancel = tvCancel;
    this.tvEwechat = tvEwechat;
    this.tvMoments = tvMoments;
    this.tvNail = tvNail;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareImageBinding>inflateInternal(inflater, R.layout.dialog_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached. The inflater does not
   * resolve the root's layout parameters against any parent, and the caller adds the view where it
   * is needed.
   */
  @Deprecated
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareImageBinding>inflateInternal(inflater, R.layout.dialog_share_image, null, false, component);
  }

  public static DialogShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareImageBinding)bind(component, view, R.layout.dialog_share_image);
  }
}
