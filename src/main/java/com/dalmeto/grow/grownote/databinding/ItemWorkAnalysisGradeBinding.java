/*
 * Wraps the item_work_analysis_grade layout, exposing its four text views as final fields and
 * providing inflate and bind factories. Shortcut factories supply DataBindingUtil's default
 * component, then everything funnels into ViewDataBinding with the item_work_analysis_grade layout
 * id, which creates the instance that fills these fields.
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

public abstract class ItemWorkAnalysisGradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvReviewed;

  @NonNull
  public final TextView tvUpload;

  /**
   * Assigns the four text views after the parent constructor has taken the component, root and
   * local field count.
   */
  protected ItemWorkAnalysisGradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGrade, TextView tvParticipants, TextView tvReviewed,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrade = tvGrade;
    this.tvParticipants = tvParticipants;
    this.tvReviewed = tvReviewed;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ItemWorkAnalysisGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Intended call for list rows: give the parent and false so the row keeps the parent's layout
    // parameters without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkAnalysisGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument ties the inflated layout to this binding class; passing another layout id
    // would break the cast the generic call implies.
    return ViewDataBinding.<ItemWorkAnalysisGradeBinding>inflateInternal(inflater, R.layout.item_work_analysis_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkAnalysisGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkAnalysisGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemWorkAnalysisGradeBinding>inflateInternal(inflater, R.layout.item_work_analysis_grade, null, false, component);
  }

  public static ItemWorkAnalysisGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkAnalysisGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from ViewDataBinding to this type; the view must be one inflated from
    // item_work_analysis_grade.
    return (ItemWorkAnalysisGradeBinding)bind(component, view, R.layout.item_work_analysis_grade);
  }
}
