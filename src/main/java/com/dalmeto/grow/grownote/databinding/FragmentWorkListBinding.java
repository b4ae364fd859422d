/*
 * Holds the TextView and XRecyclerView of the fragment_work_list layout and offers inflate and
 * bind factories. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its @Deprecated counterpart. That
 * counterpart calls ViewDataBinding with the fragment_work_list layout id.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentWorkListBinding extends ViewDataBinding {
  @NonNull
  public final TextView workListTv;

  /**
   * Typed as XRecyclerView from com.jcodecraeer.xrecyclerview rather than a platform list view.
   */
  @NonNull
  public final XRecyclerView workListXr;

  /**
   * Sets the two final view fields after ViewDataBinding has received the root and the local field
   * count.
   */
  protected FragmentWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workListTv, XRecyclerView workListXr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workListTv = workListTv;
    this.workListXr = workListXr;
  }

  /**
   * With attachToRoot false, root only provides layout parameters. With true, the inflated tree
   * becomes a child of root.
   */
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from fragment_work_list.
   */
  public static FragmentWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for the fragment_work_list layout id to this type.
    return (FragmentWorkListBinding)bind(component, view, R.layout.fragment_work_list);
  }
}
