/*
 * Exposes the views of activity_product_recommendations as final fields: one edit text, three
 * image views, a text view and the included title bar's binding, all handed in once by a subclass
 * constructor. Callers get an instance either from the static inflate overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal, or from bind on a root already inflated from
 * this layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Binding for R.layout.activity_product_recommendations: one field per view that carries an id in that layout.
 */
public abstract class ActivityProductRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final EditText productRecommendationsEtContent;

  @NonNull
  public final ImageView productRecommendationsImgOne;

  @NonNull
  public final ImageView productRecommendationsImgThree;

  @NonNull
  public final ImageView productRecommendationsImgTwo;

  @NonNull
  public final TextView productRecommendationsTvRelease;

  /**
   * The include_title_bar binding rather than a view; the title bar's views are its own fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivityProductRecommendationsBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText productRecommendationsEtContent,
      @NonNull ImageView productRecommendationsImgOne,
      @NonNull ImageView productRecommendationsImgThree,
      @NonNull ImageView productRecommendationsImgTwo,
      @NonNull TextView productRecommendationsTvRelease,
      @NonNull IncludeTitleBarBinding titleBar) {
    // _localFieldCount is passed on unchanged; the base class sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecommendationsEtContent = productRecommendationsEtContent;
    this.productRecommendationsImgOne = productRecommendationsImgOne;
    // Fields are stored in name order, so ImgThree comes before ImgTwo, and a subclass must pass
    // its views in that same order.
    this.productRecommendationsImgThree = productRecommendationsImgThree;
    this.productRecommendationsImgTwo = productRecommendationsImgTwo;
    this.productRecommendationsTvRelease = productRecommendationsTvRelease;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root; when it is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductRecommendationsBinding>inflateInternal(inflater, R.layout.activity_product_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductRecommendationsBinding>inflateInternal(inflater, R.layout.activity_product_recommendations, null, false, component);
  }

  public static ActivityProductRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_product_recommendations layout, or the cast fails.
   */
  @Deprecated
  public static ActivityProductRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (ActivityProductRecommendationsBinding)bind(component, view, R.layout.activity_product_recommendations);
  }
}
