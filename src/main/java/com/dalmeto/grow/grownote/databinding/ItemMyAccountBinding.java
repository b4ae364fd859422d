/*
 * Exposes the three TextViews of the item_my_account layout as final fields, under names that
 * match those of the growing-bean details binding. An instance comes from inflating the layout or
 * from binding an already inflated view. Either way, ViewDataBinding produces the concrete
 * subclass, which hands the views to this constructor.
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

public abstract class ItemMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemGrowingBeanDetailsQuantityTv;

  @NonNull
  public final TextView itemGrowingBeanDetailsSignInTv;

  @NonNull
  public final TextView itemGrowingBeanDetailsTimeTv;

  /**
   * All three parameters are TextViews stored in the order given, so a subclass that swaps them
   * compiles but binds the wrong views.
   */
  protected ItemMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemGrowingBeanDetailsQuantityTv, TextView itemGrowingBeanDetailsSignInTv,
      TextView itemGrowingBeanDetailsTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGrowingBeanDetailsQuantityTv = itemGrowingBeanDetailsQuantityTv;
    this.itemGrowingBeanDetailsSignInTv = itemGrowingBeanDetailsSignInTv;
    this.itemGrowingBeanDetailsTimeTv = itemGrowingBeanDetailsTimeTv;
  }

  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, no parent layout parameters reach the root view. With attachToRoot true,
    // the tree is also added to root.
    return ViewDataBinding.<ItemMyAccountBinding>inflateInternal(inflater, R.layout.item_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot().
    return ViewDataBinding.<ItemMyAccountBinding>inflateInternal(inflater, R.layout.item_my_account, null, false, component);
  }

  public static ItemMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_my_account, as the cast assumes that layout.
    return (ItemMyAccountBinding)bind(component, view, R.layout.item_my_account);
  }
}
