/*
 * Binds R.layout.dialog_teacher_qr_code to a typed object holding its FrameLayout, ImageView,
 * TextView and ImageButton as final, non-null fields. The static inflate methods create the views
 * from the layout resource, and the bind methods attach to a root view that already exists.
 * Overloads without an explicit component fill in DataBindingUtil's default component before
 * forwarding. Field values never change after construction, so a binding stays tied to the view
 * tree it was made for.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class DialogTeacherQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogShareFl;

  @NonNull
  public final ImageView dialogTeacherQrCodeImg;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageButton ibCancel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
   * It comes from whoever constructs the binding and is not computed here.
   */
  protected DialogTeacherQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogShareFl, ImageView dialogTeacherQrCodeImg, TextView dialogTitleTv,
      ImageButton ibCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogShareFl = dialogShareFl;
    this.dialogTeacherQrCodeImg = dialogTeacherQrCodeImg;
    this.dialogTitleTv = dialogTitleTv;
    this.ibCancel = ibCancel;
  }

  @NonNull
  public static DialogTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeacherQrCodeBinding>inflateInternal(inflater, R.layout.dialog_teacher_qr_code, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false, reached through
   * the component overload below.
   */
  @NonNull
  public static DialogTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeacherQrCodeBinding>inflateInternal(inflater, R.layout.dialog_teacher_qr_code, null, false, component);
  }

  public static DialogTeacherQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeacherQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeacherQrCodeBinding)bind(component, view, R.layout.dialog_teacher_qr_code);
  }
}
