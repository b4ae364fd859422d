/*
 * Provides typed access to the avatar ImageView and three TextViews of the item_leaderboard
 * layout. The inflate overloads build a fresh tree from the layout, and the bind overloads wrap
 * one that already exists. Every overload ends in ViewDataBinding, which returns the concrete
 * subclass that passes the views to this constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLeaderBoardAvatarImg;

  @NonNull
  public final TextView itemLeaderBoardIdTv;

  @NonNull
  public final TextView itemLeaderBoardLikeTv;

  @NonNull
  public final TextView itemLeaderBoardNameTv;

  /**
   * The three TextView parameters are stored in the order given. A subclass must pass
   * itemLeaderBoardIdTv, itemLeaderBoardLikeTv and itemLeaderBoardNameTv in that order, because a
   * swap still compiles.
   */
  protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLeaderBoardAvatarImg, TextView itemLeaderBoardIdTv,
      TextView itemLeaderBoardLikeTv, TextView itemLeaderBoardNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLeaderBoardAvatarImg = itemLeaderBoardAvatarImg;
    this.itemLeaderBoardIdTv = itemLeaderBoardIdTv;
    this.itemLeaderBoardLikeTv = itemLeaderBoardLikeTv;
    this.itemLeaderBoardNameTv = itemLeaderBoardNameTv;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the root view receives no layout parameters from a parent. attachToRoot
    // true attaches the new tree to root at once.
    return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemLeaderboardBinding>inflateInternal(inflater, R.layout.item_leaderboard, null, false, component);
  }

  public static ItemLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_leaderboard; the cast depends on it.
    return (ItemLeaderboardBinding)bind(component, view, R.layout.item_leaderboard);
  }
}
