/*
 * Wraps R.layout.fragment_competition in a binding whose final fields reference a LinearLayout, a
 * TextView and an XRecyclerView. The inflate methods create a new view tree from that layout,
 * optionally inside a parent. The bind methods wrap a root view already inflated from it. Methods
 * without a component parameter read DataBindingUtil's default component and delegate, so each
 * factory funnels into ViewDataBinding with the layout's resource id.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout competitionLl;

  @NonNull
  public final TextView competitionTv;

  @NonNull
  public final XRecyclerView competitionXr;

  /**
   * Forwards the component, root view and tracked-field count to ViewDataBinding, then stores
   * competitionLl, competitionTv and competitionXr, which stay fixed for the binding's life.
   */
  protected FragmentCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout competitionLl, TextView competitionTv, XRecyclerView competitionXr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionLl = competitionLl;
    this.competitionTv = competitionTv;
    this.competitionXr = competitionXr;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionBinding>inflateInternal(inflater, R.layout.fragment_competition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionBinding>inflateInternal(inflater, R.layout.fragment_competition, null, false, component);
  }

  public static FragmentCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_competition, so the returned
   * fields map onto that view's children.
   */
  @Deprecated
  public static FragmentCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompetitionBinding)bind(component, view, R.layout.fragment_competition);
  }
}
