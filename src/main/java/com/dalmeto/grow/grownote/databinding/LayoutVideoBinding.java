/*
 * Gives typed access to the views of the layout_video layout: a TextureView for video, a loading
 * panel, a bottom bar with play and switch buttons, two time labels and a SeekBar, and a top bar
 * with a return button. Callers either inflate the layout or wrap a view that is already inflated,
 * and every static method ends in a ViewDataBinding helper that is given R.layout.layout_video.
 * The helper builds the concrete subclass, whose constructor fills each final field exactly once.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Abstract because the ViewDataBinding helpers choose and build the implementing class; callers
 * only read the public view fields.
 */
public abstract class LayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTop;

  /**
   * This is the layout's root view, since the implementing constructor passes binding slot 0 here.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextureView video;

  /**
   * _localFieldCount is how many observable fields the base class tracks, and the views follow in
   * the same order as the fields they fill.
   */
  protected LayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTop, FrameLayout flVideo, ImageButton ibPlay, ImageButton ibReturn,
      ImageButton ibSwitch, LinearLayout llLoad, RelativeLayout rlBottom, SeekBar sbVideo,
      TextView tvAllTime, TextView tvCurrentTime, TextureView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.flVideo = flVideo;
    this.ibPlay = ibPlay;
    this.ibReturn = ibReturn;
    this.ibSwitch = ibSwitch;
    this.llLoad = llLoad;
    this.rlBottom = rlBottom;
    this.sbVideo = sbVideo;
    this.tvAllTime = tvAllTime;
    this.tvCurrentTime = tvCurrentTime;
    this.video = video;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video, null, false, component);
  }

  public static LayoutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to look up or create for this view, so the view
    // must come from layout_video for the cast to succeed.
    return (LayoutVideoBinding)bind(component, view, R.layout.layout_video);
  }
}
