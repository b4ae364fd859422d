/*
 * Holds typed references to the views of the item_submit_a_review layout, and creates or attaches
 * them through the Android data binding library. The inflate overloads build the view tree from
 * the layout and return its binding. The bind overloads wrap a view tree that was inflated
 * somewhere else. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource.
 * The view fields are final and set once in the constructor, so a binding keeps pointing at the
 * views it was built with.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Abstract, so instances only come from the inflate and bind factories, which let the data binding
 * library create the concrete subclass for this layout.
 */
public abstract class ItemSubmitAReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemTeacherReviewsAvatarFl;

  @NonNull
  public final ImageView itemTeacherReviewsAvatarIv;

  @NonNull
  public final TextView itemTeacherReviewsNameTv;

  @NonNull
  public final TextView itemTeacherReviewsNumberOfReviewsTv;

  @NonNull
  public final TextView itemTodayFinishTv;

  /**
   * Only subclasses call this, passing views already located in the layout; _bindingComponent,
   * _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ItemSubmitAReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemTeacherReviewsAvatarFl, ImageView itemTeacherReviewsAvatarIv,
      TextView itemTeacherReviewsNameTv, TextView itemTeacherReviewsNumberOfReviewsTv,
      TextView itemTodayFinishTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTeacherReviewsAvatarFl = itemTeacherReviewsAvatarFl;
    this.itemTeacherReviewsAvatarIv = itemTeacherReviewsAvatarIv;
    this.itemTeacherReviewsNameTv = itemTeacherReviewsNameTv;
    this.itemTeacherReviewsNumberOfReviewsTv = itemTeacherReviewsNumberOfReviewsTv;
    this.itemTodayFinishTv = itemTodayFinishTv;
  }

  @NonNull
  public static ItemSubmitAReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so the default and custom-component paths
    // share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitAReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to root; the returned binding's root view is the inflated layout either
    // way.
    return ViewDataBinding.<ItemSubmitAReviewBinding>inflateInternal(inflater, R.layout.item_submit_a_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitAReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitAReviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a container before it is shown.
    return ViewDataBinding.<ItemSubmitAReviewBinding>inflateInternal(inflater, R.layout.item_submit_a_review, null, false, component);
  }

  /**
   * Does not inflate anything; view must already be the root of an item_submit_a_review tree for
   * the lookup to succeed.
   */
  public static ItemSubmitAReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitAReviewBinding bind(@NonNull View view, Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // the library which binding class to build for view.
    return (ItemSubmitAReviewBinding)bind(component, view, R.layout.item_submit_a_review);
  }
}
