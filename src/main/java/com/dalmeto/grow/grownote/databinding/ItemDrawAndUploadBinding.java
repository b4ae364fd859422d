/*
 * Binds the two views of the item_draw_and_upload layout, an ImageView and a TextView. Static
 * factories either inflate R.layout.item_draw_and_upload via inflateInternal or wrap an existing
 * view via bind. The short overloads supply DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take an explicit component. A subclass constructor provides both view
 * references.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemDrawAndUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawAndUploadImg;

  @NonNull
  public final TextView drawAndUploadTv;

  /**
   * Both references are final, so each binding stays tied to the views it was built with.
   */
  protected ItemDrawAndUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawAndUploadImg, TextView drawAndUploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAndUploadImg = drawAndUploadImg;
    this.drawAndUploadTv = drawAndUploadTv;
  }

  @NonNull
  public static ItemDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot true adds the views to root. false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawAndUploadBinding>inflateInternal(inflater, R.layout.item_draw_and_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawAndUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawAndUploadBinding>inflateInternal(inflater, R.layout.item_draw_and_upload, null, false, component);
  }

  /**
   * Only for a view inflated from item_draw_and_upload; the existing view is wrapped, not inflated
   * again.
   */
  public static ItemDrawAndUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawAndUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawAndUploadBinding)bind(component, view, R.layout.item_draw_and_upload);
  }
}
