/*
 * Holds final references to seven views of the item_class_schedule layout (one CardView, four
 * TextViews, two LinearLayouts) and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or
 * bind, keyed by R.layout.item_class_schedule. A subclass constructor supplies the view
 * references. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemClassScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClassTv;

  @NonNull
  public final CardView itemCv;

  @NonNull
  public final TextView itemTeacherTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds each view and passes it in here. Because the fields are final, a binding
   * keeps the same view objects for its whole life.
   */
  protected ItemClassScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemClassTv, CardView itemCv, TextView itemTeacherTv, TextView itemTimeTv,
      LinearLayout llContent, LinearLayout llTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClassTv = itemClassTv;
    this.itemCv = itemCv;
    this.itemTeacherTv = itemTeacherTv;
    this.itemTimeTv = itemTimeTv;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller, such as a list adapter, adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassScheduleBinding>inflateInternal(inflater, R.layout.item_class_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassScheduleBinding>inflateInternal(inflater, R.layout.item_class_schedule, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_class_schedule; it wraps the view without
   * inflating again.
   */
  public static ItemClassScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassScheduleBinding)bind(component, view, R.layout.item_class_schedule);
  }
}
