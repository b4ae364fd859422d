/*
 * Exposes the video playback screen's views as fields: a GrowNoteVideoView, a frame and three
 * image buttons, with no included layout. The inflate overloads all reach inflateInternal with the
 * activity_video_playback layout id, and bind asks the binding library for the binding of an
 * existing view. Overloads without a component use the library default.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.widget.GrowNoteVideoView;

/**
 * Binding for R.layout.activity_video_playback: one field per view that carries an id in that layout.
 */
public abstract class ActivityVideoPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibSwitch;

  /**
   * The player view; the concrete class takes it from slot 1, the first entry in its id table.
   */
  @NonNull
  public final GrowNoteVideoView videoView;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivityVideoPlaybackBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flVideo, @NonNull ImageButton ibPlay,
      @NonNull ImageButton ibReturn, @NonNull ImageButton ibSwitch,
      @NonNull GrowNoteVideoView videoView) {
    // The concrete class passes 0 here, since this layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ibPlay = ibPlay;
    this.ibReturn = ibReturn;
    this.ibSwitch = ibSwitch;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component variant of the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityVideoPlaybackBinding>inflateInternal(inflater, R.layout.activity_video_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned layout stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityVideoPlaybackBinding>inflateInternal(inflater, R.layout.activity_video_playback, null, false, component);
  }

  public static ActivityVideoPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_playback layout, or the cast fails.
   */
  @Deprecated
  public static ActivityVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlaybackBinding)bind(component, view, R.layout.activity_video_playback);
  }
}
