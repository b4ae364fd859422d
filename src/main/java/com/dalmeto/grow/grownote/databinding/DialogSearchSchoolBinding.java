package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_search_school layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogSearchSchoolBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSchool;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvType;

  protected DialogSearchSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSchool, FrameLayout flBg, LinearLayout llSchool, TextView tvAddress,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSchool = etSchool;
    this.flBg = flBg;
    this.llSchool = llSchool;
    this.tvAddress = tvAddress;
    this.tvType = tvType;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchSchoolBinding>inflateInternal(inflater, R.layout.dialog_search_school, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchSchoolBinding>inflateInternal(inflater, R.layout.dialog_search_school, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_search_school tree.
   */
  public static DialogSearchSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSearchSchoolBinding)bind(component, view, R.layout.dialog_search_school);
  }
}
