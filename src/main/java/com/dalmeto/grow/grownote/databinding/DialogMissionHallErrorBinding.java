package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_mission_hall_error layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogMissionHallErrorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReceive;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvMsg;

  protected DialogMissionHallErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReceive, ImageView ivCancel, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReceive = cvReceive;
    this.ivCancel = ivCancel;
    this.tvMsg = tvMsg;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogMissionHallErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionHallErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMissionHallErrorBinding>inflateInternal(inflater, R.layout.dialog_mission_hall_error, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogMissionHallErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMissionHallErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMissionHallErrorBinding>inflateInternal(inflater, R.layout.dialog_mission_hall_error, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_mission_hall_error tree.
   */
  public static DialogMissionHallErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMissionHallErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMissionHallErrorBinding)bind(component, view, R.layout.dialog_mission_hall_error);
  }
}
