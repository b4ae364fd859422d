/*
 * Holds typed handles to the views of the activity_cloud_library layout and offers static entry
 * points that inflate or bind it. The handles are a platform WebView, a title text view and an
 * appcompat Toolbar, each final and set once in the protected constructor. Every overload reaches
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_cloud_library. Overloads
 * without a component pass DataBindingUtil's default.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_cloud_library layout; each is assigned once in the constructor.
 */
public abstract class ActivityCloudLibraryBinding extends ViewDataBinding {
  /**
   * Typed as the platform WebView, so callers can load content without a cast.
   */
  @NonNull
  public final WebView cloudLibraryWeb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field names in alphabetical order; a subclass must pass its views in this
   * order.
   */
  protected ActivityCloudLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView cloudLibraryWeb, TextView titleTv, Toolbar toolbar) {
    // The parent records the component, root and observed field count before the handles are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudLibraryWeb = cloudLibraryWeb;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCloudLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, null or not, reaches inflateInternal unchanged.
    return ViewDataBinding.<ActivityCloudLibraryBinding>inflateInternal(inflater, R.layout.activity_cloud_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityCloudLibraryBinding>inflateInternal(inflater, R.layout.activity_cloud_library, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_cloud_library.
   */
  public static ActivityCloudLibraryBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for R.layout.activity_cloud_library from the view; the cast
    // relies on that match.
    return (ActivityCloudLibraryBinding)bind(component, view, R.layout.activity_cloud_library);
  }
}
