/*
 * Turns a layout resource id and an inflated root view into the matching data binding object for
 * this app's layouts, and turns a root tag string back into its layout id. Each R.layout id is
 * first mapped through a static SparseIntArray to a dense internal number from 1 to 136.
 * getDataBinder switches on that number, checks that the view's tag is the one string that layout
 * accepts, and constructs that layout's binding class. getLayoutId does the reverse, reading a
 * tag-to-id HashMap that sits in a nested holder class and is built on first use. All tables are
 * filled once in static initializers and only read afterwards, and collectDependencies returns one
 * further mapper instance.
 */
package com.dalmeto.grow.grownote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.databinding.ActivityAboutBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityBindTheSmartPenBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityBuyPenBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityCalligraphyVideoBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityChangePasswordBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityClassScheduleBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityCloudLibraryBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityCompetitionMyWorksBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityConfirmOrderBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityConfirmReviewBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityContactCustomerServiceBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityDrawAndUploadBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityDrawAndUploadListBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityEnlargeBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityEventDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityEventRegistrationBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityGrowBeansBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityGrowingBeanDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityJobDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityLearnToPunchBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityLearningSituationReportBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityMainBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityMyAccountBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityMyCreationBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityNickNameBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityPersonalInformationBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityPrivacyAgreementBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityProductRecommendationsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityReportDateBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityReviewSubmissionBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityScanCodeBindingBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivitySetUpBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivitySharingAndPublishingBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityShowQrCodeBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivitySketchListBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivitySubmitAreviewBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivitySuccessBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivitySynchronizedClassroomBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityTeacherDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityTeacherReviewsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityUploadCompetitionWorksBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityVideoDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityVideoPlaybackBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityViewDrawingBindingImpl;
import com.dalmeto.grow.grownote.databinding.ActivityWithdrawBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogAddPaintTextBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogAddressPickerBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogAreaPickerBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogBleLinkBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogChooseLoginoutBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogCurrentStateBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogCurriculumDetailBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogDemonstrateBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogDisbandClassBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogFindSchoolsBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogGuidePagesBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogImageViewBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogInvitationStudentsBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogLoadingBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogMissionHallErrorBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogPersonalProfileBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogPickerBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogPrivacyRightsBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogScanBlePenBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogSchoolPickerBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogSearchSchoolBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogSelectPictureBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogShareBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogShareImageBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogTeacherDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogTeacherQrCodeBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogTeacherSelectPictureBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogTimePickerBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogUpdateBindingImpl;
import com.dalmeto.grow.grownote.databinding.DialogWhetherToSubmitBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentAllWorksBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentCompetitionBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentCompetitionDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentFrontPageBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentLeaderboardBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentMineBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentStudyBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentWorkCircleBindingImpl;
import com.dalmeto.grow.grownote.databinding.FragmentWorkListBindingImpl;
import com.dalmeto.grow.grownote.databinding.IncludeDrawAndUploadGuideBindingImpl;
import com.dalmeto.grow.grownote.databinding.IncludeFrontPageGuideBindingImpl;
import com.dalmeto.grow.grownote.databinding.IncludeGuideBindingImpl;
import com.dalmeto.grow.grownote.databinding.IncludeTitleBarBindingImpl;
import com.dalmeto.grow.grownote.databinding.IncludeTitleBarTwoBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemBabyListBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemBindBlePenBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemBuyPenBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemCalligraphyVideoBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemClassAnnouncementBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemClassMembersBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemClassScheduleBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemClassTaskBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemCompetitionBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemCurriculumBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemDrawAndUploadBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemDrawAndUploadListBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemDrawAndUploadListImgBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemDrawViewpagerBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemGradeAnalysisBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemGrowingBeanDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemInviteFriendsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemLeaderboardBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemMissionHallBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemMyAccountBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemPickerSchoolBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemRecentStudyBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemReportDataBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemSignInBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemSketchListBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemStudyBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemSubmitAReviewBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemSynchronizedClassroomBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTeacherClassBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTeacherClassStudentBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTeacherClassTaskBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTeacherHomeDrawBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTeacherNotifyBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTeacherReviewsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTodaySTaskBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemTrainingPlanBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemVideoDetailsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemViewJobsBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemWorkAnalysisGradeBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemWorkAnalysisProportionBindingImpl;
import com.dalmeto.grow.grownote.databinding.ItemWorkListBindingImpl;
import com.dalmeto.grow.grownote.databinding.LayoutVideoBindingImpl;
import com.dalmeto.grow.grownote.databinding.PopwindowChooseBindingImpl;
import com.dalmeto.grow.grownote.databinding.PopwindowSelectClassBindingImpl;
import com.dalmeto.grow.grownote.databinding.PopwindowSelectGradeBindingImpl;
import com.dalmeto.grow.grownote.databinding.PopwindowWriteColorBindingImpl;
import com.dalmeto.grow.grownote.databinding.PopwindowWriteSizeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four parallel structures must stay in step: the LAYOUT_ constants, the INTERNAL_LAYOUT_ID_LOOKUP
 * entries, the switch cases in getDataBinder and the InnerLayoutIdLookup entries, each holding
 * exactly 136 items for the same 136 layouts. Adding a layout means a new constant numbered 137, a
 * put in the static block, a case that checks its tag and builds its binding, a put of the same
 * tag string in InnerLayoutIdLookup, and raising both 136 capacity hints. Dropping any one of the
 * four leaves that layout unbindable or unresolvable by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 has to mean "not one of these layouts" and getDataBinder tests for a value above 0.
   * The numbers follow the layout names in sorted order. Activity layouts take 1 through 45, so
   * activity_about is 1 and activity_withdraw is 45.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDTHESMARTPEN = 2;

  private static final int LAYOUT_ACTIVITYBUYPEN = 3;

  private static final int LAYOUT_ACTIVITYCALLIGRAPHYVIDEO = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCLASSSCHEDULE = 6;

  private static final int LAYOUT_ACTIVITYCLOUDLIBRARY = 7;

  private static final int LAYOUT_ACTIVITYCOMPETITIONMYWORKS = 8;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMREVIEW = 10;

  private static final int LAYOUT_ACTIVITYCONTACTCUSTOMERSERVICE = 11;

  private static final int LAYOUT_ACTIVITYDRAWANDUPLOAD = 12;

  private static final int LAYOUT_ACTIVITYDRAWANDUPLOADLIST = 13;

  private static final int LAYOUT_ACTIVITYENLARGE = 14;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 15;

  private static final int LAYOUT_ACTIVITYEVENTREGISTRATION = 16;

  private static final int LAYOUT_ACTIVITYGROWBEANS = 17;

  private static final int LAYOUT_ACTIVITYGROWINGBEANDETAILS = 18;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 19;

  private static final int LAYOUT_ACTIVITYLEARNTOPUNCH = 20;

  private static final int LAYOUT_ACTIVITYLEARNINGSITUATIONREPORT = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYMYCREATION = 24;

  private static final int LAYOUT_ACTIVITYNICKNAME = 25;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 27;

  private static final int LAYOUT_ACTIVITYPRODUCTRECOMMENDATIONS = 28;

  private static final int LAYOUT_ACTIVITYREPORTDATE = 29;

  private static final int LAYOUT_ACTIVITYREVIEWSUBMISSION = 30;

  private static final int LAYOUT_ACTIVITYSCANCODEBINDING = 31;

  private static final int LAYOUT_ACTIVITYSETUP = 32;

  private static final int LAYOUT_ACTIVITYSHARINGANDPUBLISHING = 33;

  private static final int LAYOUT_ACTIVITYSHOWQRCODE = 34;

  private static final int LAYOUT_ACTIVITYSKETCHLIST = 35;

  private static final int LAYOUT_ACTIVITYSUBMITAREVIEW = 36;

  private static final int LAYOUT_ACTIVITYSUCCESS = 37;

  private static final int LAYOUT_ACTIVITYSYNCHRONIZEDCLASSROOM = 38;

  private static final int LAYOUT_ACTIVITYTEACHERDETAILS = 39;

  private static final int LAYOUT_ACTIVITYTEACHERREVIEWS = 40;

  private static final int LAYOUT_ACTIVITYUPLOADCOMPETITIONWORKS = 41;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 42;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYBACK = 43;

  private static final int LAYOUT_ACTIVITYVIEWDRAWING = 44;

  /**
   * Last activity layout. Dialog layouts continue directly at 46, with no gap, so the whole range
   * 1 to 136 stays dense.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 45;

  /**
   * Dialog layouts take 46 through 75, which is 30 entries. For example, dialog_loading is 59 and
   * dialog_whether_to_submit is 75.
   */
  private static final int LAYOUT_DIALOGADDPAINTTEXT = 46;

  private static final int LAYOUT_DIALOGADDRESSPICKER = 47;

  private static final int LAYOUT_DIALOGAREAPICKER = 48;

  private static final int LAYOUT_DIALOGBLELINK = 49;

  private static final int LAYOUT_DIALOGCHOOSELOGINOUT = 50;

  private static final int LAYOUT_DIALOGCURRENTSTATE = 51;

  private static final int LAYOUT_DIALOGCURRICULUMDETAIL = 52;

  private static final int LAYOUT_DIALOGDEMONSTRATE = 53;

  private static final int LAYOUT_DIALOGDISBANDCLASS = 54;

  private static final int LAYOUT_DIALOGFINDSCHOOLS = 55;

  private static final int LAYOUT_DIALOGGUIDEPAGES = 56;

  private static final int LAYOUT_DIALOGIMAGEVIEW = 57;

  private static final int LAYOUT_DIALOGINVITATIONSTUDENTS = 58;

  private static final int LAYOUT_DIALOGLOADING = 59;

  private static final int LAYOUT_DIALOGMISSIONHALLERROR = 60;

  private static final int LAYOUT_DIALOGPERSONALPROFILE = 61;

  private static final int LAYOUT_DIALOGPICKER = 62;

  private static final int LAYOUT_DIALOGPRIVACYRIGHTS = 63;

  private static final int LAYOUT_DIALOGSCANBLEPEN = 64;

  private static final int LAYOUT_DIALOGSCHOOLPICKER = 65;

  private static final int LAYOUT_DIALOGSEARCHSCHOOL = 66;

  private static final int LAYOUT_DIALOGSELECTPICTURE = 67;

  private static final int LAYOUT_DIALOGSHARE = 68;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 69;

  private static final int LAYOUT_DIALOGTEACHERDETAILS = 70;

  private static final int LAYOUT_DIALOGTEACHERQRCODE = 71;

  private static final int LAYOUT_DIALOGTEACHERSELECTPICTURE = 72;

  private static final int LAYOUT_DIALOGTIMEPICKER = 73;

  private static final int LAYOUT_DIALOGUPDATE = 74;

  /**
   * Last dialog number. The fragment range starts at the next value, 76.
   */
  private static final int LAYOUT_DIALOGWHETHERTOSUBMIT = 75;

  /**
   * Fragment layouts take 76 through 84, which is 9 entries.
   */
  private static final int LAYOUT_FRAGMENTALLWORKS = 76;

  private static final int LAYOUT_FRAGMENTCOMPETITION = 77;

  private static final int LAYOUT_FRAGMENTCOMPETITIONDETAILS = 78;

  private static final int LAYOUT_FRAGMENTFRONTPAGE = 79;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 80;

  private static final int LAYOUT_FRAGMENTMINE = 81;

  private static final int LAYOUT_FRAGMENTSTUDY = 82;

  private static final int LAYOUT_FRAGMENTWORKCIRCLE = 83;

  private static final int LAYOUT_FRAGMENTWORKLIST = 84;

  /**
   * Layouts named include_ take 85 through 89, which is 5 entries. They get bindings of their own
   * like any other layout here.
   */
  private static final int LAYOUT_INCLUDEDRAWANDUPLOADGUIDE = 85;

  private static final int LAYOUT_INCLUDEFRONTPAGEGUIDE = 86;

  private static final int LAYOUT_INCLUDEGUIDE = 87;

  private static final int LAYOUT_INCLUDETITLEBAR = 88;

  private static final int LAYOUT_INCLUDETITLEBARTWO = 89;

  /**
   * Layouts named item_ form the largest group, 90 through 130, which is 41 entries.
   */
  private static final int LAYOUT_ITEMBABYLIST = 90;

  private static final int LAYOUT_ITEMBINDBLEPEN = 91;

  private static final int LAYOUT_ITEMBUYPEN = 92;

  private static final int LAYOUT_ITEMCALLIGRAPHYVIDEO = 93;

  private static final int LAYOUT_ITEMCLASSANNOUNCEMENT = 94;

  private static final int LAYOUT_ITEMCLASSMEMBERS = 95;

  private static final int LAYOUT_ITEMCLASSSCHEDULE = 96;

  private static final int LAYOUT_ITEMCLASSTASK = 97;

  private static final int LAYOUT_ITEMCOMPETITION = 98;

  private static final int LAYOUT_ITEMCURRICULUM = 99;

  private static final int LAYOUT_ITEMDRAWANDUPLOAD = 100;

  private static final int LAYOUT_ITEMDRAWANDUPLOADLIST = 101;

  private static final int LAYOUT_ITEMDRAWANDUPLOADLISTIMG = 102;

  private static final int LAYOUT_ITEMDRAWVIEWPAGER = 103;

  private static final int LAYOUT_ITEMGRADEANALYSIS = 104;

  private static final int LAYOUT_ITEMGROWINGBEANDETAILS = 105;

  private static final int LAYOUT_ITEMINVITEFRIENDS = 106;

  private static final int LAYOUT_ITEMLEADERBOARD = 107;

  private static final int LAYOUT_ITEMMISSIONHALL = 108;

  private static final int LAYOUT_ITEMMYACCOUNT = 109;

  private static final int LAYOUT_ITEMPICKERSCHOOL = 110;

  private static final int LAYOUT_ITEMRECENTSTUDY = 111;

  private static final int LAYOUT_ITEMREPORTDATA = 112;

  private static final int LAYOUT_ITEMSIGNIN = 113;

  private static final int LAYOUT_ITEMSKETCHLIST = 114;

  private static final int LAYOUT_ITEMSTUDY = 115;

  private static final int LAYOUT_ITEMSUBMITAREVIEW = 116;

  private static final int LAYOUT_ITEMSYNCHRONIZEDCLASSROOM = 117;

  private static final int LAYOUT_ITEMTEACHERCLASS = 118;

  private static final int LAYOUT_ITEMTEACHERCLASSSTUDENT = 119;

  private static final int LAYOUT_ITEMTEACHERCLASSTASK = 120;

  private static final int LAYOUT_ITEMTEACHERHOMEDRAW = 121;

  private static final int LAYOUT_ITEMTEACHERNOTIFY = 122;

  private static final int LAYOUT_ITEMTEACHERREVIEWS = 123;

  private static final int LAYOUT_ITEMTODAYSTASK = 124;

  private static final int LAYOUT_ITEMTRAININGPLAN = 125;

  private static final int LAYOUT_ITEMVIDEODETAILS = 126;

  private static final int LAYOUT_ITEMVIEWJOBS = 127;

  private static final int LAYOUT_ITEMWORKANALYSISGRADE = 128;

  private static final int LAYOUT_ITEMWORKANALYSISPROPORTION = 129;

  /**
   * Last item_ layout, number 130.
   */
  private static final int LAYOUT_ITEMWORKLIST = 130;

  /**
   * layout_video is the only layout in its prefix group and takes 131.
   */
  private static final int LAYOUT_LAYOUTVIDEO = 131;

  /**
   * Layouts named popwindow_ take 132 through 136, the last 5 numbers.
   */
  private static final int LAYOUT_POPWINDOWCHOOSE = 132;

  private static final int LAYOUT_POPWINDOWSELECTCLASS = 133;

  private static final int LAYOUT_POPWINDOWSELECTGRADE = 134;

  private static final int LAYOUT_POPWINDOWWRITECOLOR = 135;

  /**
   * Highest internal number. It equals the capacity hint given to both lookup tables, so a new
   * layout pushes all of them to 137.
   */
  private static final int LAYOUT_POPWINDOWWRITESIZE = 136;

  /**
   * Maps R.layout ids, whose values come from the resource build, to the dense 1–136 numbering
   * that the switch in getDataBinder jumps on. Capacity 136 is the exact entry count, so the array
   * does not grow while the static block fills it. Keys are kept sorted and found by binary
   * search. A put with a key already present replaces the old value, so two layouts sharing an id
   * would leave only the later mapping.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // The static block runs once, during class initialization, before any method of this class can
    // read the array. After that the array is only read. Example: after this put,
    // get(R.layout.activity_about) returns 1, which selects the first case of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_bind_the_smart_pen, LAYOUT_ACTIVITYBINDTHESMARTPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_buy_pen, LAYOUT_ACTIVITYBUYPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_calligraphy_video, LAYOUT_ACTIVITYCALLIGRAPHYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_class_schedule, LAYOUT_ACTIVITYCLASSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_cloud_library, LAYOUT_ACTIVITYCLOUDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_competition_my_works, LAYOUT_ACTIVITYCOMPETITIONMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_confirm_review, LAYOUT_ACTIVITYCONFIRMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_contact_customer_service, LAYOUT_ACTIVITYCONTACTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_draw_and_upload, LAYOUT_ACTIVITYDRAWANDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_draw_and_upload_list, LAYOUT_ACTIVITYDRAWANDUPLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_enlarge, LAYOUT_ACTIVITYENLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_event_registration, LAYOUT_ACTIVITYEVENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_grow_beans, LAYOUT_ACTIVITYGROWBEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_growing_bean_details, LAYOUT_ACTIVITYGROWINGBEANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_learn_to_punch, LAYOUT_ACTIVITYLEARNTOPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_learning_situation_report, LAYOUT_ACTIVITYLEARNINGSITUATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_my_creation, LAYOUT_ACTIVITYMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_product_recommendations, LAYOUT_ACTIVITYPRODUCTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_report_date, LAYOUT_ACTIVITYREPORTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_review_submission, LAYOUT_ACTIVITYREVIEWSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_scan_code_binding, LAYOUT_ACTIVITYSCANCODEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_sharing_and_publishing, LAYOUT_ACTIVITYSHARINGANDPUBLISHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_show_qr_code, LAYOUT_ACTIVITYSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_sketch_list, LAYOUT_ACTIVITYSKETCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_submit_areview, LAYOUT_ACTIVITYSUBMITAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_synchronized_classroom, LAYOUT_ACTIVITYSYNCHRONIZEDCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_teacher_details, LAYOUT_ACTIVITYTEACHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_teacher_reviews, LAYOUT_ACTIVITYTEACHERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_upload_competition_works, LAYOUT_ACTIVITYUPLOADCOMPETITIONWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_video_playback, LAYOUT_ACTIVITYVIDEOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_view_drawing, LAYOUT_ACTIVITYVIEWDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // Dialog entries 46 through 75 follow. Each put pairs a dialog_ resource id with the constant
    // of the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_add_paint_text, LAYOUT_DIALOGADDPAINTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_address_picker, LAYOUT_DIALOGADDRESSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_area_picker, LAYOUT_DIALOGAREAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_ble_link, LAYOUT_DIALOGBLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_choose_loginout, LAYOUT_DIALOGCHOOSELOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_current_state, LAYOUT_DIALOGCURRENTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_curriculum_detail, LAYOUT_DIALOGCURRICULUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_demonstrate, LAYOUT_DIALOGDEMONSTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_disband_class, LAYOUT_DIALOGDISBANDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_find_schools, LAYOUT_DIALOGFINDSCHOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_guide_pages, LAYOUT_DIALOGGUIDEPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_image_view, LAYOUT_DIALOGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_invitation_students, LAYOUT_DIALOGINVITATIONSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_mission_hall_error, LAYOUT_DIALOGMISSIONHALLERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_personal_profile, LAYOUT_DIALOGPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_privacy_rights, LAYOUT_DIALOGPRIVACYRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_scan_ble_pen, LAYOUT_DIALOGSCANBLEPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_school_picker, LAYOUT_DIALOGSCHOOLPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_search_school, LAYOUT_DIALOGSEARCHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_select_picture, LAYOUT_DIALOGSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_teacher_details, LAYOUT_DIALOGTEACHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_teacher_qr_code, LAYOUT_DIALOGTEACHERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_teacher_select_picture, LAYOUT_DIALOGTEACHERSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.dialog_whether_to_submit, LAYOUT_DIALOGWHETHERTOSUBMIT);
    // Fragment entries 76 through 84. A fragment layout passed to getDataBinder resolves through
    // these puts exactly as an activity layout does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_all_works, LAYOUT_FRAGMENTALLWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_competition, LAYOUT_FRAGMENTCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_competition_details, LAYOUT_FRAGMENTCOMPETITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_front_page, LAYOUT_FRAGMENTFRONTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_work_circle, LAYOUT_FRAGMENTWORKCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    // Layouts named include_, 85 through 89, are registered by their own R.layout ids. Binding one
    // of them directly goes through the same lookup as a top-level layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.include_draw_and_upload_guide, LAYOUT_INCLUDEDRAWANDUPLOADGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.include_front_page_guide, LAYOUT_INCLUDEFRONTPAGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.include_guide, LAYOUT_INCLUDEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.include_title_bar_two, LAYOUT_INCLUDETITLEBARTWO);
    // Item entries 90 through 130 follow. Each put pairs an item_ resource id with the constant of
    // the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_baby_list, LAYOUT_ITEMBABYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_bind_ble_pen, LAYOUT_ITEMBINDBLEPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_buy_pen, LAYOUT_ITEMBUYPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_calligraphy_video, LAYOUT_ITEMCALLIGRAPHYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_class_announcement, LAYOUT_ITEMCLASSANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_class_members, LAYOUT_ITEMCLASSMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_class_schedule, LAYOUT_ITEMCLASSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_class_task, LAYOUT_ITEMCLASSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_competition, LAYOUT_ITEMCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_curriculum, LAYOUT_ITEMCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_draw_and_upload, LAYOUT_ITEMDRAWANDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_draw_and_upload_list, LAYOUT_ITEMDRAWANDUPLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_draw_and_upload_list_img, LAYOUT_ITEMDRAWANDUPLOADLISTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_draw_viewpager, LAYOUT_ITEMDRAWVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_grade_analysis, LAYOUT_ITEMGRADEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_growing_bean_details, LAYOUT_ITEMGROWINGBEANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_invite_friends, LAYOUT_ITEMINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_mission_hall, LAYOUT_ITEMMISSIONHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_my_account, LAYOUT_ITEMMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_picker_school, LAYOUT_ITEMPICKERSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_recent_study, LAYOUT_ITEMRECENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_report_data, LAYOUT_ITEMREPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_sketch_list, LAYOUT_ITEMSKETCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_study, LAYOUT_ITEMSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_submit_a_review, LAYOUT_ITEMSUBMITAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_synchronized_classroom, LAYOUT_ITEMSYNCHRONIZEDCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_teacher_class, LAYOUT_ITEMTEACHERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_teacher_class_student, LAYOUT_ITEMTEACHERCLASSSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_teacher_class_task, LAYOUT_ITEMTEACHERCLASSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_teacher_home_draw, LAYOUT_ITEMTEACHERHOMEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_teacher_notify, LAYOUT_ITEMTEACHERNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_teacher_reviews, LAYOUT_ITEMTEACHERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_today_s_task, LAYOUT_ITEMTODAYSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_training_plan, LAYOUT_ITEMTRAININGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_video_details, LAYOUT_ITEMVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_view_jobs, LAYOUT_ITEMVIEWJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_work_analysis_grade, LAYOUT_ITEMWORKANALYSISGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_work_analysis_proportion, LAYOUT_ITEMWORKANALYSISPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.item_work_list, LAYOUT_ITEMWORKLIST);
    // Single entry for layout_video, internal number 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
    // Popwindow entries 132 through 136 close the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.popwindow_choose, LAYOUT_POPWINDOWCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.popwindow_select_class, LAYOUT_POPWINDOWSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.popwindow_select_grade, LAYOUT_POPWINDOWSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.popwindow_write_color, LAYOUT_POPWINDOWWRITECOLOR);
    // Final put, giving 136 entries in total, which matches the initial capacity and the count of
    // switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmeto.grow.grownote.R.layout.popwindow_write_size, LAYOUT_POPWINDOWWRITESIZE);
  }

  /**
   * Builds the binding for one inflated root view. The layout id chooses the binding class, and
   * the view's tag must then equal the single string that layout accepts, so a view from one
   * layout is never wrapped in another layout's binding. An unknown layout id gives null. A known
   * id with a null tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException. The component argument is passed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which is none of the 136 constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above are examined further; anything else skips straight to the final
    // return null. The tag is not read in that case, so a view with no tag is not an error when
    // its layout is not registered here.
    if(localizedLayoutId > 0) {
      // The tag is read once here and then compared by whichever case the switch selects.
      final Object tag = view.getTag();
      // Each case compares with literal.equals(tag), which would treat null as a mismatch anyway.
      // Testing null first gives a missing tag its own RuntimeException instead of the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that can reach the switch is one of the 136 constants, because only those were
      // put into the lookup. Each has a case that either returns or throws, so the switch never
      // completes normally.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_about maps to 1, and with tag
        // "layout/activity_about_0" a new ActivityAboutBindingImpl is returned. Because equals is
        // called on the string literal, a tag of another type, such as an Integer, fails the match
        // and reaches the throw instead of causing a ClassCastException.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString. For example, tag
          // "layout/activity_about_1" gives "The tag for activity_about is invalid. Received:
          // layout/activity_about_1".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDTHESMARTPEN: {
          if ("layout/activity_bind_the_smart_pen_0".equals(tag)) {
            return new ActivityBindTheSmartPenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_the_smart_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYPEN: {
          if ("layout/activity_buy_pen_0".equals(tag)) {
            return new ActivityBuyPenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLIGRAPHYVIDEO: {
          if ("layout/activity_calligraphy_video_0".equals(tag)) {
            return new ActivityCalligraphyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calligraphy_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSSCHEDULE: {
          if ("layout/activity_class_schedule_0".equals(tag)) {
            return new ActivityClassScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDLIBRARY: {
          if ("layout/activity_cloud_library_0".equals(tag)) {
            return new ActivityCloudLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPETITIONMYWORKS: {
          if ("layout/activity_competition_my_works_0".equals(tag)) {
            return new ActivityCompetitionMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMREVIEW: {
          if ("layout/activity_confirm_review_0".equals(tag)) {
            return new ActivityConfirmReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTCUSTOMERSERVICE: {
          if ("layout/activity_contact_customer_service_0".equals(tag)) {
            return new ActivityContactCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_customer_service is invalid. Received: " + tag);
        }
        // Only the exact tag "layout/activity_draw_and_upload_0" is accepted here. The longer tag
        // of activity_draw_and_upload_list is a different string and is rejected, even though the
        // two names share a prefix.
        case  LAYOUT_ACTIVITYDRAWANDUPLOAD: {
          if ("layout/activity_draw_and_upload_0".equals(tag)) {
            return new ActivityDrawAndUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_and_upload is invalid. Received: " + tag);
        }
        // Internal number 13. It is reached only when layoutId is
        // R.layout.activity_draw_and_upload_list, and that layout's tag carries the _list suffix
        // before _0.
        case  LAYOUT_ACTIVITYDRAWANDUPLOADLIST: {
          if ("layout/activity_draw_and_upload_list_0".equals(tag)) {
            return new ActivityDrawAndUploadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_and_upload_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENLARGE: {
          if ("layout/activity_enlarge_0".equals(tag)) {
            return new ActivityEnlargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enlarge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_event_details_0".equals(tag)) {
            return new ActivityEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTREGISTRATION: {
          if ("layout/activity_event_registration_0".equals(tag)) {
            return new ActivityEventRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWBEANS: {
          if ("layout/activity_grow_beans_0".equals(tag)) {
            return new ActivityGrowBeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grow_beans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWINGBEANDETAILS: {
          if ("layout/activity_growing_bean_details_0".equals(tag)) {
            return new ActivityGrowingBeanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growing_bean_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBDETAILS: {
          if ("layout/activity_job_details_0".equals(tag)) {
            return new ActivityJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNTOPUNCH: {
          if ("layout/activity_learn_to_punch_0".equals(tag)) {
            return new ActivityLearnToPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_to_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNINGSITUATIONREPORT: {
          if ("layout/activity_learning_situation_report_0".equals(tag)) {
            return new ActivityLearningSituationReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_situation_report is invalid. Received: " + tag);
        }
        // Worked example for a commonly bound screen: R.layout.activity_main maps to 22. Tag
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, and a null tag would already
        // have thrown before the switch.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCREATION: {
          if ("layout/activity_my_creation_0".equals(tag)) {
            return new ActivityMyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
          if ("layout/activity_privacy_agreement_0".equals(tag)) {
            return new ActivityPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTRECOMMENDATIONS: {
          if ("layout/activity_product_recommendations_0".equals(tag)) {
            return new ActivityProductRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_recommendations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDATE: {
          if ("layout/activity_report_date_0".equals(tag)) {
            return new ActivityReportDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWSUBMISSION: {
          if ("layout/activity_review_submission_0".equals(tag)) {
            return new ActivityReviewSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODEBINDING: {
          if ("layout/activity_scan_code_binding_0".equals(tag)) {
            return new ActivityScanCodeBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARINGANDPUBLISHING: {
          if ("layout/activity_sharing_and_publishing_0".equals(tag)) {
            return new ActivitySharingAndPublishingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sharing_and_publishing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWQRCODE: {
          if ("layout/activity_show_qr_code_0".equals(tag)) {
            return new ActivityShowQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKETCHLIST: {
          if ("layout/activity_sketch_list_0".equals(tag)) {
            return new ActivitySketchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sketch_list is invalid. Received: " + tag);
        }
        // The tag follows this layout's name exactly as it stands, activity_submit_areview. A tag
        // spelled like the item layout's name, "layout/activity_submit_a_review_0", does not match
        // and throws.
        case  LAYOUT_ACTIVITYSUBMITAREVIEW: {
          if ("layout/activity_submit_areview_0".equals(tag)) {
            return new ActivitySubmitAreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_areview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCHRONIZEDCLASSROOM: {
          if ("layout/activity_synchronized_classroom_0".equals(tag)) {
            return new ActivitySynchronizedClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_synchronized_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERDETAILS: {
          if ("layout/activity_teacher_details_0".equals(tag)) {
            return new ActivityTeacherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERREVIEWS: {
          if ("layout/activity_teacher_reviews_0".equals(tag)) {
            return new ActivityTeacherReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCOMPETITIONWORKS: {
          if ("layout/activity_upload_competition_works_0".equals(tag)) {
            return new ActivityUploadCompetitionWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_competition_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYBACK: {
          if ("layout/activity_video_playback_0".equals(tag)) {
            return new ActivityVideoPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWDRAWING: {
          if ("layout/activity_view_drawing_0".equals(tag)) {
            return new ActivityViewDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Dialog cases follow, 46 through 75. Each accepts the tag "layout/", the dialog layout
        // name, then "_0", and builds the Dialog binding class of the same name.
        case  LAYOUT_DIALOGADDPAINTTEXT: {
          if ("layout/dialog_add_paint_text_0".equals(tag)) {
            return new DialogAddPaintTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_paint_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSPICKER: {
          if ("layout/dialog_address_picker_0".equals(tag)) {
            return new DialogAddressPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREAPICKER: {
          if ("layout/dialog_area_picker_0".equals(tag)) {
            return new DialogAreaPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLELINK: {
          if ("layout/dialog_ble_link_0".equals(tag)) {
            return new DialogBleLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ble_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSELOGINOUT: {
          if ("layout/dialog_choose_loginout_0".equals(tag)) {
            return new DialogChooseLoginoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_loginout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRENTSTATE: {
          if ("layout/dialog_current_state_0".equals(tag)) {
            return new DialogCurrentStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_current_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRICULUMDETAIL: {
          if ("layout/dialog_curriculum_detail_0".equals(tag)) {
            return new DialogCurriculumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_curriculum_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEMONSTRATE: {
          if ("layout/dialog_demonstrate_0".equals(tag)) {
            return new DialogDemonstrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_demonstrate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISBANDCLASS: {
          if ("layout/dialog_disband_class_0".equals(tag)) {
            return new DialogDisbandClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disband_class is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINDSCHOOLS: {
          if ("layout/dialog_find_schools_0".equals(tag)) {
            return new DialogFindSchoolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find_schools is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEPAGES: {
          if ("layout/dialog_guide_pages_0".equals(tag)) {
            return new DialogGuidePagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEVIEW: {
          if ("layout/dialog_image_view_0".equals(tag)) {
            return new DialogImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITATIONSTUDENTS: {
          if ("layout/dialog_invitation_students_0".equals(tag)) {
            return new DialogInvitationStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invitation_students is invalid. Received: " + tag);
        }
        // Round-trip trace: getLayoutId("layout/dialog_loading_0") returns
        // R.layout.dialog_loading. Passing that id here maps it to 59, lands on this case, and the
        // same tag string then passes the equals check, so a DialogLoadingBindingImpl is built.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMISSIONHALLERROR: {
          if ("layout/dialog_mission_hall_error_0".equals(tag)) {
            return new DialogMissionHallErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mission_hall_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSONALPROFILE: {
          if ("layout/dialog_personal_profile_0".equals(tag)) {
            return new DialogPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYRIGHTS: {
          if ("layout/dialog_privacy_rights_0".equals(tag)) {
            return new DialogPrivacyRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANBLEPEN: {
          if ("layout/dialog_scan_ble_pen_0".equals(tag)) {
            return new DialogScanBlePenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_ble_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHOOLPICKER: {
          if ("layout/dialog_school_picker_0".equals(tag)) {
            return new DialogSchoolPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_school_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHSCHOOL: {
          if ("layout/dialog_search_school_0".equals(tag)) {
            return new DialogSearchSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_school is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPICTURE: {
          if ("layout/dialog_select_picture_0".equals(tag)) {
            return new DialogSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_picture is invalid. Received: " + tag);
        }
        // Exact matching keeps this case apart from dialog_share_image. A tag
        // "layout/dialog_share_image_0" never arrives here anyway, because that layout's id maps
        // to 69, not 68.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Number 69. The required tag extends dialog_share's tag with "_image", and only this full
        // string passes.
        case  LAYOUT_DIALOGSHAREIMAGE: {
          if ("layout/dialog_share_image_0".equals(tag)) {
            return new DialogShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEACHERDETAILS: {
          if ("layout/dialog_teacher_details_0".equals(tag)) {
            return new DialogTeacherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teacher_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEACHERQRCODE: {
          if ("layout/dialog_teacher_qr_code_0".equals(tag)) {
            return new DialogTeacherQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teacher_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEACHERSELECTPICTURE: {
          if ("layout/dialog_teacher_select_picture_0".equals(tag)) {
            return new DialogTeacherSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teacher_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHETHERTOSUBMIT: {
          if ("layout/dialog_whether_to_submit_0".equals(tag)) {
            return new DialogWhetherToSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_whether_to_submit is invalid. Received: " + tag);
        }
        // Fragment cases, 76 through 84. They follow the same tag-check-then-construct rule as the
        // activity and dialog cases.
        case  LAYOUT_FRAGMENTALLWORKS: {
          if ("layout/fragment_all_works_0".equals(tag)) {
            return new FragmentAllWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITION: {
          if ("layout/fragment_competition_0".equals(tag)) {
            return new FragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition is invalid. Received: " + tag);
        }
        // fragment_competition_details has number 78, separate from fragment_competition at 77.
        // Each checks its own full tag string.
        case  LAYOUT_FRAGMENTCOMPETITIONDETAILS: {
          if ("layout/fragment_competition_details_0".equals(tag)) {
            return new FragmentCompetitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRONTPAGE: {
          if ("layout/fragment_front_page_0".equals(tag)) {
            return new FragmentFrontPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_front_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCIRCLE: {
          if ("layout/fragment_work_circle_0".equals(tag)) {
            return new FragmentWorkCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLIST: {
          if ("layout/fragment_work_list_0".equals(tag)) {
            return new FragmentWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
        }
        // Cases for layouts named include_, 85 through 89. Each include layout is matched and
        // bound by its own tag, independently of any layout that contains it.
        case  LAYOUT_INCLUDEDRAWANDUPLOADGUIDE: {
          if ("layout/include_draw_and_upload_guide_0".equals(tag)) {
            return new IncludeDrawAndUploadGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_draw_and_upload_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFRONTPAGEGUIDE: {
          if ("layout/include_front_page_guide_0".equals(tag)) {
            return new IncludeFrontPageGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_front_page_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGUIDE: {
          if ("layout/include_guide_0".equals(tag)) {
            return new IncludeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        // Number 89. The tag must carry the "_two" suffix, so the tag of include_title_bar is
        // rejected here.
        case  LAYOUT_INCLUDETITLEBARTWO: {
          if ("layout/include_title_bar_two_0".equals(tag)) {
            return new IncludeTitleBarTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_two is invalid. Received: " + tag);
        }
        // Item cases, 90 through 130. This is the longest run of cases, one per item_ layout.
        case  LAYOUT_ITEMBABYLIST: {
          if ("layout/item_baby_list_0".equals(tag)) {
            return new ItemBabyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDBLEPEN: {
          if ("layout/item_bind_ble_pen_0".equals(tag)) {
            return new ItemBindBlePenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bind_ble_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYPEN: {
          if ("layout/item_buy_pen_0".equals(tag)) {
            return new ItemBuyPenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_pen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLIGRAPHYVIDEO: {
          if ("layout/item_calligraphy_video_0".equals(tag)) {
            return new ItemCalligraphyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calligraphy_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSANNOUNCEMENT: {
          if ("layout/item_class_announcement_0".equals(tag)) {
            return new ItemClassAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSMEMBERS: {
          if ("layout/item_class_members_0".equals(tag)) {
            return new ItemClassMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSSCHEDULE: {
          if ("layout/item_class_schedule_0".equals(tag)) {
            return new ItemClassScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSTASK: {
          if ("layout/item_class_task_0".equals(tag)) {
            return new ItemClassTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPETITION: {
          if ("layout/item_competition_0".equals(tag)) {
            return new ItemCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRICULUM: {
          if ("layout/item_curriculum_0".equals(tag)) {
            return new ItemCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWANDUPLOAD: {
          if ("layout/item_draw_and_upload_0".equals(tag)) {
            return new ItemDrawAndUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_and_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWANDUPLOADLIST: {
          if ("layout/item_draw_and_upload_list_0".equals(tag)) {
            return new ItemDrawAndUploadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_and_upload_list is invalid. Received: " + tag);
        }
        // Number 102. The _img suffix makes this tag distinct from item_draw_and_upload_list's
        // tag, which belongs to case 101.
        case  LAYOUT_ITEMDRAWANDUPLOADLISTIMG: {
          if ("layout/item_draw_and_upload_list_img_0".equals(tag)) {
            return new ItemDrawAndUploadListImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_and_upload_list_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWVIEWPAGER: {
          if ("layout/item_draw_viewpager_0".equals(tag)) {
            return new ItemDrawViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADEANALYSIS: {
          if ("layout/item_grade_analysis_0".equals(tag)) {
            return new ItemGradeAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROWINGBEANDETAILS: {
          if ("layout/item_growing_bean_details_0".equals(tag)) {
            return new ItemGrowingBeanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growing_bean_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIENDS: {
          if ("layout/item_invite_friends_0".equals(tag)) {
            return new ItemInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new ItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONHALL: {
          if ("layout/item_mission_hall_0".equals(tag)) {
            return new ItemMissionHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYACCOUNT: {
          if ("layout/item_my_account_0".equals(tag)) {
            return new ItemMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKERSCHOOL: {
          if ("layout/item_picker_school_0".equals(tag)) {
            return new ItemPickerSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSTUDY: {
          if ("layout/item_recent_study_0".equals(tag)) {
            return new ItemRecentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTDATA: {
          if ("layout/item_report_data_0".equals(tag)) {
            return new ItemReportDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNIN: {
          if ("layout/item_sign_in_0".equals(tag)) {
            return new ItemSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKETCHLIST: {
          if ("layout/item_sketch_list_0".equals(tag)) {
            return new ItemSketchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sketch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDY: {
          if ("layout/item_study_0".equals(tag)) {
            return new ItemStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study is invalid. Received: " + tag);
        }
        // This item layout's tag is spelled item_submit_a_review, unlike the
        // activity_submit_areview case. Each case checks only its own spelling.
        case  LAYOUT_ITEMSUBMITAREVIEW: {
          if ("layout/item_submit_a_review_0".equals(tag)) {
            return new ItemSubmitAReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submit_a_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYNCHRONIZEDCLASSROOM: {
          if ("layout/item_synchronized_classroom_0".equals(tag)) {
            return new ItemSynchronizedClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_synchronized_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCLASS: {
          if ("layout/item_teacher_class_0".equals(tag)) {
            return new ItemTeacherClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_class is invalid. Received: " + tag);
        }
        // Number 119, between item_teacher_class at 118 and item_teacher_class_task at 120. The
        // three tags differ only in their suffixes and are told apart by exact equality.
        case  LAYOUT_ITEMTEACHERCLASSSTUDENT: {
          if ("layout/item_teacher_class_student_0".equals(tag)) {
            return new ItemTeacherClassStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_class_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCLASSTASK: {
          if ("layout/item_teacher_class_task_0".equals(tag)) {
            return new ItemTeacherClassTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_class_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERHOMEDRAW: {
          if ("layout/item_teacher_home_draw_0".equals(tag)) {
            return new ItemTeacherHomeDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_home_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERNOTIFY: {
          if ("layout/item_teacher_notify_0".equals(tag)) {
            return new ItemTeacherNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERREVIEWS: {
          if ("layout/item_teacher_reviews_0".equals(tag)) {
            return new ItemTeacherReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYSTASK: {
          if ("layout/item_today_s_task_0".equals(tag)) {
            return new ItemTodaySTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_s_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGPLAN: {
          if ("layout/item_training_plan_0".equals(tag)) {
            return new ItemTrainingPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAILS: {
          if ("layout/item_video_details_0".equals(tag)) {
            return new ItemVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWJOBS: {
          if ("layout/item_view_jobs_0".equals(tag)) {
            return new ItemViewJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKANALYSISGRADE: {
          if ("layout/item_work_analysis_grade_0".equals(tag)) {
            return new ItemWorkAnalysisGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_analysis_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKANALYSISPROPORTION: {
          if ("layout/item_work_analysis_proportion_0".equals(tag)) {
            return new ItemWorkAnalysisProportionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_analysis_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKLIST: {
          if ("layout/item_work_list_0".equals(tag)) {
            return new ItemWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_list is invalid. Received: " + tag);
        }
        // layout_video, number 131, is handled like every other entry: an exact tag check, then
        // construction.
        case  LAYOUT_LAYOUTVIDEO: {
          if ("layout/layout_video_0".equals(tag)) {
            return new LayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
        }
        // Popwindow cases, 132 through 136, close the switch.
        case  LAYOUT_POPWINDOWCHOOSE: {
          if ("layout/popwindow_choose_0".equals(tag)) {
            return new PopwindowChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWSELECTCLASS: {
          if ("layout/popwindow_select_class_0".equals(tag)) {
            return new PopwindowSelectClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_select_class is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWSELECTGRADE: {
          if ("layout/popwindow_select_grade_0".equals(tag)) {
            return new PopwindowSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_select_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWWRITECOLOR: {
          if ("layout/popwindow_write_color_0".equals(tag)) {
            return new PopwindowWriteColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_write_color is invalid. Received: " + tag);
        }
        // Last case, number 136. Any case added later goes after this one, with the new constant.
        case  LAYOUT_POPWINDOWWRITESIZE: {
          if ("layout/popwindow_write_size_0".equals(tag)) {
            return new PopwindowWriteSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_write_size is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every registered id
    // returns or throws inside the switch. Returning null here signals that this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It reads the tag only from views[0]. A null
   * or empty array gives null before any lookup, and a registered layout whose first view has no
   * tag throws RuntimeException. The switch below has no case labels, so every other call, for
   * registered and unregistered layouts alike, ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested first so that the views[0] access below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unregistered id gives 0 and skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every internal number passes through the switch without returning.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, which can then be passed to
   * getDataBinder. A null tag, or any tag not in the table, gives 0. Example:
   * "layout/item_work_list_0" yields R.layout.item_work_list, while "layout/item_work_list_1" or
   * plain "item_work_list" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag does not trigger initialization of
    // InnerLayoutIdLookup. HashMap would accept a null key and simply find nothing.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer. The 136-entry map
    // is therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer objects. The null test has to come before unboxing, since unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id, or null for any id not in InnerBrLookup. With the single
   * entry present, 0 gives "_all" and any other value, such as 1 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent, and no default is substituted, so the
    // caller receives that null directly.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the base adapters library's
   * DataBinderMapperImpl. That class shares this class's simple name, so it has to be written
   * fully qualified here. The list's capacity of 1 matches its single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table. As a static nested class it is initialized only when sKeys
   * is first read, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 covers the single entry put below, id 0 under the name "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. Each key is the same literal that the
   * matching case in getDataBinder accepts. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP sends to that case, so a tag passed through getLayoutId and then
   * getDataBinder lands back on the case that accepts it. Changing a tag in only one place breaks
   * that round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(136) rounds its table up to 256 buckets, and at the default 0.75 load factor the
     * resize threshold is 192. All 136 puts therefore fit without a rehash. Keys compare with
     * String.equals, so lookups are exact and case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Every key shown is built the same way: "layout/", then the layout name, then "_0". For
      // example, activity_about becomes "layout/activity_about_0".
      sKeys.put("layout/activity_about_0", com.dalmeto.grow.grownote.R.layout.activity_about);
      sKeys.put("layout/activity_bind_the_smart_pen_0", com.dalmeto.grow.grownote.R.layout.activity_bind_the_smart_pen);
      sKeys.put("layout/activity_buy_pen_0", com.dalmeto.grow.grownote.R.layout.activity_buy_pen);
      sKeys.put("layout/activity_calligraphy_video_0", com.dalmeto.grow.grownote.R.layout.activity_calligraphy_video);
      sKeys.put("layout/activity_change_password_0", com.dalmeto.grow.grownote.R.layout.activity_change_password);
      sKeys.put("layout/activity_class_schedule_0", com.dalmeto.grow.grownote.R.layout.activity_class_schedule);
      sKeys.put("layout/activity_cloud_library_0", com.dalmeto.grow.grownote.R.layout.activity_cloud_library);
      sKeys.put("layout/activity_competition_my_works_0", com.dalmeto.grow.grownote.R.layout.activity_competition_my_works);
      sKeys.put("layout/activity_confirm_order_0", com.dalmeto.grow.grownote.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_confirm_review_0", com.dalmeto.grow.grownote.R.layout.activity_confirm_review);
      sKeys.put("layout/activity_contact_customer_service_0", com.dalmeto.grow.grownote.R.layout.activity_contact_customer_service);
      sKeys.put("layout/activity_draw_and_upload_0", com.dalmeto.grow.grownote.R.layout.activity_draw_and_upload);
      sKeys.put("layout/activity_draw_and_upload_list_0", com.dalmeto.grow.grownote.R.layout.activity_draw_and_upload_list);
      sKeys.put("layout/activity_enlarge_0", com.dalmeto.grow.grownote.R.layout.activity_enlarge);
      sKeys.put("layout/activity_event_details_0", com.dalmeto.grow.grownote.R.layout.activity_event_details);
      sKeys.put("layout/activity_event_registration_0", com.dalmeto.grow.grownote.R.layout.activity_event_registration);
      sKeys.put("layout/activity_grow_beans_0", com.dalmeto.grow.grownote.R.layout.activity_grow_beans);
      sKeys.put("layout/activity_growing_bean_details_0", com.dalmeto.grow.grownote.R.layout.activity_growing_bean_details);
      sKeys.put("layout/activity_job_details_0", com.dalmeto.grow.grownote.R.layout.activity_job_details);
      sKeys.put("layout/activity_learn_to_punch_0", com.dalmeto.grow.grownote.R.layout.activity_learn_to_punch);
      sKeys.put("layout/activity_learning_situation_report_0", com.dalmeto.grow.grownote.R.layout.activity_learning_situation_report);
      sKeys.put("layout/activity_main_0", com.dalmeto.grow.grownote.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", com.dalmeto.grow.grownote.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_creation_0", com.dalmeto.grow.grownote.R.layout.activity_my_creation);
      sKeys.put("layout/activity_nick_name_0", com.dalmeto.grow.grownote.R.layout.activity_nick_name);
      sKeys.put("layout/activity_personal_information_0", com.dalmeto.grow.grownote.R.layout.activity_personal_information);
      sKeys.put("layout/activity_privacy_agreement_0", com.dalmeto.grow.grownote.R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_product_recommendations_0", com.dalmeto.grow.grownote.R.layout.activity_product_recommendations);
      sKeys.put("layout/activity_report_date_0", com.dalmeto.grow.grownote.R.layout.activity_report_date);
      sKeys.put("layout/activity_review_submission_0", com.dalmeto.grow.grownote.R.layout.activity_review_submission);
      sKeys.put("layout/activity_scan_code_binding_0", com.dalmeto.grow.grownote.R.layout.activity_scan_code_binding);
      sKeys.put("layout/activity_set_up_0", com.dalmeto.grow.grownote.R.layout.activity_set_up);
      sKeys.put("layout/activity_sharing_and_publishing_0", com.dalmeto.grow.grownote.R.layout.activity_sharing_and_publishing);
      sKeys.put("layout/activity_show_qr_code_0", com.dalmeto.grow.grownote.R.layout.activity_show_qr_code);
      sKeys.put("layout/activity_sketch_list_0", com.dalmeto.grow.grownote.R.layout.activity_sketch_list);
      sKeys.put("layout/activity_submit_areview_0", com.dalmeto.grow.grownote.R.layout.activity_submit_areview);
      sKeys.put("layout/activity_success_0", com.dalmeto.grow.grownote.R.layout.activity_success);
      sKeys.put("layout/activity_synchronized_classroom_0", com.dalmeto.grow.grownote.R.layout.activity_synchronized_classroom);
      sKeys.put("layout/activity_teacher_details_0", com.dalmeto.grow.grownote.R.layout.activity_teacher_details);
      sKeys.put("layout/activity_teacher_reviews_0", com.dalmeto.grow.grownote.R.layout.activity_teacher_reviews);
      sKeys.put("layout/activity_upload_competition_works_0", com.dalmeto.grow.grownote.R.layout.activity_upload_competition_works);
      sKeys.put("layout/activity_video_details_0", com.dalmeto.grow.grownote.R.layout.activity_video_details);
      sKeys.put("layout/activity_video_playback_0", com.dalmeto.grow.grownote.R.layout.activity_video_playback);
      sKeys.put("layout/activity_view_drawing_0", com.dalmeto.grow.grownote.R.layout.activity_view_drawing);
      sKeys.put("layout/activity_withdraw_0", com.dalmeto.grow.grownote.R.layout.activity_withdraw);
      // Dialog tags follow, in the same order as the internal numbers 46 to 75, although order
      // does not matter in a HashMap.
      sKeys.put("layout/dialog_add_paint_text_0", com.dalmeto.grow.grownote.R.layout.dialog_add_paint_text);
      sKeys.put("layout/dialog_address_picker_0", com.dalmeto.grow.grownote.R.layout.dialog_address_picker);
      sKeys.put("layout/dialog_area_picker_0", com.dalmeto.grow.grownote.R.layout.dialog_area_picker);
      sKeys.put("layout/dialog_ble_link_0", com.dalmeto.grow.grownote.R.layout.dialog_ble_link);
      sKeys.put("layout/dialog_choose_loginout_0", com.dalmeto.grow.grownote.R.layout.dialog_choose_loginout);
      sKeys.put("layout/dialog_current_state_0", com.dalmeto.grow.grownote.R.layout.dialog_current_state);
      sKeys.put("layout/dialog_curriculum_detail_0", com.dalmeto.grow.grownote.R.layout.dialog_curriculum_detail);
      sKeys.put("layout/dialog_demonstrate_0", com.dalmeto.grow.grownote.R.layout.dialog_demonstrate);
      sKeys.put("layout/dialog_disband_class_0", com.dalmeto.grow.grownote.R.layout.dialog_disband_class);
      sKeys.put("layout/dialog_find_schools_0", com.dalmeto.grow.grownote.R.layout.dialog_find_schools);
      sKeys.put("layout/dialog_guide_pages_0", com.dalmeto.grow.grownote.R.layout.dialog_guide_pages);
      sKeys.put("layout/dialog_image_view_0", com.dalmeto.grow.grownote.R.layout.dialog_image_view);
      sKeys.put("layout/dialog_invitation_students_0", com.dalmeto.grow.grownote.R.layout.dialog_invitation_students);
      sKeys.put("layout/dialog_loading_0", com.dalmeto.grow.grownote.R.layout.dialog_loading);
      sKeys.put("layout/dialog_mission_hall_error_0", com.dalmeto.grow.grownote.R.layout.dialog_mission_hall_error);
      sKeys.put("layout/dialog_personal_profile_0", com.dalmeto.grow.grownote.R.layout.dialog_personal_profile);
      sKeys.put("layout/dialog_picker_0", com.dalmeto.grow.grownote.R.layout.dialog_picker);
      sKeys.put("layout/dialog_privacy_rights_0", com.dalmeto.grow.grownote.R.layout.dialog_privacy_rights);
      sKeys.put("layout/dialog_scan_ble_pen_0", com.dalmeto.grow.grownote.R.layout.dialog_scan_ble_pen);
      sKeys.put("layout/dialog_school_picker_0", com.dalmeto.grow.grownote.R.layout.dialog_school_picker);
      sKeys.put("layout/dialog_search_school_0", com.dalmeto.grow.grownote.R.layout.dialog_search_school);
      sKeys.put("layout/dialog_select_picture_0", com.dalmeto.grow.grownote.R.layout.dialog_select_picture);
      sKeys.put("layout/dialog_share_0", com.dalmeto.grow.grownote.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_image_0", com.dalmeto.grow.grownote.R.layout.dialog_share_image);
      sKeys.put("layout/dialog_teacher_details_0", com.dalmeto.grow.grownote.R.layout.dialog_teacher_details);
      sKeys.put("layout/dialog_teacher_qr_code_0", com.dalmeto.grow.grownote.R.layout.dialog_teacher_qr_code);
      sKeys.put("layout/dialog_teacher_select_picture_0", com.dalmeto.grow.grownote.R.layout.dialog_teacher_select_picture);
      sKeys.put("layout/dialog_time_picker_0", com.dalmeto.grow.grownote.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_update_0", com.dalmeto.grow.grownote.R.layout.dialog_update);
      sKeys.put("layout/dialog_whether_to_submit_0", com.dalmeto.grow.grownote.R.layout.dialog_whether_to_submit);
      // Fragment tags, matching the fragment cases 76 to 84 one for one.
      sKeys.put("layout/fragment_all_works_0", com.dalmeto.grow.grownote.R.layout.fragment_all_works);
      sKeys.put("layout/fragment_competition_0", com.dalmeto.grow.grownote.R.layout.fragment_competition);
      sKeys.put("layout/fragment_competition_details_0", com.dalmeto.grow.grownote.R.layout.fragment_competition_details);
      sKeys.put("layout/fragment_front_page_0", com.dalmeto.grow.grownote.R.layout.fragment_front_page);
      sKeys.put("layout/fragment_leaderboard_0", com.dalmeto.grow.grownote.R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_mine_0", com.dalmeto.grow.grownote.R.layout.fragment_mine);
      sKeys.put("layout/fragment_study_0", com.dalmeto.grow.grownote.R.layout.fragment_study);
      sKeys.put("layout/fragment_work_circle_0", com.dalmeto.grow.grownote.R.layout.fragment_work_circle);
      sKeys.put("layout/fragment_work_list_0", com.dalmeto.grow.grownote.R.layout.fragment_work_list);
      // Tags for layouts named include_. Each maps to its own R.layout id, so getLayoutId resolves
      // these the same way as top-level layouts.
      sKeys.put("layout/include_draw_and_upload_guide_0", com.dalmeto.grow.grownote.R.layout.include_draw_and_upload_guide);
      sKeys.put("layout/include_front_page_guide_0", com.dalmeto.grow.grownote.R.layout.include_front_page_guide);
      sKeys.put("layout/include_guide_0", com.dalmeto.grow.grownote.R.layout.include_guide);
      sKeys.put("layout/include_title_bar_0", com.dalmeto.grow.grownote.R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_two_0", com.dalmeto.grow.grownote.R.layout.include_title_bar_two);
      // Item tags follow, 41 entries paired with the item cases.
      sKeys.put("layout/item_baby_list_0", com.dalmeto.grow.grownote.R.layout.item_baby_list);
      sKeys.put("layout/item_bind_ble_pen_0", com.dalmeto.grow.grownote.R.layout.item_bind_ble_pen);
      sKeys.put("layout/item_buy_pen_0", com.dalmeto.grow.grownote.R.layout.item_buy_pen);
      sKeys.put("layout/item_calligraphy_video_0", com.dalmeto.grow.grownote.R.layout.item_calligraphy_video);
      sKeys.put("layout/item_class_announcement_0", com.dalmeto.grow.grownote.R.layout.item_class_announcement);
      sKeys.put("layout/item_class_members_0", com.dalmeto.grow.grownote.R.layout.item_class_members);
      sKeys.put("layout/item_class_schedule_0", com.dalmeto.grow.grownote.R.layout.item_class_schedule);
      sKeys.put("layout/item_class_task_0", com.dalmeto.grow.grownote.R.layout.item_class_task);
      sKeys.put("layout/item_competition_0", com.dalmeto.grow.grownote.R.layout.item_competition);
      sKeys.put("layout/item_curriculum_0", com.dalmeto.grow.grownote.R.layout.item_curriculum);
      sKeys.put("layout/item_draw_and_upload_0", com.dalmeto.grow.grownote.R.layout.item_draw_and_upload);
      sKeys.put("layout/item_draw_and_upload_list_0", com.dalmeto.grow.grownote.R.layout.item_draw_and_upload_list);
      sKeys.put("layout/item_draw_and_upload_list_img_0", com.dalmeto.grow.grownote.R.layout.item_draw_and_upload_list_img);
      sKeys.put("layout/item_draw_viewpager_0", com.dalmeto.grow.grownote.R.layout.item_draw_viewpager);
      sKeys.put("layout/item_grade_analysis_0", com.dalmeto.grow.grownote.R.layout.item_grade_analysis);
      sKeys.put("layout/item_growing_bean_details_0", com.dalmeto.grow.grownote.R.layout.item_growing_bean_details);
      sKeys.put("layout/item_invite_friends_0", com.dalmeto.grow.grownote.R.layout.item_invite_friends);
      sKeys.put("layout/item_leaderboard_0", com.dalmeto.grow.grownote.R.layout.item_leaderboard);
      sKeys.put("layout/item_mission_hall_0", com.dalmeto.grow.grownote.R.layout.item_mission_hall);
      sKeys.put("layout/item_my_account_0", com.dalmeto.grow.grownote.R.layout.item_my_account);
      sKeys.put("layout/item_picker_school_0", com.dalmeto.grow.grownote.R.layout.item_picker_school);
      sKeys.put("layout/item_recent_study_0", com.dalmeto.grow.grownote.R.layout.item_recent_study);
      sKeys.put("layout/item_report_data_0", com.dalmeto.grow.grownote.R.layout.item_report_data);
      sKeys.put("layout/item_sign_in_0", com.dalmeto.grow.grownote.R.layout.item_sign_in);
      sKeys.put("layout/item_sketch_list_0", com.dalmeto.grow.grownote.R.layout.item_sketch_list);
      sKeys.put("layout/item_study_0", com.dalmeto.grow.grownote.R.layout.item_study);
      sKeys.put("layout/item_submit_a_review_0", com.dalmeto.grow.grownote.R.layout.item_submit_a_review);
      sKeys.put("layout/item_synchronized_classroom_0", com.dalmeto.grow.grownote.R.layout.item_synchronized_classroom);
      sKeys.put("layout/item_teacher_class_0", com.dalmeto.grow.grownote.R.layout.item_teacher_class);
      sKeys.put("layout/item_teacher_class_student_0", com.dalmeto.grow.grownote.R.layout.item_teacher_class_student);
      sKeys.put("layout/item_teacher_class_task_0", com.dalmeto.grow.grownote.R.layout.item_teacher_class_task);
      sKeys.put("layout/item_teacher_home_draw_0", com.dalmeto.grow.grownote.R.layout.item_teacher_home_draw);
      sKeys.put("layout/item_teacher_notify_0", com.dalmeto.grow.grownote.R.layout.item_teacher_notify);
      sKeys.put("layout/item_teacher_reviews_0", com.dalmeto.grow.grownote.R.layout.item_teacher_reviews);
      sKeys.put("layout/item_today_s_task_0", com.dalmeto.grow.grownote.R.layout.item_today_s_task);
      sKeys.put("layout/item_training_plan_0", com.dalmeto.grow.grownote.R.layout.item_training_plan);
      sKeys.put("layout/item_video_details_0", com.dalmeto.grow.grownote.R.layout.item_video_details);
      sKeys.put("layout/item_view_jobs_0", com.dalmeto.grow.grownote.R.layout.item_view_jobs);
      sKeys.put("layout/item_work_analysis_grade_0", com.dalmeto.grow.grownote.R.layout.item_work_analysis_grade);
      sKeys.put("layout/item_work_analysis_proportion_0", com.dalmeto.grow.grownote.R.layout.item_work_analysis_proportion);
      sKeys.put("layout/item_work_list_0", com.dalmeto.grow.grownote.R.layout.item_work_list);
      // Tag for layout_video, paired with internal number 131 through its layout id.
      sKeys.put("layout/layout_video_0", com.dalmeto.grow.grownote.R.layout.layout_video);
      // Popwindow tags follow, the last five keys in the map.
      sKeys.put("layout/popwindow_choose_0", com.dalmeto.grow.grownote.R.layout.popwindow_choose);
      sKeys.put("layout/popwindow_select_class_0", com.dalmeto.grow.grownote.R.layout.popwindow_select_class);
      sKeys.put("layout/popwindow_select_grade_0", com.dalmeto.grow.grownote.R.layout.popwindow_select_grade);
      sKeys.put("layout/popwindow_write_color_0", com.dalmeto.grow.grownote.R.layout.popwindow_write_color);
      // Last key, bringing the map to 136 entries, the same count as the other two tables.
      sKeys.put("layout/popwindow_write_size_0", com.dalmeto.grow.grownote.R.layout.popwindow_write_size);
    }
  }
}
