/*
 * Gives typed access to the views of the R.layout.dialog_select_picture layout: one LinearLayout
 * and two TextViews, held in final fields that the constructor sets once. Callers get an instance
 * in one of two ways: inflate builds the layout, and bind wraps a root view that is already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the overload that takes one. Both routes end in a ViewDataBinding library call
 * with this layout's id.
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

public abstract class DialogSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  /**
   * Passes the binding component, root view and count of tracked local fields to ViewDataBinding,
   * then stores the child views. The class is abstract, so instances come from the inflate and
   * bind factories.
   */
  protected DialogSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, TextView tvAlbum, TextView tvCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, null, false, component);
  }

  public static DialogSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPictureBinding)bind(component, view, R.layout.dialog_select_picture);
  }
}
