/*
 * Shows and edits the signed-in user's profile. Clicks on its rows either open other screens or
 * hand work to PersonalInformationPresenter. Some of those screens are NickNameActivity launches
 * that carry an edit bundle, and the presenter handles the avatar picker, the grade picker and
 * WeChat binding. The activity forwards results to the presenter: picture results, camera
 * permission results and the WeChat login code delivered by EventBus. Each onResume calls the
 * presenter's getData and then redraws the rows from the user returned by Utils.getUser. The event
 * bus is registered in initListener and unregistered in onDestroy, so WeChat events reach
 * subscribeFun only between those two calls.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.utilsmodule.bean.event.WXLoginEvent
import com.example.utilsmodule.util.PermissionUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.PersonalInformationPresenter
import com.dalmeto.grow.grownote.ui.activity.login.PhoneLoginOrBindActivity
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalInformationActivity : BaseActivity() {
    //创建一个bundle对象
    private val editBundle: Bundle by lazy { Bundle() }
    //创建Presenter
    private val mPresenter = PersonalInformationPresenter(this)

    override fun getMPresenter(): PersonalInformationPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_personal_information
    }

    /**
     * Wires the view clicks and registers for EventBus before the presenter's own listener setup
     * runs; this registration pairs with unregisterEventBus in onDestroy.
     */
    override fun initListener() {
        //设置监听的控件
        setClickListener(findViewById<ImageView>(R.id.personalInformationAvatarImg),
            findViewById<FrameLayout>(R.id.personalInformationNameFl),
            findViewById<TextView>(R.id.personalInformationIdTv),
            findViewById<TextView>(R.id.personalInformationGradeTv),
            findViewById<TextView>(R.id.personalInformationSchoolTv),
            findViewById<TextView>(R.id.setUpBindTheSmartPenTv),
            findViewById<TextView>(R.id.personalInformationInvitationCodeTv),
            findViewById<TextView>(R.id.personalInvitationCodeTv),
            findViewById<TextView>(R.id.personalInformationAccountTv),
            findViewById<TextView>(R.id.personalInformationWeChatAccountTv)
        )
        //订阅
        registerEventBus()

        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    /**
     * Routes clicks by view id. The same editBundle is reused on every click, so each branch
     * overwrites "School" before launching. A "PERSONAL" key, once put, also stays in the bundle
     * for later launches.
     */
    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.personalInformationAvatarImg -> {//修改头像
                mPresenter.showSelectPictureDialog(1)

            }
            R.id.personalInformationNameFl -> {//个人信息-昵称
                IntentUtils.GoActivity(NickNameActivity::class.java)
            }
            // The rows that open NickNameActivity differ only in the "School" value: "1" for the
            // school row, "2" for the invitation-code row and "3" here.
            R.id.personalInvitationCodeTv -> {
                editBundle.putString("School", "3")
                IntentUtils.GoActivityBundle(NickNameActivity::class.java, editBundle)
            }
            R.id.personalInformationIdTv -> {//身份
                IntentUtils.GoActivity(SelectRoleActivity::class.java)
            }
            R.id.personalInformationGradeTv -> {//个人信息-年级
                mPresenter.showGradePickerDialog(1)
            }
            R.id.personalInformationSchoolTv -> {//个人信息-学校
                editBundle.putString("School", "1")
                IntentUtils.GoActivityBundle(NickNameActivity::class.java, editBundle)
            }
            R.id.personalInformationInvitationCodeTv -> {//邀请码
                editBundle.putString("School", "2")
                IntentUtils.GoActivityBundle(NickNameActivity::class.java, editBundle)
            }
            R.id.setUpBindTheSmartPenTv -> {//修改密码
                IntentUtils.GoActivity(ChangePasswordActivity::class.java)
            }
            R.id.personalInformationAccountTv -> {//绑定手机号
                // Acts only when the stored phone is exactly the empty string. A null user or a
                // null phone compares unequal, and so does any non-empty phone, so nothing opens
                // in those cases.
                if (Utils.getUser(this)?.phone == "") {
                    editBundle.putString("PERSONAL", "2")
                    IntentUtils.GoActivityBundle(
                        PhoneLoginOrBindActivity::class.java,
                        editBundle
                    )
                }
            }
            R.id.personalInformationWeChatAccountTv -> {//绑定微信
                // Uses the same rule as the phone row: only an empty unionid starts the WeChat
                // login, and its code later arrives through subscribeFun.
                if (Utils.getUser(this)?.unionid == "") {//未绑定微信
                    mPresenter.loginToWechat()
                }

            }
        }

    }

    //eventBus注册监听（微信登录事件）
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: WXLoginEvent) {
        // Runs on the main thread because of ThreadMode.MAIN and hands the code carried by the
        // WeChat login event to the presenter.
        mPresenter.loginToWX(event.code)
    }

    //选择图片回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees the result before the base class does.
        mPresenter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        //获取用户信息
        mPresenter.getData()
        // showUser reads the stored user right after getData is called, so the rows show whatever
        // Utils.getUser returns at that moment. Redrawing on every resume refreshes the rows after
        // returning from screens such as NickNameActivity.
        showUser()
    }

    /** Fills the name, school and institution rows from the stored user. */
    fun showUser() {
        //设置昵称信息
        findViewById<TextView>(R.id.personalInformationNameTv)?.setText(
            Utils.getUser(this)?.nick_name
        )
        //设置学校信息
        if (Utils.getUser(this)?.school != "") {
            //设置学校信息
            findViewById<TextView>(R.id.personalInformationSchoolTv)?.setText(
                Utils.getUser(this)?.school
            )
            // A null user also lands in this branch, because null != "" is true; setText then
            // receives null and the colour is still set to grey.
            findViewById<TextView>(R.id.personalInformationSchoolTv)
                ?.setTextColor(Color.parseColor("#A8A8A8"))
        } else {
            // An empty school shows this prompt in the highlight colour #FED846 instead of grey.
            findViewById<TextView>(R.id.personalInformationSchoolTv)?.setText("填写学校")
            findViewById<TextView>(R.id.personalInformationSchoolTv)
                ?.setTextColor(Color.parseColor("#FED846"))
        }
        //是否有机构
        if (Utils.getUser(this)?.teacher_agency_list != null && Utils.getUser(this)?.teacher_agency_list?.size ?: 0 > 0) {
            // Reached only when the agency list is non-null and has at least one entry, with a
            // null size counting as 0. Only the first agency's id is shown. Making the row
            // non-clickable stops it from opening the invitation-code editor.
            findViewById<TextView>(R.id.personalInformationInvitationCodeTv)?.setText(
                Utils.getUser(this)?.teacher_agency_list?.get(0)?.id.toString()
            )
            findViewById<TextView>(R.id.personalInformationInvitationCodeTv).setClickable(false)
        }else{
            findViewById<TextView>(R.id.personalInformationInvitationCodeTv)?.setText("请输入邀请码（机构代码）")
            findViewById<TextView>(R.id.personalInformationInvitationCodeTv)
                ?.setTextColor(Color.parseColor("#FED846"))
        }

    }

    //解注册eventBus
    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching registerEventBus in initListener.
        unregisterEventBus()
        super.onDestroy()
    }

    //权限返回
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Checks only the first grant result. The value -1 is PackageManager.PERMISSION_DENIED,
        // and it sends the user to the system permission settings. An empty array gives null,
        // fails both tests and does nothing. Any other first value, such as 0 for granted, reopens
        // the picture dialog with the same argument the avatar click uses, whatever the
        // requestCode.
        if (grantResults.firstOrNull()?.toString() == "-1") {
            //相机权限被禁，提示开启
            showToast("请开启相机权限")
            // 跳转到系统设置权限页面，或者直接跳转到对应的权限
            PermissionUtil.gotoPermission(this)
        } else if (grantResults.isNotEmpty()) {
            mPresenter.showSelectPictureDialog(1)

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
