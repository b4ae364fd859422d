/*
 * Holds typed, final references to the views of the fragment_mine layout and offers static
 * factories that return a binding, either by inflating that layout or by wrapping a view that is
 * already inflated. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to their deprecated twins, which call into ViewDataBinding and cast the
 * result to this type. The class is abstract: a concrete subclass finds each view in the layout
 * and passes it to the protected constructor, and after that the fields never change. Nothing here
 * sets text, images or listeners; the code holding the binding does all of that through the public
 * fields.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.grow.grownote.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Shares its name with a field of FragmentFrontPageBinding, but this one is filled from the
   * fragment_mine layout this class binds, so the two fields are not interchangeable.
   */
  @NonNull
  public final TextView frontPageCalligraphyVideoTv;

  /**
   * Also named like a front page field; it is filled from fragment_mine, and its type here,
   * LinearLayout, must match the view with that id in this layout.
   */
  @NonNull
  public final LinearLayout frontPageTopLl;

  /**
   * A CardView from androidx.cardview; its name sorts before the mine fields, which is why it sits
   * third in the constructor.
   */
  @NonNull
  public final CardView maneGrowBeanCv;

  @NonNull
  public final TextView mineAccountTv;

  @NonNull
  public final TextView mineAddressTv;

  @NonNull
  public final ImageView mineAvatarIv;

  @NonNull
  public final ImageView mineBabyImg;

  @NonNull
  public final ImageView mineBeansIv;

  @NonNull
  public final TextView mineBindQrCodeTv;

  @NonNull
  public final TextView mineCompleteMaterialTv;

  @NonNull
  public final TextView mineCourseTv;

  @NonNull
  public final CardView mineCurrentCv;

  @NonNull
  public final TextView mineCurrentTv;

  @NonNull
  public final TextView mineEducationAndTrainingTv;

  @NonNull
  public final ImageView mineHistoryIv;

  @NonNull
  public final TextView mineInstitutionSettledTv;

  /**
   * The only ImageButton among the fields, so it cannot be swapped by mistake with the TextView or
   * ImageView arguments next to it.
   */
  @NonNull
  public final ImageButton mineInviteFriendsIbt;

  @NonNull
  public final CardView mineMallCv;

  @NonNull
  public final TextView mineMallTv;

  @NonNull
  public final ImageView mineMessageIv;

  @NonNull
  public final TextView mineMyCreationTv;

  @NonNull
  public final TextView mineNameTv;

  @NonNull
  public final TextView mineNotificationTv;

  @NonNull
  public final TextView mineOrderTv;

  /**
   * A FrameLayout container; it holds no binding of its own, so anything placed inside it at run
   * time is managed by the caller.
   */
  @NonNull
  public final FrameLayout minePersonalInformationPresenterFl;

  @NonNull
  public final TextView mineQuantityTv;

  @NonNull
  public final TextView mineRecommendFourOneTv;

  @NonNull
  public final TextView mineRecommendFourTv;

  @NonNull
  public final TextView mineRecommendOneThreeTv;

  @NonNull
  public final TextView mineRecommendThreeTv;

  @NonNull
  public final TextView mineRecommendTowTv;

  @NonNull
  public final TextView mineRecommendTv;

  @NonNull
  public final TextView mineSetUpTv;

  /**
   * Pull-to-refresh container from androidx; no refresh listener is attached in this class, so the
   * caller must add one.
   */
  @NonNull
  public final SwipeRefreshLayout mineSrl;

  @NonNull
  public final TextView mineStateTv;

  @NonNull
  public final TextView mineStudentIdTv;

  /**
   * Like maneGrowBeanCv, mineCurrentCv and mineMallCv, this is a CardView and is passed to the
   * constructor in its sorted place.
   */
  @NonNull
  public final CardView mineStudyCv;

  @NonNull
  public final TextView mineStudyWeeklyTv;

  @NonNull
  public final TextView mineSuggestTv;

  @NonNull
  public final TextView mineSuggestTwoTv;

  @NonNull
  public final TextView mineTeacherCommentsTv;

  @NonNull
  public final ImageView mineTheInvitationImg;

  @NonNull
  public final TextView mineTypeTv;

  /**
   * A subclass must pass the views in exactly this name-sorted order; long runs of neighbours
   * share a type, such as the many TextViews, so swapping two of them still compiles but leaves a
   * field pointing at the wrong view. Adding or renaming a view in the layout shifts this order,
   * and every caller of the constructor has to follow it. _localFieldCount is passed straight to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frontPageCalligraphyVideoTv, LinearLayout frontPageTopLl, CardView maneGrowBeanCv,
      TextView mineAccountTv, TextView mineAddressTv, ImageView mineAvatarIv, ImageView mineBabyImg,
      ImageView mineBeansIv, TextView mineBindQrCodeTv, TextView mineCompleteMaterialTv,
      TextView mineCourseTv, CardView mineCurrentCv, TextView mineCurrentTv,
      TextView mineEducationAndTrainingTv, ImageView mineHistoryIv,
      TextView mineInstitutionSettledTv, ImageButton mineInviteFriendsIbt, CardView mineMallCv,
      TextView mineMallTv, ImageView mineMessageIv, TextView mineMyCreationTv, TextView mineNameTv,
      TextView mineNotificationTv, TextView mineOrderTv,
      FrameLayout minePersonalInformationPresenterFl, TextView mineQuantityTv,
      TextView mineRecommendFourOneTv, TextView mineRecommendFourTv,
      TextView mineRecommendOneThreeTv, TextView mineRecommendThreeTv, TextView mineRecommendTowTv,
      TextView mineRecommendTv, TextView mineSetUpTv, SwipeRefreshLayout mineSrl,
      TextView mineStateTv, TextView mineStudentIdTv, CardView mineStudyCv,
      TextView mineStudyWeeklyTv, TextView mineSuggestTv, TextView mineSuggestTwoTv,
      TextView mineTeacherCommentsTv, ImageView mineTheInvitationImg, TextView mineTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontPageCalligraphyVideoTv = frontPageCalligraphyVideoTv;
    this.frontPageTopLl = frontPageTopLl;
    this.maneGrowBeanCv = maneGrowBeanCv;
    this.mineAccountTv = mineAccountTv;
    this.mineAddressTv = mineAddressTv;
    this.mineAvatarIv = mineAvatarIv;
    this.mineBabyImg = mineBabyImg;
    this.mineBeansIv = mineBeansIv;
    this.mineBindQrCodeTv = mineBindQrCodeTv;
    this.mineCompleteMaterialTv = mineCompleteMaterialTv;
    this.mineCourseTv = mineCourseTv;
    this.mineCurrentCv = mineCurrentCv;
    this.mineCurrentTv = mineCurrentTv;
    this.mineEducationAndTrainingTv = mineEducationAndTrainingTv;
    this.mineHistoryIv = mineHistoryIv;
    this.mineInstitutionSettledTv = mineInstitutionSettledTv;
    this.mineInviteFriendsIbt = mineInviteFriendsIbt;
    this.mineMallCv = mineMallCv;
    this.mineMallTv = mineMallTv;
    this.mineMessageIv = mineMessageIv;
    this.mineMyCreationTv = mineMyCreationTv;
    this.mineNameTv = mineNameTv;
    this.mineNotificationTv = mineNotificationTv;
    this.mineOrderTv = mineOrderTv;
    this.minePersonalInformationPresenterFl = minePersonalInformationPresenterFl;
    this.mineQuantityTv = mineQuantityTv;
    this.mineRecommendFourOneTv = mineRecommendFourOneTv;
    this.mineRecommendFourTv = mineRecommendFourTv;
    this.mineRecommendOneThreeTv = mineRecommendOneThreeTv;
    this.mineRecommendThreeTv = mineRecommendThreeTv;
    this.mineRecommendTowTv = mineRecommendTowTv;
    this.mineRecommendTv = mineRecommendTv;
    this.mineSetUpTv = mineSetUpTv;
    this.mineSrl = mineSrl;
    this.mineStateTv = mineStateTv;
    this.mineStudentIdTv = mineStudentIdTv;
    this.mineStudyCv = mineStudyCv;
    this.mineStudyWeeklyTv = mineStudyWeeklyTv;
    this.mineSuggestTv = mineSuggestTv;
    this.mineSuggestTwoTv = mineSuggestTwoTv;
    this.mineTeacherCommentsTv = mineTeacherCommentsTv;
    this.mineTheInvitationImg = mineTheInvitationImg;
    this.mineTypeTv = mineTypeTv;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root only supplies layout parameters unless attachToRoot is
    // true, in which case the inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_mine through DataBindingUtil, which builds the
    // binding class registered for that layout; the cast relies on that class being a
    // FragmentMineBinding.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top element gets no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false here are what make the one-argument overload parentless.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_mine layout; this wraps it instead
    // of inflating another copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The inherited ViewDataBinding.bind resolves the binding class from this layout id and builds
    // it around the view; the cast narrows the ViewDataBinding it returns.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
