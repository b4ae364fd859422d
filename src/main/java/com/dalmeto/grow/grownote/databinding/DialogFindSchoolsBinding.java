package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_find_schools layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogFindSchoolsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSchool;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvType;

  protected DialogFindSchoolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSchool, ImageView ivCancel, LinearLayout llBg, LinearLayout llSchool,
      TextView tvAddress, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSchool = etSchool;
    this.ivCancel = ivCancel;
    this.llBg = llBg;
    this.llSchool = llSchool;
    this.tvAddress = tvAddress;
    this.tvType = tvType;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogFindSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFindSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFindSchoolsBinding>inflateInternal(inflater, R.layout.dialog_find_schools, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogFindSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFindSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFindSchoolsBinding>inflateInternal(inflater, R.layout.dialog_find_schools, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_find_schools tree.
   */
  public static DialogFindSchoolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFindSchoolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFindSchoolsBinding)bind(component, view, R.layout.dialog_find_schools);
  }
}
