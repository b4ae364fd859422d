/*
 * Holds typed references to six views of the item_baby_list layout, three images and three text
 * views, and offers static factories that inflate that layout or attach to an existing tree. Each
 * inflate or bind overload without a component argument fills in the default binding component and
 * defers to the deprecated overload. That overload calls the shared ViewDataBinding helpers with
 * R.layout.item_baby_list.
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

/**
 * Typed handles to the views of R.layout.item_baby_list that its users read.
 */
public abstract class ItemBabyListBinding extends ViewDataBinding {
  /**
   * The view with id iv_qr_code, the id that the click handler compares against.
   */
  @NonNull
  public final ImageView ivCode;

  /**
   * Filled from the view with id iv_select.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * Filled from the view with id iv_user.
   */
  @NonNull
  public final ImageView ivUser;

  /**
   * Filled from the view with id tv_code.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * Filled from the view with id tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Filled from the view with id tv_unbind.
   */
  @NonNull
  public final TextView tvUnbind;

  /**
   * Parameters are in field-name order.
   */
  protected ItemBabyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ImageView ivSelect, ImageView ivUser, TextView tvCode, TextView tvName, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  /**
   * A non-null root lends its layout params even when attachToRoot is false; passing true also
   * adds the inflated tree to it.
   */
  @NonNull
  public static ItemBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBabyListBinding>inflateInternal(inflater, R.layout.item_baby_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ItemBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBabyListBinding>inflateInternal(inflater, R.layout.item_baby_list, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_baby_list tree; the binding found for that
   * layout is cast to this type.
   */
  public static ItemBabyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBabyListBinding)bind(component, view, R.layout.item_baby_list);
  }
}
