/*
 * Holds typed references to the five TextViews of the item_grade_analysis layout. The inflate
 * overloads build a new tree from that layout, and the bind overloads wrap an existing one. Both
 * hand the work to ViewDataBinding, which returns the concrete subclass whose constructor fills
 * these final fields.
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

public abstract class ItemGradeAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadWorks;

  /**
   * All five views share the TextView type, so a subclass must keep this parameter order. A swap
   * compiles but binds the wrong text view.
   */
  protected ItemGradeAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClass, TextView tvFraction, TextView tvName, TextView tvStatus,
      TextView tvUploadWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClass = tvClass;
    this.tvFraction = tvFraction;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUploadWorks = tvUploadWorks;
  }

  @NonNull
  public static ItemGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the root view gets no layout parameters from a parent. With attachToRoot
    // true, the tree is also added to root.
    return ViewDataBinding.<ItemGradeAnalysisBinding>inflateInternal(inflater, R.layout.item_grade_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemGradeAnalysisBinding>inflateInternal(inflater, R.layout.item_grade_analysis, null, false, component);
  }

  public static ItemGradeAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradeAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_grade_analysis; the cast assumes that layout.
    return (ItemGradeAnalysisBinding)bind(component, view, R.layout.item_grade_analysis);
  }
}
