/*
 * Gives typed access to the name text and the linear layout of the item_video_details layout, plus
 * static factories. Inflation goes through ViewDataBinding.inflateInternal with the layout id, and
 * binding an existing view goes through ViewDataBinding.bind, so callers never look views up by id
 * themselves.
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

public abstract class ItemVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemVideoDetailsNameTv;

  @NonNull
  public final LinearLayout itemVideoLl;

  /**
   * Receives the two resolved views from a subclass and keeps them in final fields after the
   * parent constructor has registered the root.
   */
  protected ItemVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemVideoDetailsNameTv, LinearLayout itemVideoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideoDetailsNameTv = itemVideoDetailsNameTv;
    this.itemVideoLl = itemVideoLl;
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; it differs from the overload below only in supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned here owns the inflated view tree; its root is reachable from
    // ViewDataBinding.
    return ViewDataBinding.<ItemVideoDetailsBinding>inflateInternal(inflater, R.layout.item_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated item's own layout width and height attributes have no parent
    // to resolve against.
    return ViewDataBinding.<ItemVideoDetailsBinding>inflateInternal(inflater, R.layout.item_video_details, null, false, component);
  }

  public static ItemVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the library bind method returns the general ViewDataBinding type.
    return (ItemVideoDetailsBinding)bind(component, view, R.layout.item_video_details);
  }
}
