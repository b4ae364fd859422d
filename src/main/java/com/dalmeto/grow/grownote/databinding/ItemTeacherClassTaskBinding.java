/*
 * Provides typed access to the five views of the item_teacher_class_task layout: one ImageView and
 * four TextViews. The inflate overloads create the layout's view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree through
 * ViewDataBinding.bind. Both default-component overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward, so each route reaches the library with
 * R.layout.item_teacher_class_task.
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
 * Abstract; the data binding library returns a concrete subclass for this layout from the static
 * factories.
 */
public abstract class ItemTeacherClassTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view is stored once in a final field, so the binding cannot be pointed at a different
   * tree later.
   */
  protected ItemTeacherClassTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivList, TextView tvAll, TextView tvName, TextView tvSuccess,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivList = ivList;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view becomes a child of root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemTeacherClassTaskBinding>inflateInternal(inflater, R.layout.item_teacher_class_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Returns an unattached view tree; adding it to a container is the caller's job.
    return ViewDataBinding.<ItemTeacherClassTaskBinding>inflateInternal(inflater, R.layout.item_teacher_class_task, null, false, component);
  }

  public static ItemTeacherClassTaskBinding bind(@NonNull View view) {
    // For views already inflated from item_teacher_class_task, such as one passed in by a list
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherClassTaskBinding bind(@NonNull View view, Object component) {
    // Narrows the base ViewDataBinding returned for the given layout id.
    return (ItemTeacherClassTaskBinding)bind(component, view, R.layout.item_teacher_class_task);
  }
}
