/*
 * Gives typed handles to the views of the teacher details layout and the static methods that
 * create them. Callers either inflate R.layout.activity_teacher_details or wrap a view already
 * inflated from it with bind. Both routes go through ViewDataBinding, which supplies the concrete
 * subclass, and that subclass fills these final fields through the protected constructor. After
 * that, an activity reads the views from these fields instead of looking them up by id. The title
 * bar is held as its own nested binding, so its views are reached through that object.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityTeacherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final FrameLayout teacherDetailsFl;

  @NonNull
  public final LinearLayout teacherDetailsLl;

  @NonNull
  public final TextView teacherDetailsMechanismTv;

  @NonNull
  public final TextView teacherDetailsNameTv;

  @NonNull
  public final TextView teacherDetailsSubmitTv;

  @NonNull
  public final TextView teacherDetailsTv;

  @NonNull
  public final TextView teacherDetailsViewFullText;

  @NonNull
  public final XRecyclerView teacherDetailsXr;

  @NonNull
  public final TextView teacherReviewsTv;

  /**
   * Nested binding of the included title bar layout, so the title bar's views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGraduation;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRank;

  /**
   * Takes views the subclass has already located. _localFieldCount tells the base class how many
   * observable slots to track. Many parameters share the TextView type, so swapping two arguments
   * would still compile and would leave the wrong view in a field.
   */
  protected ActivityTeacherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, FrameLayout teacherDetailsFl, LinearLayout teacherDetailsLl,
      TextView teacherDetailsMechanismTv, TextView teacherDetailsNameTv,
      TextView teacherDetailsSubmitTv, TextView teacherDetailsTv,
      TextView teacherDetailsViewFullText, XRecyclerView teacherDetailsXr,
      TextView teacherReviewsTv, IncludeTitleBarBinding titleBar, TextView tvAge,
      TextView tvEducation, TextView tvGraduation, TextView tvProfile, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.teacherDetailsFl = teacherDetailsFl;
    this.teacherDetailsLl = teacherDetailsLl;
    this.teacherDetailsMechanismTv = teacherDetailsMechanismTv;
    this.teacherDetailsNameTv = teacherDetailsNameTv;
    this.teacherDetailsSubmitTv = teacherDetailsSubmitTv;
    this.teacherDetailsTv = teacherDetailsTv;
    this.teacherDetailsViewFullText = teacherDetailsViewFullText;
    this.teacherDetailsXr = teacherDetailsXr;
    this.teacherReviewsTv = teacherReviewsTv;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvEducation = tvEducation;
    this.tvGraduation = tvGraduation;
    this.tvProfile = tvProfile;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide component that DataBindingUtil returns from getDefaultComponent,
    // which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the new
    // view is not added to it.
    return ViewDataBinding.<ActivityTeacherDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no container layout parameters
    // and is left detached.
    return ViewDataBinding.<ActivityTeacherDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_details, null, false, component);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for
    // activity_teacher_details, so the view passed in should come from that layout.
    return (ActivityTeacherDetailsBinding)bind(component, view, R.layout.activity_teacher_details);
  }
}
