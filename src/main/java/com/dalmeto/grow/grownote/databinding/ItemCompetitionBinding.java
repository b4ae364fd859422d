/*
 * Holds final references to six views of the item_competition layout: five TextViews and one
 * ImageView. It provides static factories that return a binding either by inflating
 * R.layout.item_competition or by wrapping a view already inflated from it. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which
 * pass that component to ViewDataBinding's inflateInternal or bind. A subclass constructor locates
 * the views and passes them in.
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

public abstract class ItemCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCompetitionNumberTv;

  @NonNull
  public final TextView itemCompetitionParticipateTv;

  @NonNull
  public final TextView itemCompetitionPictureTv;

  @NonNull
  public final ImageView itemCompetitionPosterImg;

  @NonNull
  public final TextView itemCompetitionTimeTv;

  @NonNull
  public final TextView itemCompetitionTitleTv;

  /**
   * Stores the views given by the subclass. Since the fields are final and marked non-null, a
   * subclass must supply every view here.
   */
  protected ItemCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCompetitionNumberTv, TextView itemCompetitionParticipateTv,
      TextView itemCompetitionPictureTv, ImageView itemCompetitionPosterImg,
      TextView itemCompetitionTimeTv, TextView itemCompetitionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompetitionNumberTv = itemCompetitionNumberTv;
    this.itemCompetitionParticipateTv = itemCompetitionParticipateTv;
    this.itemCompetitionPictureTv = itemCompetitionPictureTv;
    this.itemCompetitionPosterImg = itemCompetitionPosterImg;
    this.itemCompetitionTimeTv = itemCompetitionTimeTv;
    this.itemCompetitionTitleTv = itemCompetitionTitleTv;
  }

  @NonNull
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root immediately. false only borrows root's layout
    // parameters, so the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionBinding>inflateInternal(inflater, R.layout.item_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no layout parameters are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionBinding>inflateInternal(inflater, R.layout.item_competition, null, false, component);
  }

  /**
   * Returns a binding for a view previously inflated from item_competition, with no new inflation.
   */
  public static ItemCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_competition. bind looks up the binding for
    // R.layout.item_competition.
    return (ItemCompetitionBinding)bind(component, view, R.layout.item_competition);
  }
}
