/*
 * Gives typed access to the seven views of the item_draw_viewpager layout. The static inflate
 * methods build a new view tree from that layout, and the bind methods wrap a tree that already
 * exists. Every path ends in ViewDataBinding, which creates the concrete subclass; this
 * constructor only stores the views that the subclass passes in.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.util.GestureZoomLayout;
import com.torvanor.blepensdk.ui.PlayBackBleWriteView;

public abstract class ItemDrawViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final PlayBackBleWriteView bleView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final RelativeLayout drawRl;

  @NonNull
  public final ImageView drawViewImg;

  @NonNull
  public final GestureZoomLayout drawViewRl;

  @NonNull
  public final ImageView ivBleView;

  @NonNull
  public final ScrollView svBg;

  /**
   * Views arrive in field order, not layout order. Two parameters share the ImageView type, so a
   * subclass that swaps drawViewImg and ivBleView still compiles but binds the wrong view.
   */
  protected ItemDrawViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayBackBleWriteView bleView, CardView cvBg, RelativeLayout drawRl, ImageView drawViewImg,
      GestureZoomLayout drawViewRl, ImageView ivBleView, ScrollView svBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleView = bleView;
    this.cvBg = cvBg;
    this.drawRl = drawRl;
    this.drawViewImg = drawViewImg;
    this.drawViewRl = drawViewRl;
    this.ivBleView = ivBleView;
    this.svBg = svBg;
  }

  @NonNull
  public static ItemDrawViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the new root view gets no layout parameters from a parent. With
    // attachToRoot true, the tree is also added to root at once.
    return ViewDataBinding.<ItemDrawViewpagerBinding>inflateInternal(inflater, R.layout.item_draw_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemDrawViewpagerBinding>inflateInternal(inflater, R.layout.item_draw_viewpager, null, false, component);
  }

  public static ItemDrawViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_draw_viewpager; the cast relies on that.
    return (ItemDrawViewpagerBinding)bind(component, view, R.layout.item_draw_viewpager);
  }
}
