/*
 * Exposes three TextViews of the item_bind_ble_pen layout as final fields and provides static
 * inflate and bind factories for that layout. Overloads without a component use the default
 * binding component and delegate to the deprecated versions. Those pass the layout id to
 * ViewDataBinding's shared helpers.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Typed handles to the views of R.layout.item_bind_ble_pen that its users read.
 */
public abstract class ItemBindBlePenBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_bind, which is slot 2 of the implementation's array.
   */
  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Parameters are in field-name order.
   */
  protected ItemBindBlePenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBind, TextView tvName, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  /**
   * With a null root, no parent layout params are applied; attachToRoot true adds the new tree to
   * a non-null root.
   */
  @NonNull
  public static ItemBindBlePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindBlePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindBlePenBinding>inflateInternal(inflater, R.layout.item_bind_ble_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindBlePenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindBlePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the tree stays detached.
    return ViewDataBinding.<ItemBindBlePenBinding>inflateInternal(inflater, R.layout.item_bind_ble_pen, null, false, component);
  }

  public static ItemBindBlePenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindBlePenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being an ItemBindBlePenBinding.
    return (ItemBindBlePenBinding)bind(component, view, R.layout.item_bind_ble_pen);
  }
}
