/*
 * Holds typed references to the twelve views of the dialog_share layout, ten text views and two
 * frame layouts. Static methods create an instance in three ways: inflate the layout with a
 * parent, inflate it without one, or bind to a view tree that is already inflated. The public
 * overloads use the default binding component and forward to deprecated overloads. Those take an
 * explicit component and call the ViewDataBinding helpers with R.layout.dialog_share.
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
 * View handles for the dialog_share layout. Each field is set once in the constructor and is
 * non-null, so the layout must keep a view for every one of them.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogShareCircleOfFriends;

  @NonNull
  public final TextView dialogShareEnterpriseWeChat;

  @NonNull
  public final TextView dialogShareFriendCircle;

  @NonNull
  public final TextView dialogShareQQ;

  @NonNull
  public final FrameLayout flShareWhole;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final TextView shareCircleOfWorks;

  @NonNull
  public final TextView shareForFriends;

  @NonNull
  public final TextView shareForLine;

  @NonNull
  public final TextView shareForQQ;

  @NonNull
  public final TextView shareForWechat;

  @NonNull
  public final FrameLayout shareLl;

  /**
   * Parameters follow the fields in alphabetical order, so a subclass must pass each view in that
   * exact position. If two views of the same type were swapped, the code would still compile but
   * the fields would point at the wrong views.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogShareCircleOfFriends, TextView dialogShareEnterpriseWeChat,
      TextView dialogShareFriendCircle, TextView dialogShareQQ, FrameLayout flShareWhole,
      TextView shareCancel, TextView shareCircleOfWorks, TextView shareForFriends,
      TextView shareForLine, TextView shareForQQ, TextView shareForWechat, FrameLayout shareLl) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogShareCircleOfFriends = dialogShareCircleOfFriends;
    this.dialogShareEnterpriseWeChat = dialogShareEnterpriseWeChat;
    this.dialogShareFriendCircle = dialogShareFriendCircle;
    this.dialogShareQQ = dialogShareQQ;
    this.flShareWhole = flShareWhole;
    this.shareCancel = shareCancel;
    this.shareCircleOfWorks = shareCircleOfWorks;
    this.shareForFriends = shareForFriends;
    this.shareForLine = shareForLine;
    this.shareForQQ = shareForQQ;
    this.shareForWechat = shareForWechat;
    this.shareLl = shareLl;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params; the views are
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root view are not applied,
    // and the inflated views are left unattached.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of an inflated dialog_share tree.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding helper which layout's binding to build for the view; the
    // result is then cast to this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
