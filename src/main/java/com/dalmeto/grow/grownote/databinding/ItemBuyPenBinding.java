/*
 * Typed binding for item_buy_pen with no view fields, only the root it inherits. Its static
 * factories inflate the layout or wrap an existing tree, and each form without a component
 * argument fills in the default component.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Binding for R.layout.item_buy_pen, which has no views with ids.
 */
public abstract class ItemBuyPenBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding; the implementation passes 0.
   */
  protected ItemBuyPenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root lends its layout params; attachToRoot decides whether the new tree is added to
   * it.
   */
  @NonNull
  public static ItemBuyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyPenBinding>inflateInternal(inflater, R.layout.item_buy_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and the result is not attached.
    return ViewDataBinding.<ItemBuyPenBinding>inflateInternal(inflater, R.layout.item_buy_pen, null, false, component);
  }

  /**
   * Expects the root of an inflated item_buy_pen tree.
   */
  public static ItemBuyPenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyPenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyPenBinding)bind(component, view, R.layout.item_buy_pen);
  }
}
