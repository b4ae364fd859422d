package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_scan_ble_pen layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogScanBlePenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvBle;

  protected DialogScanBlePenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll, ProgressBar pbLoad, RecyclerView rvBle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.pbLoad = pbLoad;
    this.rvBle = rvBle;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogScanBlePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBlePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanBlePenBinding>inflateInternal(inflater, R.layout.dialog_scan_ble_pen, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogScanBlePenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBlePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanBlePenBinding>inflateInternal(inflater, R.layout.dialog_scan_ble_pen, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_scan_ble_pen tree.
   */
  public static DialogScanBlePenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanBlePenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanBlePenBinding)bind(component, view, R.layout.dialog_scan_ble_pen);
  }
}
