/*
 * Holds typed references to four views of the item_today_s_task layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each short factory
 * fetches the default binding component from DataBindingUtil and forwards to the overload that
 * takes a component. That overload hands the layout resource id to ViewDataBinding, which builds a
 * subclass instance that fills these fields.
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

public abstract class ItemTodaySTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemTodayAvatarImg;

  @NonNull
  public final TextView itemTodayFinishTv;

  @NonNull
  public final TextView itemTodayQuantityTv;

  @NonNull
  public final TextView itemTodaySignInTv;

  /**
   * Only a subclass reaches this constructor; the component, root view and local field count go
   * unchanged to ViewDataBinding before the four view references are stored.
   */
  protected ItemTodaySTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemTodayAvatarImg, TextView itemTodayFinishTv, TextView itemTodayQuantityTv,
      TextView itemTodaySignInTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTodayAvatarImg = itemTodayAvatarImg;
    this.itemTodayFinishTv = itemTodayFinishTv;
    this.itemTodayQuantityTv = itemTodayQuantityTv;
    this.itemTodaySignInTv = itemTodaySignInTv;
  }

  @NonNull
  public static ItemTodaySTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps callers from having to supply one; this overload and the
    // one below produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodaySTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, root only supplies layout parameters and
    // the new view is left detached.
    return ViewDataBinding.<ItemTodaySTaskBinding>inflateInternal(inflater, R.layout.item_today_s_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodaySTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodaySTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view gets no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemTodaySTaskBinding>inflateInternal(inflater, R.layout.item_today_s_task, null, false, component);
  }

  public static ItemTodaySTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodaySTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_today_s_task, since the layout id given here is what
    // selects the binding type that the cast expects.
    return (ItemTodaySTaskBinding)bind(component, view, R.layout.item_today_s_task);
  }
}
