/*
 * Gives typed access to the item_teacher_reviews layout: a LinearLayout, a FrameLayout holding an
 * avatar ImageView, and two TextViews. The inflate overloads build a new view tree, and the bind
 * overloads wrap a tree that was already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward, so both creation paths reach ViewDataBinding
 * with R.layout.item_teacher_reviews. Several field names match fields in
 * ItemSubmitAReviewBinding, but the two classes share no type, so each binding is tied to its own
 * layout.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Abstract; the library builds the concrete subclass when inflate or bind is called with this
 * layout.
 */
public abstract class ItemTeacherReviewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFrontLl;

  @NonNull
  public final FrameLayout itemTeacherReviewsAvatarFl;

  @NonNull
  public final ImageView itemTeacherReviewsAvatarIv;

  @NonNull
  public final TextView itemTeacherReviewsNameTv;

  @NonNull
  public final TextView itemTeacherReviewsNumberOfReviewsTv;

  /**
   * Final fields are assigned once from the views a subclass passes in, in this parameter order.
   */
  protected ItemTeacherReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFrontLl, FrameLayout itemTeacherReviewsAvatarFl,
      ImageView itemTeacherReviewsAvatarIv, TextView itemTeacherReviewsNameTv,
      TextView itemTeacherReviewsNumberOfReviewsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFrontLl = itemFrontLl;
    this.itemTeacherReviewsAvatarFl = itemTeacherReviewsAvatarFl;
    this.itemTeacherReviewsAvatarIv = itemTeacherReviewsAvatarIv;
    this.itemTeacherReviewsNameTv = itemTeacherReviewsNameTv;
    this.itemTeacherReviewsNumberOfReviewsTv = itemTeacherReviewsNumberOfReviewsTv;
  }

  @NonNull
  public static ItemTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, with root only
    // lending layout parameters.
    return ViewDataBinding.<ItemTeacherReviewsBinding>inflateInternal(inflater, R.layout.item_teacher_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated without a parent; placing the root view in a container is left to the caller.
    return ViewDataBinding.<ItemTeacherReviewsBinding>inflateInternal(inflater, R.layout.item_teacher_reviews, null, false, component);
  }

  public static ItemTeacherReviewsBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from item_teacher_reviews.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherReviewsBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding class; the cast narrows its base-typed result.
    return (ItemTeacherReviewsBinding)bind(component, view, R.layout.item_teacher_reviews);
  }
}
