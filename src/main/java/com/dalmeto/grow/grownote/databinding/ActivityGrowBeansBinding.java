/*
 * Declares the grow beans screen's binding: a text view, an image view, an XRecyclerView and the
 * included title bar binding, all set once in the constructor. inflate builds
 * R.layout.activity_grow_beans, optionally inside a parent, and bind wraps a view already inflated
 * from that layout. The overloads without a component use DataBindingUtil's default one.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityGrowBeansBinding extends ViewDataBinding {
  @NonNull
  public final TextView frontPageFamousMoreTowTv;

  @NonNull
  public final ImageView growBeanImg;

  @NonNull
  public final XRecyclerView growBeansRl;

  /**
   * A binding rather than a view; the title bar's views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivityGrowBeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frontPageFamousMoreTowTv, ImageView growBeanImg, XRecyclerView growBeansRl,
      IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontPageFamousMoreTowTv = frontPageFamousMoreTowTv;
    this.growBeanImg = growBeanImg;
    this.growBeansRl = growBeansRl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGrowBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowBeansBinding>inflateInternal(inflater, R.layout.activity_grow_beans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowBeansBinding>inflateInternal(inflater, R.layout.activity_grow_beans, null, false, component);
  }

  public static ActivityGrowBeansBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_grow_beans.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowBeansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrowBeansBinding)bind(component, view, R.layout.activity_grow_beans);
  }
}
