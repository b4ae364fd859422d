/*
 * Gives access to three views of the item_draw_and_upload_list_img layout: two ImageViews and a
 * CardView. Static factories either inflate R.layout.item_draw_and_upload_list_img via
 * inflateInternal or attach to an already inflated view via bind. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a component. A
 * subclass constructor fills the final fields.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemDrawAndUploadListImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawAndUploadBgImg;

  @NonNull
  public final ImageView drawAndUploadImg;

  @NonNull
  public final CardView itemDrawAndUploadListImgCv;

  /**
   * Takes the views in field order from a subclass. Every view must be supplied, since the fields
   * are final and marked non-null.
   */
  protected ItemDrawAndUploadListImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView drawAndUploadBgImg, ImageView drawAndUploadImg,
      CardView itemDrawAndUploadListImgCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAndUploadBgImg = drawAndUploadBgImg;
    this.drawAndUploadImg = drawAndUploadImg;
    this.itemDrawAndUploadListImgCv = itemDrawAndUploadListImgCv;
  }

  @NonNull
  public static ItemDrawAndUploadListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root right away. With false, root only supplies layout
    // parameters, so the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawAndUploadListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawAndUploadListImgBinding>inflateInternal(inflater, R.layout.item_draw_and_upload_list_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawAndUploadListImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawAndUploadListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawAndUploadListImgBinding>inflateInternal(inflater, R.layout.item_draw_and_upload_list_img, null, false, component);
  }

  /**
   * Use for a view already inflated from item_draw_and_upload_list_img; no second inflation
   * happens.
   */
  public static ItemDrawAndUploadListImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawAndUploadListImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for R.layout.item_draw_and_upload_list_img, and the cast relies on
    // the view coming from that layout.
    return (ItemDrawAndUploadListImgBinding)bind(component, view, R.layout.item_draw_and_upload_list_img);
  }
}
