/*
 * Holds typed references to the views of the teacher reviews layout: a name input with a cancel
 * image and a search text, a count text, an XRecyclerView list, and a nested title bar binding.
 * Instances come from the static inflate and bind methods. Each of these delegates to
 * ViewDataBinding with R.layout.activity_teacher_reviews, which supplies the concrete subclass
 * that finds the views and passes them to the protected constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityTeacherReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teacherReviewsCancelImg;

  @NonNull
  public final LinearLayout teacherReviewsLl;

  /**
   * Declared as EditText, unlike the other text fields, so callers can read or change the typed
   * input.
   */
  @NonNull
  public final EditText teacherReviewsNameEt;

  @NonNull
  public final TextView teacherReviewsNumberTv;

  @NonNull
  public final TextView teacherReviewsSearchTv;

  @NonNull
  public final TextView teacherReviewsTv;

  @NonNull
  public final XRecyclerView teacherReviewsXr;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Each field is final and assigned once here. The three TextView parameters in a row have to
   * stay in this order, because a swap would compile without error.
   */
  protected ActivityTeacherReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teacherReviewsCancelImg, LinearLayout teacherReviewsLl,
      EditText teacherReviewsNameEt, TextView teacherReviewsNumberTv,
      TextView teacherReviewsSearchTv, TextView teacherReviewsTv,
      XRecyclerView teacherReviewsXr, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherReviewsCancelImg = teacherReviewsCancelImg;
    this.teacherReviewsLl = teacherReviewsLl;
    this.teacherReviewsNameEt = teacherReviewsNameEt;
    this.teacherReviewsNumberTv = teacherReviewsNumberTv;
    this.teacherReviewsSearchTv = teacherReviewsSearchTv;
    this.teacherReviewsTv = teacherReviewsTv;
    this.teacherReviewsXr = teacherReviewsXr;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted. When attachToRoot is true the new view is added to root, otherwise
    // root only shapes its layout parameters.
    return ViewDataBinding.<ActivityTeacherReviewsBinding>inflateInternal(inflater, R.layout.activity_teacher_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root gets no container layout parameters, because null is passed as the parent.
    return ViewDataBinding.<ActivityTeacherReviewsBinding>inflateInternal(inflater, R.layout.activity_teacher_reviews, null, false, component);
  }

  @NonNull
  public static ActivityTeacherReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_teacher_reviews, since the result is cast to this
    // layout's binding type.
    return (ActivityTeacherReviewsBinding)bind(component, view, R.layout.activity_teacher_reviews);
  }
}
