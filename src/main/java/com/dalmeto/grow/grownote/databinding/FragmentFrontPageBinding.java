/*
 * Holds typed, final references to the views of the fragment_front_page layout and offers static
 * factories that return a binding, either by inflating that layout or by wrapping a view that is
 * already inflated. Each public overload without a component argument fills in DataBindingUtil's
 * default component and hands off to its deprecated twin, which does the work through
 * ViewDataBinding and casts the result to this type. The class is abstract, so the object returned
 * is a concrete subclass that finds each view and passes it to the protected constructor; after
 * that the fields never change.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentFrontPageBinding extends ViewDataBinding {
  /**
   * The view fields are public and final so a fragment can reach each view without findViewById;
   * they are declared in name order, the same order the constructor takes them.
   */
  @NonNull
  public final ImageView frontPageAdvertiseIv;

  @NonNull
  public final ImageView frontPageAvatarIv;

  @NonNull
  public final TextView frontPageCalligraphyVideoTv;

  @NonNull
  public final TextView frontPageCloudLibraryTv;

  @NonNull
  public final ImageView frontPageDrawAndUploadIv;

  @NonNull
  public final TextView frontPageFamousMoreTowTv;

  @NonNull
  public final TextView frontPageFamousMoreTv;

  /**
   * Typed as the com.jcodecraeer XRecyclerView rather than a plain androidx RecyclerView, so
   * callers get that class's own methods without a cast.
   */
  @NonNull
  public final XRecyclerView frontPageFamousTeacherRl;

  @NonNull
  public final ImageView frontPageHistoryIv;

  @NonNull
  public final LinearLayout frontPageLl;

  @NonNull
  public final ImageView frontPageMessageIv;

  @NonNull
  public final TextView frontPageNameTv;

  /**
   * Pull-to-refresh container from androidx; nothing in this class attaches a refresh listener, so
   * the code that uses the binding must do it.
   */
  @NonNull
  public final SwipeRefreshLayout frontPageSrl;

  @NonNull
  public final TextView frontPageSynchronizedClassroomPageTv;

  @NonNull
  public final XRecyclerView frontPageTaskRl;

  @NonNull
  public final TextView frontPageTeacherReviewsTv;

  @NonNull
  public final LinearLayout frontPageTopLl;

  /**
   * A subclass must pass the views in exactly this parameter order; many neighbours share a type,
   * such as the TextViews, so swapping two of them still compiles but leaves a field pointing at
   * the wrong view. _localFieldCount goes straight to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected FragmentFrontPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frontPageAdvertiseIv, ImageView frontPageAvatarIv, TextView frontPageCalligraphyVideoTv,
      TextView frontPageCloudLibraryTv, ImageView frontPageDrawAndUploadIv,
      TextView frontPageFamousMoreTowTv, TextView frontPageFamousMoreTv,
      XRecyclerView frontPageFamousTeacherRl, ImageView frontPageHistoryIv, LinearLayout frontPageLl,
      ImageView frontPageMessageIv, TextView frontPageNameTv, SwipeRefreshLayout frontPageSrl,
      TextView frontPageSynchronizedClassroomPageTv, XRecyclerView frontPageTaskRl,
      TextView frontPageTeacherReviewsTv, LinearLayout frontPageTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontPageAdvertiseIv = frontPageAdvertiseIv;
    this.frontPageAvatarIv = frontPageAvatarIv;
    this.frontPageCalligraphyVideoTv = frontPageCalligraphyVideoTv;
    this.frontPageCloudLibraryTv = frontPageCloudLibraryTv;
    this.frontPageDrawAndUploadIv = frontPageDrawAndUploadIv;
    this.frontPageFamousMoreTowTv = frontPageFamousMoreTowTv;
    this.frontPageFamousMoreTv = frontPageFamousMoreTv;
    this.frontPageFamousTeacherRl = frontPageFamousTeacherRl;
    this.frontPageHistoryIv = frontPageHistoryIv;
    this.frontPageLl = frontPageLl;
    this.frontPageMessageIv = frontPageMessageIv;
    this.frontPageNameTv = frontPageNameTv;
    this.frontPageSrl = frontPageSrl;
    this.frontPageSynchronizedClassroomPageTv = frontPageSynchronizedClassroomPageTv;
    this.frontPageTaskRl = frontPageTaskRl;
    this.frontPageTeacherReviewsTv = frontPageTeacherReviewsTv;
    this.frontPageTopLl = frontPageTopLl;
  }

  @NonNull
  public static FragmentFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root only supplies layout parameters unless attachToRoot is
    // true, in which case the inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_front_page through DataBindingUtil, which builds
    // the binding class registered for that layout; the cast relies on that class being a
    // FragmentFrontPageBinding.
    return (FragmentFrontPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_front_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFrontPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's top element have no container
    // to apply to until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentFrontPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_front_page, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated fragment_front_page layout; this wraps it
   * instead of inflating a new copy.
   */
  public static FragmentFrontPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentFrontPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited ViewDataBinding.bind resolves the binding class from this layout id and builds
    // it around the view; the cast narrows the ViewDataBinding it returns.
    return (FragmentFrontPageBinding)bind(bindingComponent, view, R.layout.fragment_front_page);
  }
}
