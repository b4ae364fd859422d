/*
 * Holds typed handles to the views of the activity_buy_pen layout and offers static entry points
 * that inflate or bind it. The handles cover two image buttons, an indicator view, a linear
 * layout, a text view and a ViewPager, and all are final and set once by the protected
 * constructor. Inflation and binding go through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_buy_pen. Overloads without a component use DataBindingUtil's default.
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
import com.zhpan.indicator.IndicatorView;

/**
 * View handles for the activity_buy_pen layout; each is assigned once in the constructor.
 */
public abstract class ActivityBuyPenBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buyPenBackImg;

  /**
   * Typed as the library's IndicatorView, so callers can configure it without casting.
   */
  @NonNull
  public final IndicatorView buyPenIndicatorView;

  @NonNull
  public final LinearLayout buyPenLl;

  @NonNull
  public final ImageButton buyPenShareImg;

  @NonNull
  public final TextView buyPenTv;

  /**
   * Typed as ViewPager, so callers can attach an adapter directly.
   */
  @NonNull
  public final ViewPager buyPenViewPager;

  /**
   * Parameters follow field names in alphabetical order; a subclass must pass its views in this
   * order, not in layout order.
   */
  protected ActivityBuyPenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buyPenBackImg, IndicatorView buyPenIndicatorView, LinearLayout buyPenLl,
      ImageButton buyPenShareImg, TextView buyPenTv, ViewPager buyPenViewPager) {
    // The parent records the component, root and observed field count before the handles are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPenBackImg = buyPenBackImg;
    this.buyPenIndicatorView = buyPenIndicatorView;
    this.buyPenLl = buyPenLl;
    this.buyPenShareImg = buyPenShareImg;
    this.buyPenTv = buyPenTv;
    this.buyPenViewPager = buyPenViewPager;
  }

  @NonNull
  public static ActivityBuyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, null or not, is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityBuyPenBinding>inflateInternal(inflater, R.layout.activity_buy_pen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityBuyPenBinding>inflateInternal(inflater, R.layout.activity_buy_pen, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_buy_pen.
   */
  public static ActivityBuyPenBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPenBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for R.layout.activity_buy_pen from the view; the cast
    // relies on that match.
    return (ActivityBuyPenBinding)bind(component, view, R.layout.activity_buy_pen);
  }
}
