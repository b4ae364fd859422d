/*
 * Exposes the three TextViews of the item_growing_bean_details layout as final fields. Callers get
 * an instance either by inflating the layout through an inflate overload or by binding a tree that
 * was already inflated. Each overload funnels into ViewDataBinding, and the concrete subclass it
 * returns supplies the three views to this constructor.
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

public abstract class ItemGrowingBeanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemGrowingBeanDetailsQuantityTv;

  @NonNull
  public final TextView itemGrowingBeanDetailsSignInTv;

  @NonNull
  public final TextView itemGrowingBeanDetailsTimeTv;

  /**
   * The parameters share one type and are stored in the order given. A subclass must pass
   * itemGrowingBeanDetailsQuantityTv, itemGrowingBeanDetailsSignInTv and
   * itemGrowingBeanDetailsTimeTv in exactly that order, or fields silently point at the wrong
   * views.
   */
  protected ItemGrowingBeanDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemGrowingBeanDetailsQuantityTv,
      TextView itemGrowingBeanDetailsSignInTv, TextView itemGrowingBeanDetailsTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGrowingBeanDetailsQuantityTv = itemGrowingBeanDetailsQuantityTv;
    this.itemGrowingBeanDetailsSignInTv = itemGrowingBeanDetailsSignInTv;
    this.itemGrowingBeanDetailsTimeTv = itemGrowingBeanDetailsTimeTv;
  }

  @NonNull
  public static ItemGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the new root view. With
    // attachToRoot true, the tree joins root immediately.
    return ViewDataBinding.<ItemGrowingBeanDetailsBinding>inflateInternal(inflater, R.layout.item_growing_bean_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowingBeanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, leaving the caller to add getRoot() to a container.
    return ViewDataBinding.<ItemGrowingBeanDetailsBinding>inflateInternal(inflater, R.layout.item_growing_bean_details, null, false, component);
  }

  public static ItemGrowingBeanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowingBeanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_growing_bean_details.
    return (ItemGrowingBeanDetailsBinding)bind(component, view, R.layout.item_growing_bean_details);
  }
}
