/*
 * Declares the event registration screen's binding: sixteen view fields plus the included title
 * bar's binding, each set once by the constructor and marked non-null. The static inflate methods
 * build R.layout.activity_event_registration, and bind wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one directly.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ActivityEventRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout eventDetailsSignupFl;

  @NonNull
  public final TextView eventDetailsSignupTv;

  @NonNull
  public final TextView eventRegistrationFindASchoolTv;

  @NonNull
  public final NestedScrollView eventRegistrationNsV;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final EditText productRecommendationsEtContent;

  /**
   * Holds the included title bar's own binding rather than a view, so the title bar's views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolType;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks. The views
   * arrive already cast, in exactly this parameter order, and every field is final, so none is
   * ever reassigned.
   */
  protected ActivityEventRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdNumber, EditText etName, FrameLayout eventDetailsSignupFl,
      TextView eventDetailsSignupTv, TextView eventRegistrationFindASchoolTv,
      NestedScrollView eventRegistrationNsV, ImageView ivSuccess, LinearLayout llSuccess,
      EditText productRecommendationsEtContent, IncludeTitleBarBinding titleBar, TextView tvBack,
      TextView tvClass, TextView tvFind, TextView tvGrade, TextView tvLocation, TextView tvSchool,
      TextView tvSchoolType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.eventDetailsSignupFl = eventDetailsSignupFl;
    this.eventDetailsSignupTv = eventDetailsSignupTv;
    this.eventRegistrationFindASchoolTv = eventRegistrationFindASchoolTv;
    this.eventRegistrationNsV = eventRegistrationNsV;
    this.ivSuccess = ivSuccess;
    this.llSuccess = llSuccess;
    this.productRecommendationsEtContent = productRecommendationsEtContent;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvClass = tvClass;
    this.tvFind = tvFind;
    this.tvGrade = tvGrade;
    this.tvLocation = tvLocation;
    this.tvSchool = tvSchool;
    this.tvSchoolType = tvSchoolType;
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventRegistrationBinding>inflateInternal(inflater, R.layout.activity_event_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated layout is not attached to anything.
    return ViewDataBinding.<ActivityEventRegistrationBinding>inflateInternal(inflater, R.layout.activity_event_registration, null, false, component);
  }

  public static ActivityEventRegistrationBinding bind(@NonNull View view) {
    // The view given must be the root of activity_event_registration for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ActivityEventRegistrationBinding)bind(component, view, R.layout.activity_event_registration);
  }
}
