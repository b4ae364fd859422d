/*
 * Holds typed references to the sixteen views of the fragment_study layout and offers static
 * factories that create or attach a binding through ViewDataBinding. The inflate overloads build
 * the view tree from the layout. The bind overloads wrap a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the matching
 * @Deprecated overload, so both routes end in the same ViewDataBinding call.
 * FragmentStudyBindingImpl supplies the views through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.grow.grownote.R;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNotice;

  @NonNull
  public final ImageView ivNoticeCancel;

  @NonNull
  public final TextView recentStudyTv;

  @NonNull
  public final TextView studyCumulativeLearningTv;

  @NonNull
  public final TextView studyDrawTv;

  @NonNull
  public final FrameLayout studyFl;

  @NonNull
  public final ImageView studyImg;

  @NonNull
  public final TextView studyLikedTv;

  @NonNull
  public final LinearLayout studyLl;

  @NonNull
  public final CardView studyMyClassCv;

  @NonNull
  public final CardView studyMyStudyPlanCv;

  @NonNull
  public final TextView studyNameTv;

  @NonNull
  public final TextView studyNoticeTv;

  /**
   * FragmentStudyBindingImpl fills this from slot 0 of its bindings array and clears its tag
   * during construction.
   */
  @NonNull
  public final SwipeRefreshLayout studySrl;

  @NonNull
  public final RecyclerView studyXrv;

  @NonNull
  public final TextView tvDay;

  /**
   * The view parameters arrive in the same order as the fields. _localFieldCount is the number of
   * observable fields passed to ViewDataBinding, and FragmentStudyBindingImpl passes 0.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotice, ImageView ivNoticeCancel, TextView recentStudyTv,
      TextView studyCumulativeLearningTv, TextView studyDrawTv, FrameLayout studyFl,
      ImageView studyImg, TextView studyLikedTv, LinearLayout studyLl, CardView studyMyClassCv,
      CardView studyMyStudyPlanCv, TextView studyNameTv, TextView studyNoticeTv,
      SwipeRefreshLayout studySrl, RecyclerView studyXrv, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotice = cvNotice;
    this.ivNoticeCancel = ivNoticeCancel;
    this.recentStudyTv = recentStudyTv;
    this.studyCumulativeLearningTv = studyCumulativeLearningTv;
    this.studyDrawTv = studyDrawTv;
    this.studyFl = studyFl;
    this.studyImg = studyImg;
    this.studyLikedTv = studyLikedTv;
    this.studyLl = studyLl;
    this.studyMyClassCv = studyMyClassCv;
    this.studyMyStudyPlanCv = studyMyStudyPlanCv;
    this.studyNameTv = studyNameTv;
    this.studyNoticeTv = studyNoticeTv;
    this.studySrl = studySrl;
    this.studyXrv = studyXrv;
    this.tvDay = tvDay;
  }

  /**
   * If attachToRoot is true, the new tree is added to root. If it is false, root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_study layout id and the caller's component to
   * ViewDataBinding.inflateInternal, which returns a binding of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_study instead of creating a new one.
   */
  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding for the fragment_study layout id, and the
   * result is cast to this type.
   */
  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
