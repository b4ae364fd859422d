/*
 * Gives typed access to an ImageView and two TextViews in the item_sign_in layout through final
 * public fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_sign_in. Overloads without a component take DataBindingUtil.getDefaultComponent(),
 * and overloads without a parent inflate with null and attachToRoot false. bind wraps an existing
 * view from that layout and casts the library's binding to this type.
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

public abstract class ItemSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final TextView tvTeacherTime;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTeacherTime and tvTime have the same type, so only parameter order keeps them apart. A
   * subclass that swapped the arguments would compile and show each time in the other view.
   */
  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignIn, TextView tvTeacherTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignIn = ivSignIn;
    this.tvTeacherTime = tvTeacherTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, null, false, component);
  }

  public static ItemSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view holds a binding for a different layout.
    return (ItemSignInBinding)bind(component, view, R.layout.item_sign_in);
  }
}
