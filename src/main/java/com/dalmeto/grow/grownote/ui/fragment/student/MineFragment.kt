/*
 * Fills a profile page with the stored user's data and routes taps on its items to other screens.
 * initListener gathers the clickable views from the inflated layout and passes them to
 * setClickListener, then lets MinePresenter add its own listeners. Taps reach onSubClick, which
 * maps each view id to an activity launch through IntentUtils, a toast, or a choice based on the
 * user's role_type. onResume reads the user again through Utils.getUser each time the page returns
 * to the foreground, so the bean count, ask counts, avatar and nickname reflect changes made on
 * other screens.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.activity.GrowBeansActivity
import com.dalmeto.grow.grownote.ui.activity.InviteFriendsActivity
import com.dalmeto.grow.grownote.ui.activity.LearningSituationReportActivity
import com.dalmeto.grow.grownote.ui.activity.MyCreationActivity
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.activity.ProductRecommendationsActivity
import com.dalmeto.grow.grownote.ui.activity.login.PerfectInformationActivity
import com.dalmeto.grow.grownote.ui.activity.parent.BabyListActivity
import com.dalmeto.grow.grownote.ui.activity.student.ClassScheduleActivity
import com.dalmeto.grow.grownote.ui.activity.student.ContactCustomerServiceActivity
import com.dalmeto.grow.grownote.ui.activity.student.SetUpActivity
import com.dalmeto.grow.grownote.ui.activity.student.ShowQrCodeActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.LayCodeActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.MechanismActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.MyAccountActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity
import com.dalmeto.grow.grownote.ui.fragment.presenter.MinePresenter
import com.dalmeto.grow.grownote.util.IntentUtils

class MineFragment : BaseFragment() {
    /**
     * The presenter is built with this fragment when the field is initialised, and getMPresenter
     * hands back this same instance, so the picker dialog opened from onSubClick uses it.
     */
    private val mPresenter = MinePresenter(this)
    /**
     * The Bundle is created on the first QR tap and kept while the fragment lives; each later tap
     * overwrites the same three keys before the activity is launched.
     */
    private val mineBundle: Bundle by lazy { Bundle() }

    override fun getLayoutID(): Int = R.layout.fragment_mine

    override fun getMPresenter(): MinePresenter = mPresenter

    override fun initListener() {
        // Every lookup uses view!!, so this must run after the view exists or it throws. A new
        // tappable item needs an entry here as well as a branch in onSubClick.
        val views = arrayOf<View>(
                view!!.findViewById(R.id.mineMessageIv),
                view!!.findViewById(R.id.mineMyCreationTv),
                view!!.findViewById(R.id.minePersonalInformationPresenterFl),
                view!!.findViewById(R.id.mineCourseTv),
                view!!.findViewById(R.id.mineMallTv),
                view!!.findViewById(R.id.mineOrderTv),
                view!!.findViewById(R.id.mineAddressTv),
                view!!.findViewById(R.id.frontPageCalligraphyVideoTv),
                view!!.findViewById(R.id.maneGrowBeanCv),
                view!!.findViewById(R.id.mineTeacherCommentsTv),
                view!!.findViewById(R.id.mineInviteFriendsIbt),
                view!!.findViewById(R.id.mineNotificationTv),
                view!!.findViewById(R.id.mineCurrentCv),
                view!!.findViewById(R.id.mineSuggestTv),
                view!!.findViewById(R.id.mineHistoryIv),
                view!!.findViewById(R.id.mineSuggestTwoTv),
                view!!.findViewById(R.id.mineStudyWeeklyTv),
                view!!.findViewById(R.id.mineBindQrCodeTv),
                view!!.findViewById(R.id.mineSetUpTv),
                view!!.findViewById(R.id.mineCompleteMaterialTv),
                view!!.findViewById(R.id.mineEducationAndTrainingTv),
                view!!.findViewById(R.id.mineInstitutionSettledTv)
        )
        setClickListener(views)
        // The presenter registers its listeners after the fragment's own click handlers are set.
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    /**
     * viewId may be null; a null or unmatched id matches no branch, so the tap does nothing.
     */
    override fun onSubClick(v: View, viewId: Int?) {
        when (viewId) {
            //我的作品
            R.id.mineMyCreationTv -> {
                IntentUtils.GoActivity(MyCreationActivity::class.java)
            }
            //意见反馈
            R.id.mineSuggestTv -> {
                IntentUtils.GoActivity(ContactCustomerServiceActivity::class.java)
            }
            //意见反馈
            R.id.mineSuggestTwoTv -> {
                IntentUtils.GoActivity(ContactCustomerServiceActivity::class.java)
            }
            //邀请好友
            R.id.mineInviteFriendsIbt -> {
                IntentUtils.GoActivity(InviteFriendsActivity::class.java)
            }
            //通知
            R.id.mineNotificationTv -> {
                IntentUtils.GoActivity(TeacherNotifyActivity::class.java)
            }
            //任课老师评语
            R.id.mineTeacherCommentsTv -> {
                IntentUtils.GoActivity(SketchListActivity::class.java)
            }
            //教育培训
            R.id.mineEducationAndTrainingTv -> {
                IntentUtils.GoActivity(MechanismActivity::class.java)
            }
            //展示二维码，携带当前用户的id、头像和昵称
            R.id.mineBindQrCodeTv -> {
                // Utils.getUser is called again for each key. If it returns null, all three values
                // are stored as null and ShowQrCodeActivity still starts.
                mineBundle.putString("id", Utils.getUser(context!!)?.user_id)
                mineBundle.putString("img", Utils.getUser(context!!)?.head_img)
                mineBundle.putString("name", Utils.getUser(context!!)?.nick_name)
                IntentUtils.GoActivityBundle(ShowQrCodeActivity::class.java, mineBundle)
            }
            //成长豆
            R.id.maneGrowBeanCv -> {
                // A role_type of 47 opens MyAccountActivity. 48, any other value, and a null user
                // (which gives a null role_type) all fall through to GrowBeansActivity.
                when (Utils.getUser(context!!)?.role_type) {
                    47 -> {
                        IntentUtils.GoActivity(MyAccountActivity::class.java)
                    }
                    48 -> {
                        IntentUtils.GoActivity(GrowBeansActivity::class.java)
                    }
                    else -> {
                        IntentUtils.GoActivity(GrowBeansActivity::class.java)

                    }
                }
            }
            //设置
            R.id.mineHistoryIv -> {
                IntentUtils.GoActivity(SetUpActivity::class.java)
            }
            //按角色处理：47弹出选择框，48不处理，其他进入宝贝列表
            R.id.mineCurrentCv -> {
                // For example, a null user gives a null role_type, which lands in else and opens
                // BabyListActivity. 48 deliberately does nothing on this tap.
                when (Utils.getUser(context!!)?.role_type) {
                    47 -> {
                        // The presenter is reached through getMPresenter, which is the same object
                        // as mPresenter; the argument 1 is passed through unchanged.
                        getMPresenter().showStatePickerDialog(1)
                    }
                    48 -> {
                    }
                    else -> {
                        IntentUtils.GoActivity(BabyListActivity::class.java)
                    }
                }
            }
            //好物推荐
            R.id.frontPageCalligraphyVideoTv -> {
                IntentUtils.GoActivity(ProductRecommendationsActivity::class.java)
            }
            //完善资料
            R.id.mineCompleteMaterialTv -> {
                IntentUtils.GoActivity(PerfectInformationActivity::class.java)
            }
            //课程表
            R.id.mineCourseTv -> {
                IntentUtils.GoActivity(ClassScheduleActivity::class.java)
            }
            //本周学习
            R.id.mineStudyWeeklyTv -> {
                IntentUtils.GoActivity(LearningSituationReportActivity::class.java)
            }
            //我的设置
            R.id.mineSetUpTv -> {
                IntentUtils.GoActivity(SetUpActivity::class.java)
            }
            // These three entries share one branch and show a toast instead of navigating
            // anywhere.
            R.id.mineMallTv, R.id.mineOrderTv, R.id.mineAddressTv -> {
                showToast("该功能暂未开放")
            }
            //机构入驻
            R.id.mineInstitutionSettledTv -> {
                IntentUtils.GoActivity(LayCodeActivity::class.java)
            }
            //点击头像
            R.id.minePersonalInformationPresenterFl -> {
                IntentUtils.GoActivity(PersonalInformationActivity::class.java)
            }
            R.id.mineMessageIv -> {
                IntentUtils.GoActivity(TeacherNotifyActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume so the page picks up values edited elsewhere. The !! makes a
        // missing view or TextView throw here, while the lines below use ?. and skip silently. A
        // null user or bean sets the text to null.
        view?.findViewById<TextView>(R.id.mineQuantityTv)!!.text = Utils.getUser(context!!)?.bean?.toString()
        view?.findViewById<TextView>(R.id.mineRecommendThreeTv)?.text = Utils.getUser(context!!)?.ask_num?.toString()
        view?.findViewById<TextView>(R.id.mineRecommendFourTv)?.text = Utils.getUser(context!!)?.ask_bean?.toString()
        // The image view and URL may both be null here. How that is handled is left to
        // GlideUtils.loadCircleImage.
        GlideUtils.loadCircleImage(context, view?.findViewById<ImageView>(R.id.mineAvatarIv), Utils.getUser(context!!)?.head_img, false)
        view?.findViewById<TextView>(R.id.mineNameTv)?.text = Utils.getUser(context!!)?.nick_name
    }
}
