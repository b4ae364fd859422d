package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_personal_profile layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogPersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPersonalContentTv;

  @NonNull
  public final ImageButton dialogTeacherCancelIbtn;

  @NonNull
  public final FrameLayout dialogTeacherRl;

  protected DialogPersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPersonalContentTv, ImageButton dialogTeacherCancelIbtn,
      FrameLayout dialogTeacherRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPersonalContentTv = dialogPersonalContentTv;
    this.dialogTeacherCancelIbtn = dialogTeacherCancelIbtn;
    this.dialogTeacherRl = dialogTeacherRl;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonalProfileBinding>inflateInternal(inflater, R.layout.dialog_personal_profile, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPersonalProfileBinding>inflateInternal(inflater, R.layout.dialog_personal_profile, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_personal_profile tree.
   */
  public static DialogPersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPersonalProfileBinding)bind(component, view, R.layout.dialog_personal_profile);
  }
}
