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

/**
 * View handles for the dialog_invitation_students layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogInvitationStudentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEwechat;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvNail;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWorks;

  protected DialogInvitationStudentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBg, TextView tvCancel, TextView tvEwechat,
      TextView tvMoments, TextView tvNail, TextView tvQq, TextView tvWechat, TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvCancel = tvCancel;
    this.tvEwechat = tvEwechat;
    this.tvMoments = tvMoments;
    this.tvNail = tvNail;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.tvWorks = tvWorks;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogInvitationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvitationStudentsBinding>inflateInternal(inflater, R.layout.dialog_invitation_students, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogInvitationStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitationStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvitationStudentsBinding>inflateInternal(inflater, R.layout.dialog_invitation_students, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_invitation_students tree.
   */
  public static DialogInvitationStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitationStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvitationStudentsBinding)bind(component, view, R.layout.dialog_invitation_students);
  }
}
