/*
 * Gives typed access to an ImageView, a LinearLayout and a TextView in the item_calligraphy_video
 * layout. It also offers static factories that inflate that layout or bind to an existing tree.
 * The non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones, which call ViewDataBinding's helpers with R.layout.item_calligraphy_video.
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

/**
 * Typed handles to the views of R.layout.item_calligraphy_video that its users read.
 */
public abstract class ItemCalligraphyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCalligraphyVideoImg;

  @NonNull
  public final LinearLayout itemCalligraphyVideoLl;

  @NonNull
  public final TextView itemCalligraphyVideoTv;

  /**
   * Parameters are in field-name order.
   */
  protected ItemCalligraphyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCalligraphyVideoImg, LinearLayout itemCalligraphyVideoLl, TextView itemCalligraphyVideoTv) {
    // Each field is assigned once here, and its final non-null contract means the layout must hold
    // every one of these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalligraphyVideoImg = itemCalligraphyVideoImg;
    this.itemCalligraphyVideoLl = itemCalligraphyVideoLl;
    this.itemCalligraphyVideoTv = itemCalligraphyVideoTv;
  }

  /**
   * A given root supplies layout params; attachToRoot true also adds the inflated tree to it.
   */
  @NonNull
  public static ItemCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalligraphyVideoBinding>inflateInternal(inflater, R.layout.item_calligraphy_video, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false.
   */
  @NonNull
  public static ItemCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalligraphyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalligraphyVideoBinding>inflateInternal(inflater, R.layout.item_calligraphy_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_calligraphy_video tree for the cast to hold.
   */
  public static ItemCalligraphyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalligraphyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id before casting.
    return (ItemCalligraphyVideoBinding)bind(component, view, R.layout.item_calligraphy_video);
  }
}
