/*
 * Declares typed view handles for the contact customer service screen, plus static ways to get
 * them. Each inflate overload without a component fills in the default component and passes to the
 * deprecated form, which calls inflateInternal with this layout id. bind attaches to a tree that
 * is already inflated, and a concrete subclass fills the fields through the protected constructor.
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

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_contact_customer_service layout; each is assigned once in the constructor.
 */
public abstract class ActivityContactCustomerServiceBinding extends ViewDataBinding {
  /**
   * Non-null once construction finishes, as are the other two handles.
   */
  @NonNull
  public final TextView contactCustomerServiceTelephoneTv;

  @NonNull
  public final TextView contactCustomerServiceWeChatTv;

  /**
   * A nested binding, not a View, so reach the title bar's children through its own fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the title bar.
   */
  protected ActivityContactCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactCustomerServiceTelephoneTv,
      TextView contactCustomerServiceWeChatTv, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCustomerServiceTelephoneTv = contactCustomerServiceTelephoneTv;
    this.contactCustomerServiceWeChatTv = contactCustomerServiceWeChatTv;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chooses the concrete binding for this layout id and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_contact_customer_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no parent to apply them until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_contact_customer_service, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_contact_customer_service.
   */
  public static ActivityContactCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the binding class is
    // looked up from the layout id given here.
    return (ActivityContactCustomerServiceBinding)bind(component, view, R.layout.activity_contact_customer_service);
  }
}
