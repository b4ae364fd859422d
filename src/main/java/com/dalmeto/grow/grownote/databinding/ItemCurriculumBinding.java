/*
 * Wraps the item_curriculum layout: an ImageView, a LinearLayout and two TextViews, exposed as
 * final fields. Static inflate overloads create the views through inflateInternal with
 * R.layout.item_curriculum. The bind overloads attach to views that already exist. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions that take one. The view references come from a subclass constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemCurriculumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass resolves the four views and passes them here. They cannot be replaced afterwards.
   */
  protected ItemCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, LinearLayout llContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llContent = llContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters, and the caller attaches
    // the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurriculumBinding>inflateInternal(inflater, R.layout.item_curriculum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root view has no parent layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurriculumBinding>inflateInternal(inflater, R.layout.item_curriculum, null, false, component);
  }

  /**
   * Wraps an already inflated item_curriculum view instead of inflating a new one.
   */
  public static ItemCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurriculumBinding)bind(component, view, R.layout.item_curriculum);
  }
}
