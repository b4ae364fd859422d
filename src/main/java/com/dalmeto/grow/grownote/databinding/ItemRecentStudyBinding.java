/*
 * Gives typed access to five views in the item_recent_study layout through final public fields: a
 * CheckBox, an ImageView, a ProgressBar and two TextViews. Inflation and binding follow one chain.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and overloads without a
 * parent inflate detached. All inflation ends in ViewDataBinding.inflateInternal with
 * R.layout.item_recent_study. The fields hold no data of their own, so callers write to the views
 * directly.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemRecentStudyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRecent;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final ProgressBar pbRecent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Views reach fields by parameter position, not by id. tvName and tvProgress are both TextView,
   * so a subclass that swapped them would still compile and would put the name in the progress
   * view.
   */
  protected ItemRecentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRecent, ImageView ivRecent, ProgressBar pbRecent, TextView tvName,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRecent = cbRecent;
    this.ivRecent = ivRecent;
    this.pbRecent = pbRecent;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemRecentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentStudyBinding>inflateInternal(inflater, R.layout.item_recent_study, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentStudyBinding>inflateInternal(inflater, R.layout.item_recent_study, null, false, component);
  }

  public static ItemRecentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemRecentStudyBinding)bind(component, view, R.layout.item_recent_study);
  }
}
