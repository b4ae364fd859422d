/*
 * Binds the item_teacher_notify layout, exposing two image views and three text views as final
 * fields. Inflating goes through ViewDataBinding.inflateInternal and attaching to an existing view
 * goes through ViewDataBinding.bind, both with R.layout.item_teacher_notify. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to those that take
 * one.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Abstract; callers get a concrete instance from inflate or bind.
 */
public abstract class ItemTeacherNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass resolves from the layout; nothing else assigns these fields.
   */
  protected ItemTeacherNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, ImageView ivType, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTeacherNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the inflated view is returned without a parent, with root used
    // only for layout parameters.
    return ViewDataBinding.<ItemTeacherNotifyBinding>inflateInternal(inflater, R.layout.item_teacher_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherNotifyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemTeacherNotifyBinding>inflateInternal(inflater, R.layout.item_teacher_notify, null, false, component);
  }

  public static ItemTeacherNotifyBinding bind(@NonNull View view) {
    // Reuses an already inflated item_teacher_notify tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherNotifyBinding bind(@NonNull View view, Object component) {
    // The cast narrows the base ViewDataBinding chosen by layout id.
    return (ItemTeacherNotifyBinding)bind(component, view, R.layout.item_teacher_notify);
  }
}
