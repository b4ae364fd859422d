/*
 * Exposes nine views of the item_class_task layout as public final fields: two CardViews, a
 * FrameLayout, two LinearLayouts and four TextViews. Static factories produce the binding either
 * by inflating R.layout.item_class_task through inflateInternal or by wrapping an existing view
 * through bind. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that accept an explicit component. A subclass constructor supplies each
 * view reference.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemClassTaskBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final CardView cvLook;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, not the order of the views in the layout. A subclass must
   * pass each view into the matching slot.
   */
  protected ItemClassTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDetail, CardView cvLook, FrameLayout flUser, LinearLayout llContent,
      LinearLayout llTitle, TextView tvContent, TextView tvDetail, TextView tvNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDetail = cvDetail;
    this.cvLook = cvLook;
    this.flUser = flUser;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used for layout parameters, which keeps a list
    // item sized to its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassTaskBinding>inflateInternal(inflater, R.layout.item_class_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this suits a view that will be added to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassTaskBinding>inflateInternal(inflater, R.layout.item_class_task, null, false, component);
  }

  /**
   * Expects a view inflated from item_class_task; it returns a binding over that view instead of
   * creating new views.
   */
  public static ItemClassTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassTaskBinding)bind(component, view, R.layout.item_class_task);
  }
}
