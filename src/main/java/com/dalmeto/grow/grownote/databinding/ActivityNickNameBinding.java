/*
 * Holds typed references to the views of the activity_nick_name layout: an EditText for input, a
 * TextView, and a nested binding for the included title bar. The protected constructor assigns
 * each field once. The static inflate overloads build the tree from R.layout.activity_nick_name
 * through ViewDataBinding.inflateInternal, and the overloads without a component supply
 * DataBindingUtil's default. bind attaches to a view that was already inflated.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
  /**
   * Editable input field; its current text is read through the EditText API, since no variable is
   * bound to it.
   */
  @NonNull
  public final EditText nickNameEt;

  @NonNull
  public final TextView nickNameTv;

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameter order determines which mapped view fills which field; _localFieldCount sizes the
   * base class's observed-field slots.
   */
  protected ActivityNickNameBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull EditText nickNameEt,
      @NonNull TextView nickNameTv, @NonNull IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameEt = nickNameEt;
    this.nickNameTv = nickNameTv;
    this.titleBar = titleBar;
  }

  /**
   * If attachToRoot is true, the tree is added to root; if false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_nick_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the layout's root element are not
   * resolved.
   */
  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_nick_name, null, false, component);
  }

  /**
   * The view should be the root of an activity_nick_name tree, because the lookup uses that layout
   * id.
   */
  public static ActivityNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNickNameBinding)bind(component, view, com.dalmeto.grow.grownote.R.layout.activity_nick_name);
  }
}
