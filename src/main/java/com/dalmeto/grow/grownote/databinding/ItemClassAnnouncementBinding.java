/*
 * Typed entry points for inflating item_class_announcement or attaching to a view already inflated
 * from it. There are no view fields because the layout exposes no views by id. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and uses DataBindingUtil's
 * default component when the caller gives none. bind does the same for an existing view. The
 * constructor only forwards to ViewDataBinding, and the concrete subclass supplies the rebind
 * behaviour.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Binding for R.layout.item_class_announcement, which has no views with ids.
 */
public abstract class ItemClassAnnouncementBinding extends ViewDataBinding {
  protected ItemClassAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemClassAnnouncementBinding>inflateInternal(inflater, R.layout.item_class_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemClassAnnouncementBinding>inflateInternal(inflater, R.layout.item_class_announcement, null, false, component);
  }

  public static ItemClassAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id, so the view must come from
    // item_class_announcement.
    return (ItemClassAnnouncementBinding)bind(component, view, R.layout.item_class_announcement);
  }
}
