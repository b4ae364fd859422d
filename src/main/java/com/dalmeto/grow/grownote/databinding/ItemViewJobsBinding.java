/*
 * Holds typed references to six views of the item_view_jobs layout, four images and two texts, and
 * offers static ways to inflate that layout or bind a view made from it. Parameterless-component
 * factories pull DataBindingUtil's default component and delegate to component-taking versions
 * marked @Deprecated, which call into ViewDataBinding with R.layout.item_view_jobs.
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

public abstract class ItemViewJobsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order here fixes which resolved view lands in which field; a subclass must pass
   * the four images first, then the two texts.
   */
  protected ItemViewJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivComment, ImageView ivContent, ImageView ivUser, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivContent = ivContent;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemViewJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot keep their LayoutInflater meaning: with true the view is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, with the layout id fixed
    // to item_view_jobs.
    return ViewDataBinding.<ItemViewJobsBinding>inflateInternal(inflater, R.layout.item_view_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller decides later where the root view goes.
    return ViewDataBinding.<ItemViewJobsBinding>inflateInternal(inflater, R.layout.item_view_jobs, null, false, component);
  }

  public static ItemViewJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_view_jobs; other layouts do not
    // match the cast target.
    return (ItemViewJobsBinding)bind(component, view, R.layout.item_view_jobs);
  }
}
