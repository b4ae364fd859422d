/*
 * Gives typed access to eight child views of the item_mission_hall layout: a CardView, two
 * ImageViews and five TextViews. The inflate overloads build the tree from the layout, and the
 * bind overloads wrap an existing one. Both routes go through ViewDataBinding, whose concrete
 * subclass supplies the views to the constructor.
 */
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

public abstract class ItemMissionHallBinding extends ViewDataBinding {
  /**
   * A child card, not the layout's root; the root CardView is held only inside the subclass.
   */
  @NonNull
  public final CardView cvReceive;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Five TextView parameters share one type, so the subclass must pass them in exactly this order.
   * A mix-up compiles but binds wrong views.
   */
  protected ItemMissionHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvReceive, ImageView ivContent, ImageView ivUser, TextView tvGrade, TextView tvName,
      TextView tvReceive, TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReceive = cvReceive;
    this.ivContent = ivContent;
    this.ivUser = ivUser;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemMissionHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout parameters on the root view. attachToRoot true also adds
    // it to root.
    return ViewDataBinding.<ItemMissionHallBinding>inflateInternal(inflater, R.layout.item_mission_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemMissionHallBinding>inflateInternal(inflater, R.layout.item_mission_hall, null, false, component);
  }

  public static ItemMissionHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from item_mission_hall.
    return (ItemMissionHallBinding)bind(component, view, R.layout.item_mission_hall);
  }
}
