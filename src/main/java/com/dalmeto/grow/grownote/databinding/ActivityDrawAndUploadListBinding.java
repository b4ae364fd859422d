/*
 * Declares typed view handles for the draw-and-upload list screen and static ways to get them. The
 * inflate overloads without a component fill in the default component and reach inflateInternal
 * with this layout id. bind attaches to a tree that is already inflated. A concrete subclass fills
 * the fields through the protected constructor, with the title bar arriving as a nested binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * View handles for the activity_draw_and_upload_list layout; each is assigned once in the constructor.
 */
public abstract class ActivityDrawAndUploadListBinding extends ViewDataBinding {
  /**
   * A container view, non-null after construction.
   */
  @NonNull
  public final LinearLayout drawAndUploadListLl;

  /**
   * A third-party list view (XRecyclerView), handed over as mapped from the layout.
   */
  @NonNull
  public final XRecyclerView drawAndUploadListXr;

  /**
   * A binding object rather than a View; its own fields expose the title bar's children.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in alphabetical field order; _localFieldCount is 1 from the subclass, covering
   * the title bar.
   */
  protected ActivityDrawAndUploadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drawAndUploadListLl, XRecyclerView drawAndUploadListXr,
      IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAndUploadListLl = drawAndUploadListLl;
    this.drawAndUploadListXr = drawAndUploadListXr;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is true the tree joins root; when false root only shapes the layout params.
   */
  @NonNull
  public static ActivityDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawAndUploadListBinding>inflateInternal(inflater, R.layout.activity_draw_and_upload_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's XML layout params have nothing to apply them until the view is
   * attached.
   */
  @NonNull
  public static ActivityDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawAndUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawAndUploadListBinding>inflateInternal(inflater, R.layout.activity_draw_and_upload_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_draw_and_upload_list.
   */
  public static ActivityDrawAndUploadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from this layout, because the cast relies on the binding looked
   * up for that layout id.
   */
  @Deprecated
  public static ActivityDrawAndUploadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawAndUploadListBinding)bind(component, view, R.layout.activity_draw_and_upload_list);
  }
}
