/*
 * Holds typed references to the views of the activity_my_account layout: four TextViews, an
 * XRecyclerView list, and a nested binding for the included title bar. The fields are set once in
 * the protected constructor with views chosen by the concrete subclass. inflate builds the tree
 * from R.layout.activity_my_account through ViewDataBinding.inflateInternal, and the overloads
 * without a component pass DataBindingUtil's default. bind wraps a view that was already inflated.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView myAccountTotalAssetsTv;

  @NonNull
  public final TextView myAccountTv;

  @NonNull
  public final TextView myAccountTwoTv;

  @NonNull
  public final TextView myAccountWithdrawTv;

  /**
   * An XRecyclerView from an external library, used here in place of the platform RecyclerView
   * type.
   */
  @NonNull
  public final XRecyclerView myAccountXr;

  /**
   * A nested binding rather than a View; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameter order defines which mapped slot lands in which field. The subclass passes 1 as
   * _localFieldCount, for titleBar.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView myAccountTotalAssetsTv,
      @NonNull TextView myAccountTv, @NonNull TextView myAccountTwoTv,
      @NonNull TextView myAccountWithdrawTv, @NonNull XRecyclerView myAccountXr,
      @NonNull IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAccountTotalAssetsTv = myAccountTotalAssetsTv;
    this.myAccountTv = myAccountTv;
    this.myAccountTwoTv = myAccountTwoTv;
    this.myAccountWithdrawTv = myAccountWithdrawTv;
    this.myAccountXr = myAccountXr;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when true, the inflated tree
   * is added to it.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_my_account, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout parameters on the layout's root element are not applied
   * against any container.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_my_account, null, false, component);
  }

  /**
   * The view should come from activity_my_account, because the lookup in the cast overload uses
   * that layout's id.
   */
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyAccountBinding)bind(component, view, com.dalmeto.grow.grownote.R.layout.activity_my_account);
  }
}
