/*
 * Typed view holder for the dialog_ble_link layout. It exposes the root frame, a cancel image, a
 * pen image and two labels, one named for a link state and one for a MAC value. The static
 * factories share the layout id dialog_ble_link. Inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Each overload that takes no
 * component forwards with DataBindingUtil.getDefaultComponent().
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class DialogBleLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final TextView tvIsLink;

  @NonNull
  public final TextView tvMac;

  /**
   * Subclasses pass the five views in this positional order, and each final field is set exactly
   * once.
   */
  protected DialogBleLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, ImageView ivCancel, ImageView ivPen, TextView tvIsLink, TextView tvMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.ivCancel = ivCancel;
    this.ivPen = ivPen;
    this.tvIsLink = tvIsLink;
    this.tvMac = tvMac;
  }

  @NonNull
  public static DialogBleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent and attach flag reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflations of this binding use the dialog_ble_link id set here.
    return ViewDataBinding.<DialogBleLinkBinding>inflateInternal(inflater, R.layout.dialog_ble_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller is responsible for placing the detached root.
    return ViewDataBinding.<DialogBleLinkBinding>inflateInternal(inflater, R.layout.dialog_ble_link, null, false, component);
  }

  public static DialogBleLinkBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBleLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of dialog_ble_link, and the result is cast to this binding type.
    return (DialogBleLinkBinding)bind(component, view, R.layout.dialog_ble_link);
  }
}
