/*
 * Declares typed handles to the nine views with ids and the nested title bar binding of
 * activity_competition_my_works. It also provides static factories that create a binding either by
 * inflating the layout or by attaching to a tree that is already inflated. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding. A concrete subclass then fills the fields through the
 * protected constructor.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * View handles for the activity_competition_my_works layout; each is assigned once in the constructor.
 */
public abstract class ActivityCompetitionMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView competitionMyWorksAvatarIv;

  @NonNull
  public final ImageView competitionMyWorksImg;

  @NonNull
  public final TextView competitionMyWorksNameTv;

  @NonNull
  public final TextView competitionMyWorksShareTv;

  @NonNull
  public final TextView competitionMyWorksTimeTv;

  /**
   * This handle is held as a FrameLayout, unlike the two upload LinearLayout handles. The
   * subclass's cast for it must match the view class declared in the layout.
   */
  @NonNull
  public final FrameLayout competitionMyWorksUploadFl;

  @NonNull
  public final LinearLayout competitionMyWorksUploadLl;

  @NonNull
  public final LinearLayout competitionMyWorksUploadLlTwo;

  @NonNull
  public final TextView competitionMyWorksUploadTv;

  /**
   * This is a nested binding, not a view. Reach its views through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Subclasses pass the mapped views by position, so the order here must match theirs.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityCompetitionMyWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView competitionMyWorksAvatarIv, ImageView competitionMyWorksImg,
      TextView competitionMyWorksNameTv, TextView competitionMyWorksShareTv,
      TextView competitionMyWorksTimeTv, FrameLayout competitionMyWorksUploadFl,
      LinearLayout competitionMyWorksUploadLl, LinearLayout competitionMyWorksUploadLlTwo,
      TextView competitionMyWorksUploadTv, IncludeTitleBarBinding titleBar) {
    // super must come first. It stores the root and component and makes room for _localFieldCount
    // observed fields before any handle is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionMyWorksAvatarIv = competitionMyWorksAvatarIv;
    this.competitionMyWorksImg = competitionMyWorksImg;
    this.competitionMyWorksNameTv = competitionMyWorksNameTv;
    this.competitionMyWorksShareTv = competitionMyWorksShareTv;
    this.competitionMyWorksTimeTv = competitionMyWorksTimeTv;
    this.competitionMyWorksUploadFl = competitionMyWorksUploadFl;
    this.competitionMyWorksUploadLl = competitionMyWorksUploadLl;
    this.competitionMyWorksUploadLlTwo = competitionMyWorksUploadLlTwo;
    this.competitionMyWorksUploadTv = competitionMyWorksUploadTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCompetitionMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil, which picks the binding class registered for this layout
    // id. With a parent and attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityCompetitionMyWorksBinding>inflateInternal(inflater, R.layout.activity_competition_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller must add getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<ActivityCompetitionMyWorksBinding>inflateInternal(inflater, R.layout.activity_competition_my_works, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_competition_my_works.
   */
  public static ActivityCompetitionMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetitionMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over existing views instead of inflating. The cast holds when the view's
    // layout maps to this binding type.
    return (ActivityCompetitionMyWorksBinding)bind(component, view, R.layout.activity_competition_my_works);
  }
}
