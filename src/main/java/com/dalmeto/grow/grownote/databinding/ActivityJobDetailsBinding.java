/*
 * Exposes the seventeen handles of the activity_job_details layout as public final fields (sixteen
 * views plus the included title bar binding) and offers static factories that either inflate the
 * layout or attach to an existing tree. The variants without a component argument pass the default
 * binding component to the deprecated ones, which reach the layout through the ViewDataBinding
 * base. The protected constructor takes every handle from a subclass and only stores it.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.torvanor.blepensdk.ui.PlayBackBleWriteView;

/**
 * View handles for the activity_job_details layout; each is assigned once in the constructor.
 */
public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
  /**
   * Held under its own custom view type, so calling code can use that view's API without a cast.
   */
  @NonNull
  public final PlayBackBleWriteView bleView;

  @NonNull
  public final CardView cvLook;

  @NonNull
  public final ImageView jobDetailsBgImg;

  @NonNull
  public final TextView jobDetailsContentTv;

  @NonNull
  public final TextView jobDetailsDeadlineTv;

  @NonNull
  public final ImageView jobDetailsDemonstrationImg;

  @NonNull
  public final TextView jobDetailsDemonstrationSubmitTv;

  @NonNull
  public final ImageView jobDetailsDemonstrationTwoImg;

  @NonNull
  public final TextView jobDetailsNameTv;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * The seek bar and the time labels below it are separate handles; nothing in this class keeps
   * them in step.
   */
  @NonNull
  public final SeekBar sbVideo;

  /**
   * A nested binding for the included title bar rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Subclasses pass the mapped views by position, so the order here must match theirs.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayBackBleWriteView bleView, CardView cvLook, ImageView jobDetailsBgImg,
      TextView jobDetailsContentTv, TextView jobDetailsDeadlineTv,
      ImageView jobDetailsDemonstrationImg, TextView jobDetailsDemonstrationSubmitTv,
      ImageView jobDetailsDemonstrationTwoImg, TextView jobDetailsNameTv, LinearLayout llPlay,
      SeekBar sbVideo, IncludeTitleBarBinding titleBar, TextView tvAllTime, TextView tvCurrentTime,
      TextView tvPlay, TextView tvPlayback, TextView tvSpeed) {
    // Java runs this first, so the base holds root and a listener table sized by _localFieldCount
    // before any handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bleView = bleView;
    this.cvLook = cvLook;
    this.jobDetailsBgImg = jobDetailsBgImg;
    this.jobDetailsContentTv = jobDetailsContentTv;
    this.jobDetailsDeadlineTv = jobDetailsDeadlineTv;
    this.jobDetailsDemonstrationImg = jobDetailsDemonstrationImg;
    this.jobDetailsDemonstrationSubmitTv = jobDetailsDemonstrationSubmitTv;
    this.jobDetailsDemonstrationTwoImg = jobDetailsDemonstrationTwoImg;
    this.jobDetailsNameTv = jobDetailsNameTv;
    this.llPlay = llPlay;
    this.sbVideo = sbVideo;
    // Parameters run in alphabetical order of the field names, so titleBar falls between sbVideo
    // and tvAllTime; a subclass has to follow this order, not the layout order.
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvPlay = tvPlay;
    this.tvPlayback = tvPlayback;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this type to activity_job_details; inflateInternal inflates that layout
    // with the given component and casts the result.
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_job_details.
   */
  public static ActivityJobDetailsBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate calls that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on view; the cast narrows that general
    // result to this type.
    return (ActivityJobDetailsBinding)bind(component, view, R.layout.activity_job_details);
  }
}
