/*
 * Exposes the views of the confirm-review screen as final fields and offers static factories that
 * either inflate the layout or attach to a tree that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those hand the layout resource to ViewDataBinding's inflateInternal or bind, and the concrete
 * subclass calls the protected constructor with the views it found. Because every field is final,
 * each one keeps the view it was given for the life of the binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_confirm_review layout; each is assigned once in the constructor.
 */
public abstract class ActivityConfirmReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmReviewAvatarImg;

  @NonNull
  public final ImageView confirmReviewImg;

  @NonNull
  public final TextView confirmReviewNameTv;

  @NonNull
  public final FrameLayout confirmReviewPayFl;

  @NonNull
  public final TextView confirmReviewSubmitTv;

  @NonNull
  public final Switch confirmReviewSw;

  @NonNull
  public final ImageView confirmReviewTeacherAvatar;

  @NonNull
  public final TextView confirmReviewTeacherNameTv;

  @NonNull
  public final ImageView confirmReviewTwoImg;

  /**
   * A nested binding for an included layout rather than a view. The subclass registers it as a
   * contained binding and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Subclasses pass the mapped views by position, so the order here must match theirs.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityConfirmReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmReviewAvatarImg, ImageView confirmReviewImg, TextView confirmReviewNameTv,
      FrameLayout confirmReviewPayFl, TextView confirmReviewSubmitTv, Switch confirmReviewSw,
      ImageView confirmReviewTeacherAvatar, TextView confirmReviewTeacherNameTv,
      ImageView confirmReviewTwoImg, IncludeTitleBarBinding titleBar) {
    // Java requires the base constructor before the field assignments; it takes the component, the
    // root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReviewAvatarImg = confirmReviewAvatarImg;
    this.confirmReviewImg = confirmReviewImg;
    this.confirmReviewNameTv = confirmReviewNameTv;
    this.confirmReviewPayFl = confirmReviewPayFl;
    this.confirmReviewSubmitTv = confirmReviewSubmitTv;
    this.confirmReviewSw = confirmReviewSw;
    this.confirmReviewTeacherAvatar = confirmReviewTeacherAvatar;
    this.confirmReviewTeacherNameTv = confirmReviewTeacherNameTv;
    this.confirmReviewTwoImg = confirmReviewTwoImg;
    this.titleBar = titleBar;
  }

  /**
   * The preferred entry point when a parent container is known, for example to get correct layout
   * params.
   */
  @NonNull
  public static ActivityConfirmReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_confirm_review through the library and returns the result typed as this
    // binding.
    return ViewDataBinding.<ActivityConfirmReviewBinding>inflateInternal(inflater, R.layout.activity_confirm_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, which the caller must add to a
    // parent or set as content.
    return ViewDataBinding.<ActivityConfirmReviewBinding>inflateInternal(inflater, R.layout.activity_confirm_review, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_confirm_review.
   */
  public static ActivityConfirmReviewBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout's id and casts it to this type.
    return (ActivityConfirmReviewBinding)bind(component, view, R.layout.activity_confirm_review);
  }
}
