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
 * View handles for the dialog_privacy_rights layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogPrivacyRightsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContenTv;

  @NonNull
  public final TextView tvDisband;

  @NonNull
  public final TextView tvGoToLogin;

  protected DialogPrivacyRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContenTv, TextView tvDisband, TextView tvGoToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContenTv = dialogContenTv;
    this.tvDisband = tvDisband;
    this.tvGoToLogin = tvGoToLogin;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogPrivacyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyRightsBinding>inflateInternal(inflater, R.layout.dialog_privacy_rights, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogPrivacyRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyRightsBinding>inflateInternal(inflater, R.layout.dialog_privacy_rights, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_privacy_rights tree.
   */
  public static DialogPrivacyRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyRightsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyRightsBinding)bind(component, view, R.layout.dialog_privacy_rights);
  }
}
