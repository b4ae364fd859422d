/*
 * Gives typed access to the dialog_area_picker layout: an AddressPickerView, a root frame, a
 * cancel button, a progress bar and two labels. It also offers static inflate and bind factories.
 * Every factory uses the layout id dialog_area_picker. The overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * into ViewDataBinding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.utilsmodule.addresspicker.AddressPickerView;
import com.dalmeto.grow.grownote.R;

public abstract class DialogAreaPickerBinding extends ViewDataBinding {
  @NonNull
  public final AddressPickerView addressPicker;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ProgressBar pbPicker;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views arrive by position from a subclass and are each assigned once. pbPicker sits
   * between ibCancel and tvEnter, so a subclass must keep that order.
   */
  protected DialogAreaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressPickerView addressPicker, FrameLayout flAll, ImageButton ibCancel,
      ProgressBar pbPicker, TextView tvEnter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPicker = addressPicker;
    this.flAll = flAll;
    this.ibCancel = ibCancel;
    this.pbPicker = pbPicker;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot keeps the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflation through this overload yields the
    // dialog_area_picker tree.
    return ViewDataBinding.<DialogAreaPickerBinding>inflateInternal(inflater, R.layout.dialog_area_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The returned root has no container until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<DialogAreaPickerBinding>inflateInternal(inflater, R.layout.dialog_area_picker, null, false, component);
  }

  public static DialogAreaPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_area_picker inflation. The library's result is narrowed to
    // this type with a cast.
    return (DialogAreaPickerBinding)bind(component, view, R.layout.dialog_area_picker);
  }
}
