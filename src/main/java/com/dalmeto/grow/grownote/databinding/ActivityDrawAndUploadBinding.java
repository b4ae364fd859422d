/*
 * Declares typed view handles for the draw-and-upload screen and static ways to create or attach
 * them. This layout has no included title bar: its back button, title and right-hand button are
 * plain views held directly here. The inflate overloads without a component add the default
 * component and go through inflateInternal with this layout id. bind wraps a tree that is already
 * inflated, and a concrete subclass fills the six fields through the protected constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * View handles for the activity_draw_and_upload layout; each is assigned once in the constructor.
 */
public abstract class ActivityDrawAndUploadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout drawAndUploadFl;

  @NonNull
  public final LinearLayout drawAndUploadLl;

  /**
   * A third-party list view (XRecyclerView) taken as-is from the layout; nothing here sets an
   * adapter.
   */
  @NonNull
  public final XRecyclerView drawAndUploadXr;

  /**
   * Because there is no included title bar, the back button is a direct ImageButton field.
   */
  @NonNull
  public final ImageButton ibBack;

  /**
   * Typed as an ImageButton, so it takes images and clicks rather than text.
   */
  @NonNull
  public final ImageButton tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass must pass views in
   * this exact sequence or the fields get the wrong objects.
   */
  protected ActivityDrawAndUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawAndUploadFl, LinearLayout drawAndUploadLl, XRecyclerView drawAndUploadXr,
      ImageButton ibBack, ImageButton tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAndUploadFl = drawAndUploadFl;
    this.drawAndUploadLl = drawAndUploadLl;
    this.drawAndUploadXr = drawAndUploadXr;
    this.ibBack = ibBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
   * for layout params.
   */
  @NonNull
  public static ActivityDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Picks the concrete binding registered for this layout id and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawAndUploadBinding>inflateInternal(inflater, R.layout.activity_draw_and_upload, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's XML layout params have nothing to apply them until it
   * is added to a parent.
   */
  @NonNull
  public static ActivityDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawAndUploadBinding>inflateInternal(inflater, R.layout.activity_draw_and_upload, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_draw_and_upload.
   */
  public static ActivityDrawAndUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view whose tree came from this layout, since the binding is
   * chosen by the layout id passed here.
   */
  @Deprecated
  public static ActivityDrawAndUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawAndUploadBinding)bind(component, view, R.layout.activity_draw_and_upload);
  }
}
