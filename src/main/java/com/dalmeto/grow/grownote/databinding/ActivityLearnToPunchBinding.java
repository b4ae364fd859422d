/*
 * Declares typed view handles for the learn-to-punch screen and static ways to inflate or attach
 * them. It exposes a ViewPager, two image buttons, two containers, three text views and a nested
 * title bar binding. The inflate overloads without a component fill in the default component and
 * call inflateInternal with this layout id, while bind attaches to a tree already inflated. A
 * concrete subclass assigns all nine fields through the protected constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_learn_to_punch layout; each is assigned once in the constructor.
 */
public abstract class ActivityLearnToPunchBinding extends ViewDataBinding {
  /**
   * An image button, non-null once constructed, like every other handle here.
   */
  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPreview;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llStudy;

  /**
   * A nested binding, not a View; its own fields give access to the title bar's children.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTime;

  /**
   * The pager view from the layout; nothing here sets its adapter.
   */
  @NonNull
  public final ViewPager vpTp;

  /**
   * The nine view parameters follow alphabetical field order, so the subclass must supply them in
   * that sequence or fields receive the wrong views.
   */
  protected ActivityLearnToPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibNext, ImageButton ibPreview, LinearLayout llDay, LinearLayout llStudy,
      IncludeTitleBarBinding titleBar, TextView tvDuration, TextView tvPage, TextView tvTime,
      ViewPager vpTp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibNext = ibNext;
    this.ibPreview = ibPreview;
    this.llDay = llDay;
    this.llStudy = llStudy;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvPage = tvPage;
    this.tvTime = tvTime;
    this.vpTp = vpTp;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root only for
   * layout params.
   */
  @NonNull
  public static ActivityLearnToPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chooses the concrete binding registered for this layout id and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityLearnToPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnToPunchBinding>inflateInternal(inflater, R.layout.activity_learn_to_punch, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view's XML layout params have nothing to apply them until the view
   * is attached.
   */
  @NonNull
  public static ActivityLearnToPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnToPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnToPunchBinding>inflateInternal(inflater, R.layout.activity_learn_to_punch, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_learn_to_punch.
   */
  public static ActivityLearnToPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from this layout, because the binding is looked up
   * by the layout id passed.
   */
  @Deprecated
  public static ActivityLearnToPunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearnToPunchBinding)bind(component, view, R.layout.activity_learn_to_punch);
  }
}
