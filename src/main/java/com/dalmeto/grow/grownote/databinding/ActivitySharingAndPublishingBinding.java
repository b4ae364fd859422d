/*
 * Declares the sharing-and-publishing screen's views as final fields that a concrete subclass
 * fills from the inflated tree. The static inflate overloads all end in inflateInternal with
 * activity_sharing_and_publishing, and the bind overloads attach to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component.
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
 * Binding for R.layout.activity_sharing_and_publishing: one field per view that carries an id in that layout.
 */
public abstract class ActivitySharingAndPublishingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogShareCircleOfFriends;

  @NonNull
  public final FrameLayout dialogShareFl;

  @NonNull
  public final TextView dialogShareQq;

  @NonNull
  public final TextView dialogShareWeChatTv;

  @NonNull
  public final TextView shareWorkCircleTv;

  @NonNull
  public final ImageView sharingAndPublishingBaseDrawingImg;

  @NonNull
  public final ImageView sharingAndPublishingBaseDrawingTwoImg;

  @NonNull
  public final FrameLayout sharingAndPublishingFl;

  @NonNull
  public final ImageView sharingAndPublishingHeadPortraitImg;

  @NonNull
  public final ImageView sharingAndPublishingImg;

  @NonNull
  public final TextView sharingAndPublishingNameTv;

  /**
   * The included title bar is held as its own binding object rather than as a view, so its views
   * are reached through this field.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivitySharingAndPublishingBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView dialogShareCircleOfFriends,
      @NonNull FrameLayout dialogShareFl, @NonNull TextView dialogShareQq,
      @NonNull TextView dialogShareWeChatTv, @NonNull TextView shareWorkCircleTv,
      @NonNull ImageView sharingAndPublishingBaseDrawingImg,
      @NonNull ImageView sharingAndPublishingBaseDrawingTwoImg,
      @NonNull FrameLayout sharingAndPublishingFl,
      @NonNull ImageView sharingAndPublishingHeadPortraitImg,
      @NonNull ImageView sharingAndPublishingImg, @NonNull TextView sharingAndPublishingNameTv,
      @NonNull IncludeTitleBarBinding titleBar) {
    // The local field count goes to the base class, which sizes its change listeners by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogShareCircleOfFriends = dialogShareCircleOfFriends;
    this.dialogShareFl = dialogShareFl;
    this.dialogShareQq = dialogShareQq;
    this.dialogShareWeChatTv = dialogShareWeChatTv;
    this.shareWorkCircleTv = shareWorkCircleTv;
    this.sharingAndPublishingBaseDrawingImg = sharingAndPublishingBaseDrawingImg;
    this.sharingAndPublishingBaseDrawingTwoImg = sharingAndPublishingBaseDrawingTwoImg;
    this.sharingAndPublishingFl = sharingAndPublishingFl;
    this.sharingAndPublishingHeadPortraitImg = sharingAndPublishingHeadPortraitImg;
    this.sharingAndPublishingImg = sharingAndPublishingImg;
    this.sharingAndPublishingNameTv = sharingAndPublishingNameTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySharingAndPublishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingAndPublishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the base class creates for it, cast to this
    // type.
    return ViewDataBinding.<ActivitySharingAndPublishingBinding>inflateInternal(inflater, R.layout.activity_sharing_and_publishing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharingAndPublishingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingAndPublishingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false here are the same choices the two-argument inflate would make
    // explicitly.
    return ViewDataBinding.<ActivitySharingAndPublishingBinding>inflateInternal(inflater, R.layout.activity_sharing_and_publishing, null, false, component);
  }

  public static ActivitySharingAndPublishingBinding bind(@NonNull View view) {
    // Fetches the default component and hands off to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_sharing_and_publishing layout, or the cast fails.
   */
  @Deprecated
  public static ActivitySharingAndPublishingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (ActivitySharingAndPublishingBinding)bind(component, view, R.layout.activity_sharing_and_publishing);
  }
}
