/*
 * Holds typed references to the views of the dialog_add_paint_text layout: a card, an edit text, a
 * frame, a color row and a cancel label. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind with the same id. Overloads without a component argument first supply
 * DataBindingUtil.getDefaultComponent().
 */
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class DialogAddPaintTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSuccess;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses call this once their views are resolved. Each reference is assigned here and never
   * again, and the local field count goes straight to the library.
   */
  protected DialogAddPaintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSuccess, EditText etText, FrameLayout flTop, LinearLayout llColor,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSuccess = cvSuccess;
    this.etText = etText;
    this.flTop = flTop;
    this.llColor = llColor;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogAddPaintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPaintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<DialogAddPaintTextBinding>inflateInternal(inflater, R.layout.dialog_add_paint_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPaintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPaintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned root detached, so the caller must put
    // getRoot() into a container or dialog itself.
    return ViewDataBinding.<DialogAddPaintTextBinding>inflateInternal(inflater, R.layout.dialog_add_paint_text, null, false, component);
  }

  public static DialogAddPaintTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPaintTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_paint_text inflation, because the library binds it
    // against that layout id. The general result is narrowed with a cast.
    return (DialogAddPaintTextBinding)bind(component, view, R.layout.dialog_add_paint_text);
  }
}
