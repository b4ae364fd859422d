/*
 * Gives typed access to the one TextView in the item_picker_school layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_picker_school. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on, and overloads without a parent pass null with
 * attachToRoot false. The bind pair goes through the library's bind and casts the result to this
 * type.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemPickerSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPickerSchoolTv;

  /**
   * A subclass passes in the view it has already found, and this is the only place the final field
   * is set.
   */
  protected ItemPickerSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPickerSchoolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPickerSchoolTv = itemPickerSchoolTv;
  }

  @NonNull
  public static ItemPickerSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickerSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickerSchoolBinding>inflateInternal(inflater, R.layout.item_picker_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickerSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickerSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not turned into LayoutParams until the caller adds it to a parent.
    return ViewDataBinding.<ItemPickerSchoolBinding>inflateInternal(inflater, R.layout.item_picker_school, null, false, component);
  }

  public static ItemPickerSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickerSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPickerSchoolBinding)bind(component, view, R.layout.item_picker_school);
  }
}
