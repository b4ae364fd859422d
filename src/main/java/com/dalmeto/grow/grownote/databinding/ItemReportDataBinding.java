/*
 * Gives typed access to a LinearLayout and a TextView in the item_report_data layout through final
 * public fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_report_data. When no component is given, it uses
 * DataBindingUtil.getDefaultComponent(); when no parent is given, it passes null and attachToRoot
 * false. bind wraps a view already inflated from that layout and casts the library's result, which
 * throws ClassCastException if the view carries a different binding type.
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

public abstract class ItemReportDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemReportDataLl;

  @NonNull
  public final TextView itemReportDataTv;

  /**
   * A subclass supplies both views already located, in parameter order, and each final field is
   * assigned only here.
   */
  protected ItemReportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemReportDataLl, TextView itemReportDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReportDataLl = itemReportDataLl;
    this.itemReportDataTv = itemReportDataTv;
  }

  @NonNull
  public static ItemReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportDataBinding>inflateInternal(inflater, R.layout.item_report_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ItemReportDataBinding>inflateInternal(inflater, R.layout.item_report_data, null, false, component);
  }

  public static ItemReportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportDataBinding)bind(component, view, R.layout.item_report_data);
  }
}
