/*
 * Exposes typed references to the four views of the item_training_plan layout, a day frame, an
 * image, a linear layout and a day text, and provides static factories to create or look up the
 * binding. Every public entry point ends in ViewDataBinding, either inflateInternal for a fresh
 * view tree or bind for an existing one, always with R.layout.item_training_plan as the layout.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemTrainingPlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDay;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout llDian;

  @NonNull
  public final TextView tvDay;

  /**
   * Stores the views a subclass resolved from the layout; fields are final, so they stay fixed for
   * the binding's life.
   */
  protected ItemTrainingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDay, ImageView ivYes, LinearLayout llDian, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDay = flDay;
    this.ivYes = ivYes;
    this.llDian = llDian;
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to adapter item creation: pass the parent as root and false for attachToRoot so the
    // list container adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Generic type argument fixes the return type; inflateInternal returns the binding for the
    // inflated layout.
    return ViewDataBinding.<ItemTrainingPlanBinding>inflateInternal(inflater, R.layout.item_training_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so root-level layout attributes of the item get no parent
    // parameters.
    return ViewDataBinding.<ItemTrainingPlanBinding>inflateInternal(inflater, R.layout.item_training_plan, null, false, component);
  }

  public static ItemTrainingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when a view was already inflated from item_training_plan, such as a recycled view.
    return (ItemTrainingPlanBinding)bind(component, view, R.layout.item_training_plan);
  }
}
