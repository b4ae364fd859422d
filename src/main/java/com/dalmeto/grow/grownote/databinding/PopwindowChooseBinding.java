/*
 * Holds the three TextViews of the popwindow_choose layout so a caller can reach them without
 * searching the view tree. Each static inflate and bind method ends in a ViewDataBinding helper
 * that is given R.layout.popwindow_choose, and the subclass that helper builds assigns the three
 * final fields once, in constructor order.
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

public abstract class PopwindowChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView popWindowChooseToDrawTv;

  @NonNull
  public final TextView popWindowPhotoGalleryTv;

  @NonNull
  public final TextView popWindowPhotographTv;

  /**
   * The three TextViews arrive in the same order as the fields and are assigned without any
   * checks, so the caller must pass the right views.
   */
  protected PopwindowChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popWindowChooseToDrawTv, TextView popWindowPhotoGalleryTv,
      TextView popWindowPhotographTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popWindowChooseToDrawTv = popWindowChooseToDrawTv;
    this.popWindowPhotoGalleryTv = popWindowPhotoGalleryTv;
    this.popWindowPhotographTv = popWindowPhotographTv;
  }

  @NonNull
  public static PopwindowChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_choose, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root has to be placed into a window or
    // container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_choose, null, false, component);
  }

  public static PopwindowChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from popwindow_choose, because that layout id selects the
    // binding that is returned and cast.
    return (PopwindowChooseBinding)bind(component, view, R.layout.popwindow_choose);
  }
}
