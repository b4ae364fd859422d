/*
 * Holds typed references to the views of the activity_learning_situation_report layout, so callers
 * can use them without looking up ids. Each public final field is set once by the protected
 * constructor, using views that the concrete subclass picks out of its mapped view array. The
 * static inflate overloads build the view tree from R.layout.activity_learning_situation_report
 * through ViewDataBinding.inflateInternal. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly. bind wraps a
 * view that was already inflated.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.utilsmodule.view.DiagramTrendView;
import com.example.utilsmodule.view.RadarView;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass; callers
 * never call the constructor directly.
 */
public abstract class ActivityLearningSituationReportBinding extends ViewDataBinding {
  @NonNull
  public final DiagramTrendView dtvReport;

  @NonNull
  public final FrameLayout learningSituationReportFl;

  @NonNull
  public final ImageView learningSituationReportImgBg;

  @NonNull
  public final TextView learningSituationReportPastTv;

  @NonNull
  public final RadarView learningSituationReportRv;

  @NonNull
  public final SwipeRefreshLayout learningSituationReportSRfl;

  @NonNull
  public final NestedScrollView learningSituationReportSv;

  @NonNull
  public final TextView learningSituationReportTvAddPage;

  @NonNull
  public final TextView learningSituationReportTvAllPage;

  @NonNull
  public final TextView learningSituationReportTvPage;

  @NonNull
  public final TextView learningSituationReportTvTime;

  /**
   * The title bar is a nested binding for the included layout rather than a View, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Plain View references with no widget type; they can only be used through the View API.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 1, for titleBar only. Argument order must match the subclass's casts exactly, because
   * each slot is cast to the parameter type at its position.
   */
  protected ActivityLearningSituationReportBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull DiagramTrendView dtvReport,
      @NonNull FrameLayout learningSituationReportFl, @NonNull ImageView learningSituationReportImgBg,
      @NonNull TextView learningSituationReportPastTv, @NonNull RadarView learningSituationReportRv,
      @NonNull SwipeRefreshLayout learningSituationReportSRfl,
      @NonNull NestedScrollView learningSituationReportSv,
      @NonNull TextView learningSituationReportTvAddPage,
      @NonNull TextView learningSituationReportTvAllPage,
      @NonNull TextView learningSituationReportTvPage,
      @NonNull TextView learningSituationReportTvTime, @NonNull IncludeTitleBarBinding titleBar,
      @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvReport = dtvReport;
    this.learningSituationReportFl = learningSituationReportFl;
    this.learningSituationReportImgBg = learningSituationReportImgBg;
    this.learningSituationReportPastTv = learningSituationReportPastTv;
    this.learningSituationReportRv = learningSituationReportRv;
    this.learningSituationReportSRfl = learningSituationReportSRfl;
    this.learningSituationReportSv = learningSituationReportSv;
    this.learningSituationReportTvAddPage = learningSituationReportTvAddPage;
    this.learningSituationReportTvAllPage = learningSituationReportTvAllPage;
    this.learningSituationReportTvPage = learningSituationReportTvPage;
    this.learningSituationReportTvTime = learningSituationReportTvTime;
    this.titleBar = titleBar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * If attachToRoot is true, the new tree is added to root; if false, root only supplies layout
   * parameters. Either way the binding for the inflated layout is returned.
   */
  @NonNull
  public static ActivityLearningSituationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed unchanged to inflateInternal along with this layout's
   * resource id.
   */
  @Deprecated
  @NonNull
  public static ActivityLearningSituationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningSituationReportBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_learning_situation_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the layout parameters on the layout's root
   * element are not resolved against any container.
   */
  @NonNull
  public static ActivityLearningSituationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningSituationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningSituationReportBinding>inflateInternal(inflater, com.dalmeto.grow.grownote.R.layout.activity_learning_situation_report, null, false, component);
  }

  /**
   * Expects a view inflated from activity_learning_situation_report. The default component is
   * supplied before the cast overload runs.
   */
  public static ActivityLearningSituationReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningSituationReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by this layout's id, and its result is cast down to this type.
    return (ActivityLearningSituationReportBinding)bind(component, view, com.dalmeto.grow.grownote.R.layout.activity_learning_situation_report);
  }
}
