/*
 * Declares typed references to every id-bearing view of the review-submission layout, plus the
 * binding of its included title bar, and offers static factories that produce the binding. Every
 * inflate overload ends in inflateInternal with R.layout.activity_review_submission. The
 * three-argument form supplies the default DataBindingComponent, and the one-argument form
 * inflates with no parent and attachToRoot false. bind wraps an already inflated view by casting
 * the result of ViewDataBinding.bind for the same layout id. The fields are assigned once, by the
 * protected constructor that concrete subclasses call with the views they looked up.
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
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.grow.grownote.R;

public abstract class ActivityReviewSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDrawViewCorrectionsTv;

  @NonNull
  public final TextView checkDrawViewParentsTv;

  @NonNull
  public final TextView checkDrawViewReferenceAnswerTv;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout viewDrawingFl;

  @NonNull
  public final TextView viewDrawingSubmitTv;

  @NonNull
  public final ViewPager vpDraw;

  protected ActivityReviewSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkDrawViewCorrectionsTv, TextView checkDrawViewParentsTv,
      TextView checkDrawViewReferenceAnswerTv, FrameLayout flTag, ImageView ivBg,
      LinearLayout llEdit, IncludeTitleBarBinding titleBar, TextView tvEdit, TextView tvPage,
      TextView tvPlayback, TextView tvTime, FrameLayout viewDrawingFl, TextView viewDrawingSubmitTv,
      ViewPager vpDraw) {
    // _localFieldCount sizes the superclass's table of observed fields. A subclass passes the
    // number of fields it watches, such as 1 when only the title bar include is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDrawViewCorrectionsTv = checkDrawViewCorrectionsTv;
    this.checkDrawViewParentsTv = checkDrawViewParentsTv;
    this.checkDrawViewReferenceAnswerTv = checkDrawViewReferenceAnswerTv;
    this.flTag = flTag;
    this.ivBg = ivBg;
    this.llEdit = llEdit;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.tvPage = tvPage;
    this.tvPlayback = tvPlayback;
    this.tvTime = tvTime;
    this.viewDrawingFl = viewDrawingFl;
    this.viewDrawingSubmitTv = viewDrawingSubmitTv;
    this.vpDraw = vpDraw;
  }

  @NonNull
  public static ActivityReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so a caller that passes no component gets
    // whatever default was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be the layout the concrete subclass expects. inflateInternal
    // inflates that resource and builds the binding registered for it.
    return ViewDataBinding.<ActivityReviewSubmissionBinding>inflateInternal(inflater, R.layout.activity_review_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is neither attached nor given parent
    // LayoutParams. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityReviewSubmissionBinding>inflateInternal(inflater, R.layout.activity_review_submission, null, false, component);
  }

  public static ActivityReviewSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_review_submission, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ActivityReviewSubmissionBinding)bind(component, view, R.layout.activity_review_submission);
  }
}
