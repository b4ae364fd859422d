/*
 * Exposes three views of the competition works upload layout: the nested title bar, an image, and
 * an upload text. Instances come from inflate, for a new view tree, or from bind, for a tree
 * already inflated from R.layout.activity_upload_competition_works. The base ViewDataBinding
 * resolves the concrete subclass, which passes the located views into the protected constructor.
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

public abstract class ActivityUploadCompetitionWorksBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ImageView uploadCompetitionWorksImg;

  @NonNull
  public final TextView uploadCompetitionWorksUploadTv;

  /**
   * Assigns the three final fields once. The parameter order here must match the order the
   * subclass passes its views.
   */
  protected ActivityUploadCompetitionWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBarBinding titleBar, ImageView uploadCompetitionWorksImg,
      TextView uploadCompetitionWorksUploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.uploadCompetitionWorksImg = uploadCompetitionWorksImg;
    this.uploadCompetitionWorksUploadTv = uploadCompetitionWorksUploadTv;
  }

  @NonNull
  public static ActivityUploadCompetitionWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCompetitionWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUploadCompetitionWorksBinding>inflateInternal(inflater, R.layout.activity_upload_competition_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadCompetitionWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCompetitionWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityUploadCompetitionWorksBinding>inflateInternal(inflater, R.layout.activity_upload_competition_works, null, false, component);
  }

  @NonNull
  public static ActivityUploadCompetitionWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCompetitionWorksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upload_competition_works.
    return (ActivityUploadCompetitionWorksBinding)bind(component, view, R.layout.activity_upload_competition_works);
  }
}
