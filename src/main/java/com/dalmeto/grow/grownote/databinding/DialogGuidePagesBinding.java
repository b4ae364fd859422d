/*
 * Declares the nineteen non-null view handles of the dialog_guide_pages layout, along with static
 * factories that produce a binding for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.dialog_guide_pages. The overloads differ only in which root, attach flag and
 * binding component they pass. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and DialogGuidePagesBindingImpl
 * supplies the concrete instance by handing mapped views to the protected constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the dialog_guide_pages layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogGuidePagesBinding extends ViewDataBinding {
  /**
   * bottomFl is filled from slot 2 of the bindings array.
   */
  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final FrameLayout dialogContentFl;

  @NonNull
  public final TextView dialogPositiveTv;

  @NonNull
  public final TextView dialogShareEnterpriseWeChat;

  /**
   * DialogGuidePagesBindingImpl passes bindings[0] here, so this field is the layout's root view
   * itself.
   */
  @NonNull
  public final FrameLayout dialogShareFl;

  @NonNull
  public final TextView dialogShareMobileQQ;

  @NonNull
  public final TextView dialogShareWeChat;

  @NonNull
  public final TextView dialogShareWeChatFriends;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView dialogTvCancel;

  @NonNull
  public final TextView dialogTvConfirm;

  @NonNull
  public final TextView dialogTvOne;

  @NonNull
  public final TextView dialogTvSure;

  @NonNull
  public final TextView enshrine;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final TextView shareCardCancel;

  /**
   * shareLl comes from slot 1, the first id in sViewsWithIds.
   */
  @NonNull
  public final FrameLayout shareLl;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatMoment;

  /**
   * The parameters are in the same order as the fields, which is not slot order.
   * DialogGuidePagesBindingImpl passes its casts in this order, so adding or removing a view means
   * changing this list, the field list and the Impl's argument list together.
   */
  protected DialogGuidePagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFl, FrameLayout dialogContentFl, TextView dialogPositiveTv,
      TextView dialogShareEnterpriseWeChat, FrameLayout dialogShareFl, TextView dialogShareMobileQQ,
      TextView dialogShareWeChat, TextView dialogShareWeChatFriends, TextView dialogTitleTv,
      TextView dialogTvCancel, TextView dialogTvConfirm, TextView dialogTvOne,
      TextView dialogTvSure, TextView enshrine, TextView shareCancel, TextView shareCardCancel,
      FrameLayout shareLl, TextView wechat, TextView wechatMoment) {
    // The base class keeps the component and the root. DialogGuidePagesBindingImpl passes 0 for
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFl = bottomFl;
    this.dialogContentFl = dialogContentFl;
    this.dialogPositiveTv = dialogPositiveTv;
    this.dialogShareEnterpriseWeChat = dialogShareEnterpriseWeChat;
    this.dialogShareFl = dialogShareFl;
    this.dialogShareMobileQQ = dialogShareMobileQQ;
    this.dialogShareWeChat = dialogShareWeChat;
    this.dialogShareWeChatFriends = dialogShareWeChatFriends;
    this.dialogTitleTv = dialogTitleTv;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvConfirm = dialogTvConfirm;
    this.dialogTvOne = dialogTvOne;
    this.dialogTvSure = dialogTvSure;
    this.enshrine = enshrine;
    this.shareCancel = shareCancel;
    this.shareCardCancel = shareCardCancel;
    this.shareLl = shareLl;
    this.wechat = wechat;
    this.wechatMoment = wechatMoment;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so this path ends in inflateInternal like every
    // other inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and passes it straight through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_guide_pages under the given root and returns the binding
    // created for that tree, typed as this class.
    return ViewDataBinding.<DialogGuidePagesBinding>inflateInternal(inflater, R.layout.dialog_guide_pages, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated root has no parent layout params.
   */
  @NonNull
  public static DialogGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give a detached view tree.
    return ViewDataBinding.<DialogGuidePagesBinding>inflateInternal(inflater, R.layout.dialog_guide_pages, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_guide_pages tree.
   */
  public static DialogGuidePagesBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component parameter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuidePagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_guide_pages, because the lookup
    // is keyed by this layout id.
    return (DialogGuidePagesBinding)bind(component, view, R.layout.dialog_guide_pages);
  }
}
