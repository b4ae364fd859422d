/*
 * Gives typed access to the views of activity_personal_information: nine TextViews, one ImageView,
 * one FrameLayout and the binding of the included title bar. The protected constructor stores
 * references handed over by a concrete subclass, and the fields are final, so they stay fixed for
 * the binding's life. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_personal_information: one field per view that carries an id in that layout.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalInformationAccountTv;

  @NonNull
  public final ImageView personalInformationAvatarImg;

  @NonNull
  public final TextView personalInformationGradeTv;

  @NonNull
  public final TextView personalInformationIdTv;

  @NonNull
  public final TextView personalInformationInvitationCodeTv;

  @NonNull
  public final FrameLayout personalInformationNameFl;

  @NonNull
  public final TextView personalInformationNameTv;

  @NonNull
  public final TextView personalInformationSchoolTv;

  @NonNull
  public final TextView personalInformationWeChatAccountTv;

  @NonNull
  public final TextView personalInvitationCodeTv;

  @NonNull
  public final TextView setUpBindTheSmartPenTv;

  /**
   * A binding rather than a view: the views of include_title_bar are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView personalInformationAccountTv,
      @NonNull ImageView personalInformationAvatarImg,
      @NonNull TextView personalInformationGradeTv, @NonNull TextView personalInformationIdTv,
      @NonNull TextView personalInformationInvitationCodeTv,
      @NonNull FrameLayout personalInformationNameFl, @NonNull TextView personalInformationNameTv,
      @NonNull TextView personalInformationSchoolTv,
      @NonNull TextView personalInformationWeChatAccountTv,
      @NonNull TextView personalInvitationCodeTv, @NonNull TextView setUpBindTheSmartPenTv,
      @NonNull IncludeTitleBarBinding titleBar) {
    // _localFieldCount sets the size of the base class's table of observed fields;
    // ActivityPersonalInformationBindingImpl passes 1, for titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.personalInformationAccountTv = personalInformationAccountTv;
    this.personalInformationAvatarImg = personalInformationAvatarImg;
    this.personalInformationGradeTv = personalInformationGradeTv;
    this.personalInformationIdTv = personalInformationIdTv;
    this.personalInformationInvitationCodeTv = personalInformationInvitationCodeTv;
    this.personalInformationNameFl = personalInformationNameFl;
    this.personalInformationNameTv = personalInformationNameTv;
    this.personalInformationSchoolTv = personalInformationSchoolTv;
    this.personalInformationWeChatAccountTv = personalInformationWeChatAccountTv;
    this.personalInvitationCodeTv = personalInvitationCodeTv;
    this.setUpBindTheSmartPenTv = setUpBindTheSmartPenTv;
    this.titleBar = titleBar;
  }

  /**
   * root may be null. When attachToRoot is false, root still supplies layout params for the
   * inflated tree but does not receive it.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * Delegates to the overload below with the default component.
   */
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_personal_information layout, or the cast fails.
   */
  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding registered for this layout id, and the cast narrows it to this
    // type.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
