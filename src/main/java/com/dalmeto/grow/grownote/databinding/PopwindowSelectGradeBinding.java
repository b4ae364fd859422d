/*
 * Exposes the single LinearLayout of the popwindow_select_grade layout as llGrade. Every static
 * inflate or bind call routes to the ViewDataBinding helpers with R.layout.popwindow_select_grade,
 * and the subclass they build fills llGrade once in its constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class PopwindowSelectGradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGrade;

  /**
   * llGrade is final, so it refers to the same view for the whole life of the binding.
   */
  protected PopwindowSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGrade = llGrade;
  }

  @NonNull
  public static PopwindowSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_select_grade, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popwindow_select_grade, null, false, component);
  }

  public static PopwindowSelectGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from popwindow_select_grade; the layout id selects the binding that
    // is looked up or created and then cast.
    return (PopwindowSelectGradeBinding)bind(component, view, R.layout.popwindow_select_grade);
  }
}
