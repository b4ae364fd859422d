/*
 * Gives typed access to ten views in the item_study layout through final public fields: a CardView
 * from androidx.cardview, a FrameLayout, an ImageView, two LinearLayouts and five TextViews. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_study. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and overloads without a parent
 * pass null with attachToRoot false. bind wraps a view already inflated from that layout and casts
 * the library's result to this type.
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

import com.dalmeto.grow.grownote.R;

public abstract class ItemStudyBinding extends ViewDataBinding {
  /**
   * The type is the androidx CardView, so the layout's card must be that class, or the cast that
   * fills this field fails.
   */
  @NonNull
  public final CardView cvLook;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final TextView itemCheckTheDetailsTv;

  @NonNull
  public final ImageView itemStudySubmittedImg;

  @NonNull
  public final TextView itemSubmitHomeworkOneTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are filled by parameter position. Five TextView parameters share one type, so swapping
   * any two in a subclass call, such as tvNum and tvTitle, compiles but misroutes the text.
   */
  protected ItemStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLook, FrameLayout flUser, TextView itemCheckTheDetailsTv,
      ImageView itemStudySubmittedImg, TextView itemSubmitHomeworkOneTv, LinearLayout llContent,
      LinearLayout llTitle, TextView tvContent, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLook = cvLook;
    this.flUser = flUser;
    this.itemCheckTheDetailsTv = itemCheckTheDetailsTv;
    this.itemStudySubmittedImg = itemStudySubmittedImg;
    this.itemSubmitHomeworkOneTv = itemSubmitHomeworkOneTv;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyBinding>inflateInternal(inflater, R.layout.item_study, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root returns detached and without parent-derived LayoutParams.
    return ViewDataBinding.<ItemStudyBinding>inflateInternal(inflater, R.layout.item_study, null, false, component);
  }

  public static ItemStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view holds a binding of another type.
    return (ItemStudyBinding)bind(component, view, R.layout.item_study);
  }
}
