/*
 * Exposes two views of the item_draw_and_upload_list layout: a TextView and an XRecyclerView from
 * the com.jcodecraeer library. It builds the binding either by inflating
 * R.layout.item_draw_and_upload_list with inflateInternal or by wrapping an existing view with
 * bind. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. A subclass constructor supplies the view references, and the list's
 * adapter is left to the caller.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ItemDrawAndUploadListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDrawAndUploadListTimeTv;

  @NonNull
  public final XRecyclerView itemDrawAndUploadListXrv;

  /**
   * Stores the two views passed by a subclass. Because the fields are final, the list view object
   * cannot be swapped later.
   */
  protected ItemDrawAndUploadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemDrawAndUploadListTimeTv,
      XRecyclerView itemDrawAndUploadListXrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDrawAndUploadListTimeTv = itemDrawAndUploadListTimeTv;
    this.itemDrawAndUploadListXrv = itemDrawAndUploadListXrv;
  }

  @NonNull
  public static ItemDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawAndUploadListBinding>inflateInternal(inflater, R.layout.item_draw_and_upload_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated root has no parent layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawAndUploadListBinding>inflateInternal(inflater, R.layout.item_draw_and_upload_list, null, false, component);
  }

  /**
   * Wraps a view previously inflated from item_draw_and_upload_list.
   */
  public static ItemDrawAndUploadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawAndUploadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on the view's layout matching
    // R.layout.item_draw_and_upload_list.
    return (ItemDrawAndUploadListBinding)bind(component, view, R.layout.item_draw_and_upload_list);
  }
}
