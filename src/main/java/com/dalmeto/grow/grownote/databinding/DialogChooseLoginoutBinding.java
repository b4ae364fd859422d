/*
 * Typed holder for the dialog_choose_loginout layout. It exposes a title label, a message label,
 * cancel and confirm buttons, and a plain View named cut. Static factories inflate that layout or
 * bind an existing root, always with the id dialog_choose_loginout. Overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class DialogChooseLoginoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View cut;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final Button mBtnConfirm;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The five views come in positionally from a subclass and are stored once. The root view has no
   * field here.
   */
  protected DialogChooseLoginoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cut, Button mBtnCancel, Button mBtnConfirm, TextView mTvMessage, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cut = cut;
    this.mBtnCancel = mBtnCancel;
    this.mBtnConfirm = mBtnConfirm;
    this.mTvMessage = mTvMessage;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static DialogChooseLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the dialog_choose_loginout id enters inflation.
    return ViewDataBinding.<DialogChooseLoginoutBinding>inflateInternal(inflater, R.layout.dialog_choose_loginout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseLoginoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false attach mean getRoot() must be added to a window
    // or container by the caller.
    return ViewDataBinding.<DialogChooseLoginoutBinding>inflateInternal(inflater, R.layout.dialog_choose_loginout, null, false, component);
  }

  public static DialogChooseLoginoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLoginoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding succeeds only for a root inflated from dialog_choose_loginout. The result is cast to
    // this type.
    return (DialogChooseLoginoutBinding)bind(component, view, R.layout.dialog_choose_loginout);
  }
}
