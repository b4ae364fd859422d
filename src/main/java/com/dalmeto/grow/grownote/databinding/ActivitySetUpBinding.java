/*
 * Exposes typed references to the settings screen's views: text rows, clickable frames, a
 * notification Switch and the included title bar binding. It also offers static factories that
 * build the binding. The inflate overloads end in inflateInternal with R.layout.activity_set_up.
 * The three-argument form supplies the default DataBindingComponent, and the one-argument form
 * inflates without a parent. bind attaches the binding to a view that is already inflated. The
 * fields are assigned once, by the protected constructor, which subclasses call with views found
 * in the inflated layout.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView setUpBindTheSmartPenTv;

  @NonNull
  public final TextView setUpCacheTv;

  @NonNull
  public final FrameLayout setUpCheckForUpdates;

  @NonNull
  public final FrameLayout setUpClearFl;

  @NonNull
  public final Switch setUpNotificationSw;

  @NonNull
  public final TextView setUpSignOut;

  @NonNull
  public final TextView setUpTheCancellation;

  @NonNull
  public final TextView setUpVersionTv;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView setUpBindTheSmartPenTv, TextView setUpCacheTv, FrameLayout setUpCheckForUpdates,
      FrameLayout setUpClearFl, Switch setUpNotificationSw, TextView setUpSignOut,
      TextView setUpTheCancellation, TextView setUpVersionTv, IncludeTitleBarBinding titleBar) {
    // _localFieldCount sizes the superclass's table of observed fields. A subclass watching the
    // title bar include passes at least 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.setUpBindTheSmartPenTv = setUpBindTheSmartPenTv;
    this.setUpCacheTv = setUpCacheTv;
    this.setUpCheckForUpdates = setUpCheckForUpdates;
    this.setUpClearFl = setUpClearFl;
    this.setUpNotificationSw = setUpNotificationSw;
    this.setUpSignOut = setUpSignOut;
    this.setUpTheCancellation = setUpTheCancellation;
    this.setUpVersionTv = setUpVersionTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller is responsible for
    // attaching the root view.
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  public static ActivitySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by layout id, so the view must come from
    // activity_set_up or the cast fails.
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }
}
