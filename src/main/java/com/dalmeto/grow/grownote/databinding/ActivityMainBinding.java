/*
 * Gives typed access to the bottom navigation bar and the pager in the activity_main layout. All
 * four inflate overloads and both bind overloads end in the ViewDataBinding base, which inflates
 * or walks the layout by its id. The overloads that take no component first fill in
 * DataBindingUtil's default component. The instance returned is a concrete subclass that hands
 * both views to the protected constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.example.utilsmodule.view.ControlScrollViewPagerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View handles for the activity_main layout; each is assigned once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mBnvNavigation;

  @NonNull
  public final ControlScrollViewPagerView mainVp;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mBnvNavigation, ControlScrollViewPagerView mainVp) {
    // The base class stores the root and reserves _localFieldCount observable slots; the view
    // fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBnvNavigation = mBnvNavigation;
    this.mainVp = mainVp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding; with attachToRoot
    // false the tree stays detached and root only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached and with no parent layout params, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns the binding built for R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
