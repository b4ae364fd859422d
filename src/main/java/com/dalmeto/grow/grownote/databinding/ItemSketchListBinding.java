/*
 * Gives typed access to eleven views in the item_sketch_list layout, each held in a final public
 * field: two FrameLayouts, four ImageViews, a LinearLayout and four TextViews. Inflation runs
 * through one chain. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * overloads without a parent inflate with null and attachToRoot false. All of them end in
 * ViewDataBinding.inflateInternal with R.layout.item_sketch_list. bind wraps a view already
 * inflated from that layout and casts the library's result to this type.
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

public abstract class ItemSketchListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDetailed;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are matched to fields by position only. With four ImageView and four TextView
   * parameters, a misordered subclass call still compiles but would put, for example, the ivPage
   * view into ivBg.
   */
  protected ItemSketchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDetailed, FrameLayout flVoice, ImageView ivBg, ImageView ivPage,
      ImageView ivPlay, ImageView ivUser, LinearLayout llType, TextView tvComments, TextView tvName,
      TextView tvRecord, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDetailed = flDetailed;
    this.flVoice = flVoice;
    this.ivBg = ivBg;
    this.ivPage = ivPage;
    this.ivPlay = ivPlay;
    this.ivUser = ivUser;
    this.llType = llType;
    this.tvComments = tvComments;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSketchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSketchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSketchListBinding>inflateInternal(inflater, R.layout.item_sketch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSketchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSketchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller attaches the view itself.
    return ViewDataBinding.<ItemSketchListBinding>inflateInternal(inflater, R.layout.item_sketch_list, null, false, component);
  }

  public static ItemSketchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSketchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout.
    return (ItemSketchListBinding)bind(component, view, R.layout.item_sketch_list);
  }
}
