/*
 * Exposes a circular progress bar and two text views from the item_work_analysis_proportion layout
 * and supplies static factories for creating the binding. All four factories and both bind calls
 * route to ViewDataBinding with R.layout.item_work_analysis_proportion; the concrete class
 * ItemWorkAnalysisProportionBindingImpl resolves the views and passes them into this constructor.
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

import com.example.utilsmodule.view.CircleProgressBar;
import com.dalmeto.grow.grownote.R;

public abstract class ItemWorkAnalysisProportionBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar cpbProportion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemWorkAnalysisProportionBindingImpl calls this with local field count 0 and the three views
   * it picked from its bindings array.
   */
  protected ItemWorkAnalysisProportionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressBar cpbProportion, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProportion = cpbProportion;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWorkAnalysisProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; callers that hold no component should prefer this over the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkAnalysisProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; the returned object already references the three
    // views.
    return ViewDataBinding.<ItemWorkAnalysisProportionBinding>inflateInternal(inflater, R.layout.item_work_analysis_proportion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkAnalysisProportionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkAnalysisProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<ItemWorkAnalysisProportionBinding>inflateInternal(inflater, R.layout.item_work_analysis_proportion, null, false, component);
  }

  public static ItemWorkAnalysisProportionBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from item_work_analysis_proportion,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAnalysisProportionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Layout id item_work_analysis_proportion selects the binding class that the cast expects.
    return (ItemWorkAnalysisProportionBinding)bind(component, view, R.layout.item_work_analysis_proportion);
  }
}
