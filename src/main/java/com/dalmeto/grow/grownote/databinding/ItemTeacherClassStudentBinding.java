/*
 * Binds the item_teacher_class_student layout, keeping references to its image view and its name
 * text view. The inflate overloads create the view tree, and the bind overloads attach to a tree
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * those that take one, so both paths end in ViewDataBinding with
 * R.layout.item_teacher_class_student.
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
 * Abstract, so the binding is obtained through inflate or bind rather than constructed directly.
 */
public abstract class ItemTeacherClassStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two views passed in by a subclass; they are final and not replaced later.
   */
  protected ItemTeacherClassStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUser, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTeacherClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root also
    // supplies layout parameters.
    return ViewDataBinding.<ItemTeacherClassStudentBinding>inflateInternal(inflater, R.layout.item_teacher_class_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherClassStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassStudentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is returned unattached for the caller to place.
    return ViewDataBinding.<ItemTeacherClassStudentBinding>inflateInternal(inflater, R.layout.item_teacher_class_student, null, false, component);
  }

  public static ItemTeacherClassStudentBinding bind(@NonNull View view) {
    // Wraps an existing item_teacher_class_student view without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherClassStudentBinding bind(@NonNull View view, Object component) {
    // The layout id selects the binding class; the cast narrows the base-typed result.
    return (ItemTeacherClassStudentBinding)bind(component, view, R.layout.item_teacher_class_student);
  }
}
