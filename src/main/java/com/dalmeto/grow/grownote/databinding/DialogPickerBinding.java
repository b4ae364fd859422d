package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_picker layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final NumberPicker pickerGrade;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, ImageButton ibCancel, NumberPicker pickerGrade, TextView tvEnter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.ibCancel = ibCancel;
    this.pickerGrade = pickerGrade;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_picker tree.
   */
  public static DialogPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPickerBinding)bind(component, view, R.layout.dialog_picker);
  }
}
