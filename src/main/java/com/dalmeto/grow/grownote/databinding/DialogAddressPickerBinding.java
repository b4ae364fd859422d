/*
 * Exposes the views of the dialog_address_picker layout as final fields, including an
 * AddressPicker from the utils module, and provides the static factories that produce them.
 * Inflation overloads converge on inflateInternal with this layout id, while bind wraps a root
 * view that already exists. A subclass such as DialogAddressPickerBindingImpl passes the resolved
 * views in through the protected constructor.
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

import com.example.utilsmodule.addresspicker.AddressPicker;
import com.dalmeto.grow.grownote.R;

public abstract class DialogAddressPickerBinding extends ViewDataBinding {
  @NonNull
  public final AddressPicker addressPicker;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the view arguments by position, so the argument order here fixes which view
   * lands in which field.
   */
  protected DialogAddressPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressPicker addressPicker, FrameLayout flAll, ImageButton ibCancel, TextView tvEnter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPicker = addressPicker;
    this.flAll = flAll;
    this.ibCancel = ibCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressPickerBinding>inflateInternal(inflater, R.layout.dialog_address_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params apply and the caller must attach the root.
    return ViewDataBinding.<DialogAddressPickerBinding>inflateInternal(inflater, R.layout.dialog_address_picker, null, false, component);
  }

  public static DialogAddressPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_address_picker can be bound. The library call's result is
    // cast down to this class.
    return (DialogAddressPickerBinding)bind(component, view, R.layout.dialog_address_picker);
  }
}
