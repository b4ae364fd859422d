/*
 * Holds typed handles to the views of the activity_change_password layout and offers static entry
 * points that inflate or bind it. There are three EditText handles, two image views, one text view
 * and the nested binding of the included title bar. All are final and set once by the protected
 * constructor. Inflation and binding go through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_change_password. Overloads without a component use DataBindingUtil's default.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_change_password layout; each is assigned once in the constructor.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The three EditText handles are typed so callers can read their text directly.
   */
  @NonNull
  public final EditText changePasswordConfirmEt;

  @NonNull
  public final TextView changePasswordConfirmTheChangesTv;

  @NonNull
  public final ImageView changePasswordImgOne;

  @NonNull
  public final ImageView changePasswordImgTwo;

  @NonNull
  public final EditText changePasswordNewEt;

  @NonNull
  public final EditText changePasswordOriginalEt;

  /**
   * This is a nested binding for the included title bar, not a view; the title bar's views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters follow field names in alphabetical order, for example changePasswordConfirmEt
   * before changePasswordNewEt; a subclass must pass its views to match.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText changePasswordConfirmEt,
      TextView changePasswordConfirmTheChangesTv, ImageView changePasswordImgOne,
      ImageView changePasswordImgTwo, EditText changePasswordNewEt,
      EditText changePasswordOriginalEt, IncludeTitleBarBinding titleBar) {
    // The parent records the component, root and observed field count before any handle is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordConfirmEt = changePasswordConfirmEt;
    this.changePasswordConfirmTheChangesTv = changePasswordConfirmTheChangesTv;
    this.changePasswordImgOne = changePasswordImgOne;
    this.changePasswordImgTwo = changePasswordImgTwo;
    this.changePasswordNewEt = changePasswordNewEt;
    this.changePasswordOriginalEt = changePasswordOriginalEt;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, null or not, reaches inflateInternal unchanged.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_change_password.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for R.layout.activity_change_password from the view; the
    // cast relies on that match.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
