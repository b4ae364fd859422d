/*
 * Holds typed references to the scan-code screen's views: the barcode scanner view, an app bar
 * with a toolbar and title texts, and tip and album text views. It also provides static factories
 * that produce the binding. The inflate overloads all reach inflateInternal with
 * R.layout.activity_scan_code_binding. The three-argument form fills in the default
 * DataBindingComponent, and the one-argument form inflates detached, with no parent. bind wraps a
 * view that was already inflated. The fields are assigned once, by the protected constructor, and
 * stay fixed for the binding's lifetime.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalmeto.grow.grownote.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityScanCodeBindingBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView scanCodeBindingDbv;

  @NonNull
  public final TextView scanningCodeAlbumImg;

  @NonNull
  public final AppBarLayout title;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageButton titleRightIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScanTip;

  protected ActivityScanCodeBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView scanCodeBindingDbv, TextView scanningCodeAlbumImg,
      AppBarLayout title, TextView titleLeftTv, TextView titleRight, ImageButton titleRightIv,
      TextView titleTv, Toolbar toolbar, TextView tvScanTip) {
    // _localFieldCount sets how many observed fields the superclass tracks. A subclass with
    // nothing to observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.scanCodeBindingDbv = scanCodeBindingDbv;
    this.scanningCodeAlbumImg = scanningCodeAlbumImg;
    this.title = title;
    this.titleLeftTv = titleLeftTv;
    this.titleRight = titleRight;
    this.titleRightIv = titleRightIv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvScanTip = tvScanTip;
  }

  @NonNull
  public static ActivityScanCodeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when the caller gives no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeBindingBinding>inflateInternal(inflater, R.layout.activity_scan_code_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view unattached and without parent
    // LayoutParams. The caller must attach it.
    return ViewDataBinding.<ActivityScanCodeBindingBinding>inflateInternal(inflater, R.layout.activity_scan_code_binding, null, false, component);
  }

  public static ActivityScanCodeBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast holds only for views
    // inflated from activity_scan_code_binding.
    return (ActivityScanCodeBindingBinding)bind(component, view, R.layout.activity_scan_code_binding);
  }
}
