/*
 * Exposes the views of the activity_event_details layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. Each
 * inflate or bind variant without a component argument passes the default binding component to its
 * deprecated counterpart, which does the work through the ViewDataBinding base. The protected
 * constructor receives every handle from a subclass and only stores it.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.grow.grownote.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * View handles for the activity_event_details layout; each is assigned once in the constructor.
 */
public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
  /**
   * Public and final: callers use these handles directly, and none is replaced once the
   * constructor has run.
   */
  @NonNull
  public final ImageView eventDetailsImg;

  @NonNull
  public final ImageView eventDetailsMyCreationImg;

  @NonNull
  public final TextView eventDetailsMyCreationTv;

  /**
   * The pager and the tab strip are exposed side by side; this class links them to nothing, so any
   * pairing of the two is left to calling code.
   */
  @NonNull
  public final ViewPager eventDetailsPager;

  @NonNull
  public final FrameLayout eventDetailsSignupFl;

  @NonNull
  public final TextView eventDetailsSignupTv;

  /**
   * Typed as an external tab widget class, so whatever a subclass passes in this position has to
   * be of that class.
   */
  @NonNull
  public final SlidingTabLayout eventDetailsTabLayout;

  @NonNull
  public final FrameLayout eventDetailsUploadFl;

  @NonNull
  public final TextView eventDetailsUploadTv;

  /**
   * A nested binding for the included title bar rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Subclasses pass the mapped views by position, so the order here must match theirs.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventDetailsImg, ImageView eventDetailsMyCreationImg,
      TextView eventDetailsMyCreationTv, ViewPager eventDetailsPager,
      FrameLayout eventDetailsSignupFl, TextView eventDetailsSignupTv,
      SlidingTabLayout eventDetailsTabLayout, FrameLayout eventDetailsUploadFl,
      TextView eventDetailsUploadTv, IncludeTitleBarBinding titleBar) {
    // Java runs this first, so the base already holds the root view and a listener table sized by
    // _localFieldCount before any handle is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailsImg = eventDetailsImg;
    this.eventDetailsMyCreationImg = eventDetailsMyCreationImg;
    this.eventDetailsMyCreationTv = eventDetailsMyCreationTv;
    this.eventDetailsPager = eventDetailsPager;
    this.eventDetailsSignupFl = eventDetailsSignupFl;
    this.eventDetailsSignupTv = eventDetailsSignupTv;
    this.eventDetailsTabLayout = eventDetailsTabLayout;
    this.eventDetailsUploadFl = eventDetailsUploadFl;
    this.eventDetailsUploadTv = eventDetailsUploadTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id together with the given component and casts
    // the result to this type.
    return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_event_details.
   */
  public static ActivityEventDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component, so it behaves like the inflate calls that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast narrows
    // its general result to this type.
    return (ActivityEventDetailsBinding)bind(component, view, R.layout.activity_event_details);
  }
}
