/*
 * Gives typed access to the R.layout.fragment_all_works layout. Its final fields hold a
 * LinearLayout, two TextViews and an XRecyclerView from the XRecyclerView library. The inflate
 * overloads build the views from the layout resource, and bind attaches to an existing root view
 * of that layout. Overloads with no component argument obtain DataBindingUtil's default component
 * and forward to the variant that takes one.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentAllWorksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allWorksLl;

  @NonNull
  public final TextView allWorksTv;

  /**
   * Holds the list view from the layout as the library's XRecyclerView type, so callers can use
   * its members without casting.
   */
  @NonNull
  public final XRecyclerView allWorksXr;

  @NonNull
  public final TextView teacherReviewsTv;

  protected FragmentAllWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allWorksLl, TextView allWorksTv, XRecyclerView allWorksXr,
      TextView teacherReviewsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allWorksLl = allWorksLl;
    this.allWorksTv = allWorksTv;
    this.allWorksXr = allWorksXr;
    this.teacherReviewsTv = teacherReviewsTv;
  }

  /**
   * Passing true with a non-null root adds the inflated tree to root immediately. Passing false
   * leaves attaching the returned root to the caller, and root then only shapes its layout
   * parameters.
   */
  @NonNull
  public static FragmentAllWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllWorksBinding>inflateInternal(inflater, R.layout.fragment_all_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllWorksBinding>inflateInternal(inflater, R.layout.fragment_all_works, null, false, component);
  }

  public static FragmentAllWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllWorksBinding)bind(component, view, R.layout.fragment_all_works);
  }
}
