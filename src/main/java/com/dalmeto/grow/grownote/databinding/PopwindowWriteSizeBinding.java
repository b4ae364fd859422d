/*
 * Holds the views of the popwindow_write_size layout: a LinearLayout named llColor, a SeekBar and
 * a TextView labelled for size. The static inflate and bind methods all hand
 * R.layout.popwindow_write_size to the ViewDataBinding helpers, and the subclass they build
 * assigns the three final fields once. Reading or updating the SeekBar and label is left to the
 * caller.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class PopwindowWriteSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvSize;

  /**
   * The views arrive in field order and are stored without checks, so each argument must be the
   * view that matches its field.
   */
  protected PopwindowWriteSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llColor, SeekBar sbSize, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llColor = llColor;
    this.sbSize = sbSize;
    this.tvSize = tvSize;
  }

  @NonNull
  public static PopwindowWriteSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowWriteSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_write_size, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowWriteSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowWriteSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, leaving the returned root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_write_size, null, false, component);
  }

  public static PopwindowWriteSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowWriteSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popwindow_write_size, because that layout id decides which binding
    // is returned and cast.
    return (PopwindowWriteSizeBinding)bind(component, view, R.layout.popwindow_write_size);
  }
}
