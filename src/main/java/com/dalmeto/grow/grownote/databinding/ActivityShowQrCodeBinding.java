/*
 * Declares the QR-code screen's views as final fields set once by a subclass constructor. The
 * inflate overloads route to inflateInternal with activity_show_qr_code, and the bind overloads
 * look up a binding on a view already inflated from that layout. There is no included binding; the
 * title area is a plain Toolbar view.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Binding for R.layout.activity_show_qr_code: one field per view that carries an id in that layout.
 */
public abstract class ActivityShowQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView showQrCodeAvatarImg;

  @NonNull
  public final TextView showQrCodeIdTv;

  @NonNull
  public final ImageView showQrCodeImg;

  @NonNull
  public final TextView showQrCodeNameTv;

  @NonNull
  public final TextView showQrCodeTitleTv;

  /**
   * A Toolbar view itself, not an included layout's binding, so no contained binding is linked for
   * it.
   */
  @NonNull
  public final Toolbar titleBark;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivityShowQrCodeBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView showQrCodeAvatarImg,
      @NonNull TextView showQrCodeIdTv, @NonNull ImageView showQrCodeImg,
      @NonNull TextView showQrCodeNameTv, @NonNull TextView showQrCodeTitleTv,
      @NonNull Toolbar titleBark) {
    // The count is handed to the base class, which keeps that many change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.showQrCodeAvatarImg = showQrCodeAvatarImg;
    this.showQrCodeIdTv = showQrCodeIdTv;
    this.showQrCodeImg = showQrCodeImg;
    this.showQrCodeNameTv = showQrCodeNameTv;
    this.showQrCodeTitleTv = showQrCodeTitleTv;
    this.titleBark = titleBark;
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and passes the caller's parent and attach choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_show_qr_code and returns its binding cast to this type.
    return ViewDataBinding.<ActivityShowQrCodeBinding>inflateInternal(inflater, R.layout.activity_show_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent and attach are left out, so the view is built detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityShowQrCodeBinding>inflateInternal(inflater, R.layout.activity_show_qr_code, null, false, component);
  }

  public static ActivityShowQrCodeBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_show_qr_code layout, or the cast fails.
   */
  @Deprecated
  public static ActivityShowQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id; the result is cast to this type.
    return (ActivityShowQrCodeBinding)bind(component, view, R.layout.activity_show_qr_code);
  }
}
