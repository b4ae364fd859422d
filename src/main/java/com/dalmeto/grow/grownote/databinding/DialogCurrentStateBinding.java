/*
 * Typed view holder for the dialog_current_state layout. It exposes two frames, one named for the
 * current state and one for the whole dialog, plus a cancel button and an enter label. Static
 * inflate overloads reach ViewDataBinding.inflateInternal with the dialog_current_state id, and
 * bind overloads hand an existing root to the library's bind. Any overload without a component
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class DialogCurrentStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout currentStateFl;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final TextView tvEnter;

  /**
   * Subclasses pass the four views in this order, and each field is assigned once and stays fixed.
   */
  protected DialogCurrentStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout currentStateFl, FrameLayout flAll, ImageButton ibCancel, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStateFl = currentStateFl;
    this.flAll = flAll;
    this.ibCancel = ibCancel;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static DialogCurrentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, leaving the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Sets the layout id for every inflation of this binding.
    return ViewDataBinding.<DialogCurrentStateBinding>inflateInternal(inflater, R.layout.dialog_current_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must put the returned root into a container.
    return ViewDataBinding.<DialogCurrentStateBinding>inflateInternal(inflater, R.layout.dialog_current_state, null, false, component);
  }

  public static DialogCurrentStateBinding bind(@NonNull View view) {
    // Adds the default component before forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrentStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_current_state root, and the result is cast to this class.
    return (DialogCurrentStateBinding)bind(component, view, R.layout.dialog_current_state);
  }
}
