/*
 * Holds the two views of the fragment_work_circle layout, a ViewPager and a SlidingTabLayout, and
 * provides static inflate and bind factories for them. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the @Deprecated overloads. Those overloads call
 * ViewDataBinding with the fragment_work_circle layout id and cast or return the binding.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmeto.grow.grownote.R;

public abstract class FragmentWorkCircleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager workCirclePager;

  @NonNull
  public final SlidingTabLayout workCircleTabLayout;

  /**
   * Stores both views as final fields and passes _localFieldCount on to ViewDataBinding.
   */
  protected FragmentWorkCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager workCirclePager, SlidingTabLayout workCircleTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workCirclePager = workCirclePager;
    this.workCircleTabLayout = workCircleTabLayout;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. root may be null when no parent is
   * wanted.
   */
  @NonNull
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleBinding>inflateInternal(inflater, R.layout.fragment_work_circle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkCircleBinding>inflateInternal(inflater, R.layout.fragment_work_circle, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_work_circle.
   */
  public static FragmentWorkCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns is cast to this type.
    return (FragmentWorkCircleBinding)bind(component, view, R.layout.fragment_work_circle);
  }
}
