/*
 * Holds references to the views of R.layout.dialog_teacher_select_picture: two LinearLayouts and
 * four TextViews, stored in final fields by the constructor. A caller obtains an instance through
 * inflate, which creates the views from the layout id, or through bind, which wraps a root view
 * inflated from the same layout. Each inflate and bind overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent and delegates. All six factories therefore end in a
 * ViewDataBinding entry point with this layout's id.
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

public abstract class DialogTeacherSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogCancelLl;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogChooseToDrawTv;

  @NonNull
  public final TextView dialogPhotoGalleryTv;

  @NonNull
  public final TextView dialogPhotographTv;

  @NonNull
  public final LinearLayout llBg;

  /**
   * dialogCancelLl and llBg share the LinearLayout type, and the four TextView parameters share
   * theirs, so position alone decides which view each field receives.
   */
  protected DialogTeacherSelectPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogCancelLl, TextView dialogCancelTv,
      TextView dialogChooseToDrawTv, TextView dialogPhotoGalleryTv, TextView dialogPhotographTv,
      LinearLayout llBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelLl = dialogCancelLl;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogChooseToDrawTv = dialogChooseToDrawTv;
    this.dialogPhotoGalleryTv = dialogPhotoGalleryTv;
    this.dialogPhotographTv = dialogPhotographTv;
    this.llBg = llBg;
  }

  @NonNull
  public static DialogTeacherSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeacherSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_teacher_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeacherSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeacherSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeacherSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_teacher_select_picture, null, false, component);
  }

  /**
   * Wraps a view that is already in the hierarchy instead of inflating a new one. The returned
   * object's fields reference children of that view, and it uses the default component.
   */
  public static DialogTeacherSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeacherSelectPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTeacherSelectPictureBinding)bind(component, view, R.layout.dialog_teacher_select_picture);
  }
}
