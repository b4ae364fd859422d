/*
 * Holds typed, final references to the views of the fragment_leaderboard layout and offers static
 * factories that return a binding by inflating that layout or by wrapping an existing view.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which call into ViewDataBinding and cast the result to this type. A concrete
 * subclass finds the views and passes them to the protected constructor, after which the fields
 * never change.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  /**
   * The view fields are declared in name order, which is also the order the constructor takes them
   * in.
   */
  @NonNull
  public final LinearLayout leaderboardLl;

  @NonNull
  public final ImageView leaderboardOneImg;

  @NonNull
  public final LinearLayout leaderboardTheFirstThreeLl;

  @NonNull
  public final ImageView leaderboardThreeImg;

  @NonNull
  public final TextView leaderboardTv;

  @NonNull
  public final ImageView leaderboardTwoImg;

  @NonNull
  public final TextView leaderboardTwoTv;

  /**
   * Typed as the com.jcodecraeer XRecyclerView, so callers reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final XRecyclerView leaderboardXr;

  @NonNull
  public final TextView teacherReviewsTv;

  /**
   * A subclass must pass views in exactly this order; several neighbours share a type, such as the
   * ImageViews, so a swap compiles yet binds a field to the wrong view. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leaderboardLl, ImageView leaderboardOneImg,
      LinearLayout leaderboardTheFirstThreeLl, ImageView leaderboardThreeImg, TextView leaderboardTv,
      ImageView leaderboardTwoImg, TextView leaderboardTwoTv, XRecyclerView leaderboardXr,
      TextView teacherReviewsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardLl = leaderboardLl;
    this.leaderboardOneImg = leaderboardOneImg;
    this.leaderboardTheFirstThreeLl = leaderboardTheFirstThreeLl;
    this.leaderboardThreeImg = leaderboardThreeImg;
    this.leaderboardTv = leaderboardTv;
    this.leaderboardTwoImg = leaderboardTwoImg;
    this.leaderboardTwoTv = leaderboardTwoTv;
    this.leaderboardXr = leaderboardXr;
    this.teacherReviewsTv = teacherReviewsTv;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new layout
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // DataBindingUtil builds the binding class registered for R.layout.fragment_leaderboard; the
    // cast relies on it being a FragmentLeaderboardBinding.
    return (FragmentLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top element gets no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_leaderboard layout; nothing new is inflated.
   */
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited ViewDataBinding.bind builds the binding for this layout id around the view;
    // the cast narrows its result.
    return (FragmentLeaderboardBinding)bind(bindingComponent, view, R.layout.fragment_leaderboard);
  }
}
