/*
 * Exposes the image and text views of the item_class_members layout as final fields. The
 * constructor sets them once from the views a subclass resolves. All static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or bind with R.layout.item_class_members.
 * When no component is given, they supply DataBindingUtil's default component. The two-argument
 * forms marked @Deprecated take the component explicitly.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Typed handles to the views of R.layout.item_class_members that its users read.
 */
public abstract class ItemClassMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in field-name order.
   */
  protected ItemClassMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and are assigned only here, so the references stay fixed for the
    // binding's lifetime.
    this.ivUser = ivUser;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClassMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemClassMembersBinding>inflateInternal(inflater, R.layout.item_class_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemClassMembersBinding>inflateInternal(inflater, R.layout.item_class_members, null, false, component);
  }

  public static ItemClassMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view under this layout id.
    return (ItemClassMembersBinding)bind(component, view, R.layout.item_class_members);
  }
}
