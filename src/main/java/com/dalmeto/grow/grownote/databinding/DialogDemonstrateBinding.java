package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.torvanor.blepensdk.ui.PlayBackBleWriteView;

/**
 * View handles for the dialog_demonstrate layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogDemonstrateBinding extends ViewDataBinding {
  @NonNull
  public final PlayBackBleWriteView bleView;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibReplay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  protected DialogDemonstrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayBackBleWriteView bleView, ImageButton ibCancel, ImageButton ibReplay, ImageView ivBack,
      ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleView = bleView;
    this.ibCancel = ibCancel;
    this.ibReplay = ibReplay;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogDemonstrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDemonstrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDemonstrateBinding>inflateInternal(inflater, R.layout.dialog_demonstrate, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogDemonstrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDemonstrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDemonstrateBinding>inflateInternal(inflater, R.layout.dialog_demonstrate, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_demonstrate tree.
   */
  public static DialogDemonstrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDemonstrateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDemonstrateBinding)bind(component, view, R.layout.dialog_demonstrate);
  }
}
