/*
 * Exposes the video details screen's views as fields: the root frame, a card with an image and two
 * text views, a list, the GrowNoteVideoView player and the included title bar binding. The inflate
 * overloads all reach inflateInternal with the activity_video_details layout id, and bind asks the
 * library for the binding of an existing view. Overloads without a component use the default one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.ui.widget.GrowNoteVideoView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for R.layout.activity_video_details: one field per view that carries an id in that layout.
 */
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  /**
   * The binding of the included title bar, not a view; its layout sits inside a LinearLayout below
   * the root.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final CardView videoDetailsCv;

  @NonNull
  public final ImageView videoDetailsImg;

  @NonNull
  public final TextView videoDetailsNameTv;

  @NonNull
  public final TextView videoDetailsTimeTv;

  /**
   * Typed as GrowNoteVideoView, so callers use its API without a cast.
   */
  @NonNull
  public final GrowNoteVideoView videoDetailsVideoPlayer;

  @NonNull
  public final XRecyclerView videoDetailsXr;

  /**
   * Parameters are in field name order; the concrete class passes its views in this order.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flAll, @NonNull IncludeTitleBarBinding titleBar,
      @NonNull CardView videoDetailsCv, @NonNull ImageView videoDetailsImg,
      @NonNull TextView videoDetailsNameTv, @NonNull TextView videoDetailsTimeTv,
      @NonNull GrowNoteVideoView videoDetailsVideoPlayer, @NonNull XRecyclerView videoDetailsXr) {
    // Records the observed field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.titleBar = titleBar;
    this.videoDetailsCv = videoDetailsCv;
    this.videoDetailsImg = videoDetailsImg;
    this.videoDetailsNameTv = videoDetailsNameTv;
    this.videoDetailsTimeTv = videoDetailsTimeTv;
    this.videoDetailsVideoPlayer = videoDetailsVideoPlayer;
    this.videoDetailsXr = videoDetailsXr;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    // Same as the component overload, using the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_video_details layout, or the cast fails.
   */
  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
