/*
 * Drives the "mine" profile screen of MineFragment: it fills and shows or hides its views from the
 * stored user, and changes the order-taking status. Pull-to-refresh calls getData, which loads the
 * user through UserModel, saves it with Utils.saveUser and then calls initData again. initData
 * reads the saved user back and picks one view layout by role_type. Opening the status picker
 * reuses one PickerDialog with this presenter as its listener, so a choice comes back through
 * onPicker. onPicker then sends the matching status code through UserModel.
 */
package com.dalmeto.grow.grownote.ui.fragment.presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.fragment.contract.MineContract
import com.dalmeto.grow.grownote.ui.fragment.student.MineFragment

/**
 * 我的页面 Presenter
 */
class MinePresenter(v: MineFragment) : BasePresenter<MineFragment>(v), MineContract.Presenter,
    PickerListener {
    /**
     * Created on first use and kept for the presenter's lifetime; getData and
     * selectTeacherOrderStatus both use this one instance.
     */
    private val mModel: UserModel by lazy { UserModel() }
    /**
     * Stays null until showStatePickerDialog first runs, and is then reused for every later call.
     */
    private var mPickerDialog: PickerDialog? = null
    private var pickerTag = 0
    /**
     * The order of these entries matters, because onPicker maps index 0 to status 1 and any other
     * index to status 2.
     */
    private val state: Array<String> by lazy {
        arrayOf(
            "正常接单",
            "取消接单"
        )
    }

    /**
     * 初始化事件
     */
    fun initListener() {
        // A pull on the refresh layout calls getData, and getData clears the spinner on both
        // success and failure.
        mView?.get()?.view?.findViewById<SwipeRefreshLayout>(R.id.mineSrl)
            ?.setOnRefreshListener {
                getData()
            }
    }

    /**
     * 初始化视图
     */
    fun initData() {
        // The invite banner comes from a local mipmap resource, so it loads the same way for every
        // role.
        GlideUtils.loadImage(
            mView?.get()?.context,
            mView?.get()?.view?.findViewById<ImageView>(R.id.mineTheInvitationImg),
            R.mipmap.ic_mine_invite_bg
        )
        // A null user matches neither 48 nor 47, so it falls into the else branch, where each
        // Utils.getUser(...)?. chain then leaves its text null. The !! on context requires the
        // fragment to have a context when this is called.
        val user = Utils.getUser(mView?.get()?.context!!)
        when (user?.role_type) {
            // For role_type 48, the id row gets a "学号: " prefix and the mall and current-status
            // cards are hidden.
            48 -> {
                mView?.get()?.view?.findViewById<TextView>(R.id.mineBindQrCodeTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<CardView>(R.id.mineStudyCv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<CardView>(R.id.mineMallCv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineBindQrCodeTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<CardView>(R.id.mineCurrentCv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineSuggestTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineTypeTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineStudentIdTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineStudentIdTv)
                    ?.text = "学号: ${Utils.getUser(mView?.get()?.context!!)?.user_id}"
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendThreeTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.ask_num?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendFourTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.ask_bean?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineQuantityTv)?.text =
                    Utils.getUser(mView?.get()?.context!!)?.bean?.toString()
            }
            // For role_type 47, the name, account and recommend labels are rewritten, the
            // current-status card is used and the three extra entry rows are shown.
            47 -> {
                mView?.get()?.view?.findViewById<TextView>(R.id.mineNameTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.nick_name
                mView?.get()?.view?.findViewById<CardView>(R.id.mineStudyCv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<CardView>(R.id.mineMallCv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineBindQrCodeTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineSuggestTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineSuggestTwoTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineTypeTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineStudentIdTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineAccountTv)
                    ?.text = "我的账户"
                mView?.get()?.view?.findViewById<TextView>(R.id.mineQuantityTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.teacher_account?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendTv)
                    ?.text = "推荐入驻"
                // Clears any text this label held before, since these views are reused on each
                // refresh.
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendTowTv)?.text = ""
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendOneThreeTv)
                    ?.text = "已推荐人数"
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendFourOneTv)
                    ?.text = "已获得奖励"
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendThreeTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.ask_num?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendFourTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.ask_bean?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineCurrentTv)
                    ?.text = "当前状态"
                // Only teacher_status 1 shows the first picker label; any other value, null
                // included, shows the second. For example, status 2 shows "取消接单".
                if (Utils.getUser(mView?.get()?.context!!)?.teacher_status == 1) {
                    mView?.get()?.view?.findViewById<TextView>(R.id.mineStateTv)
                        ?.text = "正常接单"
                } else {
                    mView?.get()?.view?.findViewById<TextView>(R.id.mineStateTv)
                        ?.text = "取消接单"
                }
                mView?.get()?.view?.findViewById<ImageView>(R.id.mineBabyImg)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<ImageView>(R.id.mineBeansIv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineCompleteMaterialTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineInstitutionSettledTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineEducationAndTrainingTv)?.visibility =
                    View.VISIBLE
            }
            else -> {
                // Covers every other role_type and a null user: the id row gets an "ID: " prefix
                // and shows the stored user's bound avatar and nickname.
                mView?.get()?.view?.findViewById<TextView>(R.id.mineBindQrCodeTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineSuggestTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineSuggestTwoTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<CardView>(R.id.mineMallCv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineTypeTv)?.visibility =
                    View.GONE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineStudentIdTv)?.visibility =
                    View.VISIBLE
                mView?.get()?.view?.findViewById<TextView>(R.id.mineStudentIdTv)
                    ?.text = "ID: ${Utils.getUser(mView?.get()?.context!!)?.user_id}"
                mView?.get()?.view?.findViewById<TextView>(R.id.mineQuantityTv)?.text =
                    Utils.getUser(mView?.get()?.context!!)?.bean?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendThreeTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.ask_num?.toString()
                mView?.get()?.view?.findViewById<TextView>(R.id.mineRecommendFourTv)
                    ?.text = Utils.getUser(mView?.get()?.context!!)?.ask_bean?.toString()
                GlideUtils.loadCircleImage(
                    mView?.get()?.context,
                    mView?.get()?.view?.findViewById<ImageView>(R.id.mineBabyImg),
                    Utils.getUser(mView?.get()?.context!!)?.bind_head_img,
                        false
                )
                // In this branch the state label shows bind_nick_name rather than an order-taking
                // state.
                mView?.get()?.view?.findViewById<TextView>(R.id.mineStateTv)
                ?.text = Utils.getUser(mView?.get()?.context!!)?.bind_nick_name
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getData() {
        // Both callbacks run after the request completes, and each one turns the refresh spinner
        // off so it does not stay visible.
        mModel.getUserDetail(
            mView?.get()?.context!!,
            {
                // Saving must happen before initData below, because initData reads the user back
                // through Utils.getUser rather than from this response.
                Utils.saveUser(mView?.get()?.context!!, it)
                mView?.get()?.view?.findViewById<TextView>(R.id.mineNameTv)?.text =
                    it.nick_name
                GlideUtils.loadCircleImage(
                    mView?.get()?.context,
                    mView?.get()?.view?.findViewById<ImageView>(R.id.mineAvatarIv),
                    it.head_img,
                    false
                )
                // Re-applies the role-based layout with the newly saved values, such as ask_num,
                // bean and teacher_status.
                initData()
                mView?.get()?.view?.findViewById<SwipeRefreshLayout>(R.id.mineSrl)?.isRefreshing =
                    false
            },
            {
                mView?.get()?.view?.findViewById<SwipeRefreshLayout>(R.id.mineSrl)?.isRefreshing =
                    false
            }
        )
    }

    /**
     * 显示状态挑选器
     */
    fun showStatePickerDialog(tag: Int) {
        // The tag is stored and also picks the dialog title below: 1 gives state_one, and any
        // other value gives state_tow.
        pickerTag = tag
        if (mPickerDialog == null) {
            // This presenter is passed in as the PickerListener, so a choice in the dialog calls
            // onPicker below.
            mPickerDialog = PickerDialog(
                mView?.get()?.context!!,
                this
            )
        }
        // The options and title are set on every call, so a reused dialog reflects the tag passed
        // this time.
        mPickerDialog?.setPickers(
            state,
            mView?.get()?.resources?.getString(if (tag == 1) R.string.state_one else R.string.state_tow)!!
        )
        // Only calls show when the dialog is not already showing, so a repeated tap does not show
        // it twice.
        if (mPickerDialog?.isShowing!!.not()) {
            mPickerDialog?.show()
        }
    }

    /**
     * 点击挑选器
     */
    override fun onPicker(picker: String, index: Int) {
        // The index follows the state array. For example, picking "取消接单" gives index 1, which
        // sends status 2.
        if (index == 0) {
            selectTeacherOrderStatus(1)
        } else {
            selectTeacherOrderStatus(2)
        }
        // The label is set to the picked text right away; it does not wait for the status request
        // to finish.
        mView?.get()?.view?.findViewById<TextView>(R.id.mineStateTv)?.text = picker
    }

    /**
     * 修改接单状态
     */
    private fun selectTeacherOrderStatus(status: Int) {
        // The status is sent as an Int: 1 for the first picker entry and 2 for the second.
        mModel.selectTeacherOrderStatus(
            status, mView?.get()?.context!!,
            {
                // The success toast uses the fragment's context directly, while failures go
                // through the view's showToast.
                Toast.makeText(mView?.get()?.context!!, "状态更新成功", Toast.LENGTH_SHORT).show()
            },
            {
                // An error with a null localizedMessage shows no message at all.
                if (it.localizedMessage != null) mView?.get()?.showToast(
                    it.localizedMessage
                )
            }
        )
    }
}
