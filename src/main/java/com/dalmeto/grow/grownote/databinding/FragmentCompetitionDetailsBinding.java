/*
 * Binds R.layout.fragment_competition_details, whose single exposed view is an ImageView kept in
 * the final field ivDetail. Instances come from inflate, which creates the views from the layout
 * resource, or from bind, which wraps an already inflated root. Overloads without a component fill
 * in DataBindingUtil's default component and forward to the overload that takes one, ending in a
 * ViewDataBinding call with the layout's id.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class FragmentCompetitionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  /**
   * Passes the component, root and tracked-field count to ViewDataBinding before storing ivDetail,
   * which is never reassigned.
   */
  protected FragmentCompetitionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
  }

  @NonNull
  public static FragmentCompetitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionDetailsBinding>inflateInternal(inflater, R.layout.fragment_competition_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the returned root view is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentCompetitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionDetailsBinding>inflateInternal(inflater, R.layout.fragment_competition_details, null, false, component);
  }

  public static FragmentCompetitionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompetitionDetailsBinding)bind(component, view, R.layout.fragment_competition_details);
  }
}
