/*
 * Holds references to the nine views of the item_teacher_home_draw layout, covering a FrameLayout,
 * two ImageViews, a LinearLayout and five TextViews. Code obtains the binding either by inflating
 * the layout through inflate or by wrapping an inflated tree through bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward, so only the
 * component-taking overloads call into ViewDataBinding. All view fields are final and assigned
 * only in the protected constructor.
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

/**
 * Abstract; instances come from the factories below, which build the concrete subclass for
 * R.layout.item_teacher_home_draw.
 */
public abstract class ItemTeacherHomeDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDraw;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The view arguments must be given in this exact order, which a subclass follows when it passes
   * views in from the layout.
   */
  protected ItemTeacherHomeDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDraw, ImageView ivDraw, ImageView ivUser, LinearLayout llCancel,
      TextView tvComment, TextView tvComments, TextView tvMoney, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDraw = flDraw;
    this.ivDraw = ivDraw;
    this.ivUser = ivUser;
    this.llCancel = llCancel;
    this.tvComment = tvComment;
    this.tvComments = tvComments;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTeacherHomeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; forwards unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherHomeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<ItemTeacherHomeDrawBinding>inflateInternal(inflater, R.layout.item_teacher_home_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherHomeDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherHomeDrawBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemTeacherHomeDrawBinding>inflateInternal(inflater, R.layout.item_teacher_home_draw, null, false, component);
  }

  public static ItemTeacherHomeDrawBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from item_teacher_home_draw instead of creating
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherHomeDrawBinding bind(@NonNull View view, Object component) {
    // The layout id must match the tree in view; the cast narrows the library's base-typed result.
    return (ItemTeacherHomeDrawBinding)bind(component, view, R.layout.item_teacher_home_draw);
  }
}
