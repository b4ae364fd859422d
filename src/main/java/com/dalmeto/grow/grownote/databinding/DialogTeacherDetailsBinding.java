/*
 * Exposes the views of R.layout.dialog_teacher_details through final fields: a FrameLayout, five
 * TextViews and an ImageButton. The constructor receives these views and hands the component, root
 * and tracked-field count up to ViewDataBinding. Callers either inflate a fresh view tree,
 * optionally into a parent, or bind to an existing root view. Both paths resolve the data binding
 * component, defaulting to DataBindingUtil.getDefaultComponent when none is given, and then call
 * into ViewDataBinding with this layout's resource id.
 */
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

public abstract class DialogTeacherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogShareFl;

  @NonNull
  public final TextView dialogTeacherContentTv;

  @NonNull
  public final TextView dialogTeacherNameTv;

  @NonNull
  public final TextView dialogTeacherPositionTv;

  @NonNull
  public final TextView dialogTeacherTelephoneTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageButton ibCancel;

  protected DialogTeacherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogShareFl, TextView dialogTeacherContentTv, TextView dialogTeacherNameTv,
      TextView dialogTeacherPositionTv, TextView dialogTeacherTelephoneTv, TextView dialogTitleTv,
      ImageButton ibCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogShareFl = dialogShareFl;
    this.dialogTeacherContentTv = dialogTeacherContentTv;
    this.dialogTeacherNameTv = dialogTeacherNameTv;
    this.dialogTeacherPositionTv = dialogTeacherPositionTv;
    this.dialogTeacherTelephoneTv = dialogTeacherTelephoneTv;
    this.dialogTitleTv = dialogTitleTv;
    this.ibCancel = ibCancel;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters for the new tree's root element.
   */
  @NonNull
  public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeacherDetailsBinding>inflateInternal(inflater, R.layout.dialog_teacher_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeacherDetailsBinding>inflateInternal(inflater, R.layout.dialog_teacher_details, null, false, component);
  }

  public static DialogTeacherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a dialog_teacher_details tree. The returned binding's
   * fields then point into that existing hierarchy rather than at newly inflated views.
   */
  @Deprecated
  public static DialogTeacherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeacherDetailsBinding)bind(component, view, R.layout.dialog_teacher_details);
  }
}
