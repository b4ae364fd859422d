/*
 * Runs the splash screen: it loads three images, then either continues straight on or, on first
 * launch, shows a privacy dialog. Accepting the dialog stores "true" under
 * user_entering_for_the_first_time in ACache and continues. Declining closes the activity without
 * storing anything. goMain initializes push, crash reporting, LitePal, dex repair, the pen SDK and
 * sharing. After the addJob delay it routes by the stored user's role_type and finishes.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.example.utilsmodule.ACache
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.share.api.ShareApi
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.SplashPresenter
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity
import com.dalmeto.grow.grownote.util.FixDexUtil
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.MCSDKApi
import com.torvanor.blepensdk.listener.BleRegisterListener
import com.tencent.bugly.crashreport.CrashReport
import org.litepal.LitePal

class SplashActivity : BaseActivity() {

    private val TAG = "SplashActivity"
    private val mPresenter = SplashPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int {
        return R.layout.activity_splash
    }

    override fun initListener() {

    }

    override fun initData() {

        GlideUtils.loadImage(this, findViewById(R.id.iv_bg), R.mipmap.splash_img_3)
        GlideUtils.loadImage(this, findViewById(R.id.iv_title), R.mipmap.splash_img_2)
        GlideUtils.loadImage(this, findViewById(R.id.iv_bottom), R.mipmap.login_logo)
        // Both checks are needed. A stored value other than the string "true" is treated the same
        // as a first launch.
        if (ACache.get(this).get("user_entering_for_the_first_time") != null &&
            ACache.get(this).getAsString("user_entering_for_the_first_time") == "true"
        ) {
            //不是第一次进入
            goMain()
        } else {
            //第一次进入应用
            mPresenter.initData()
            // The dialog text reads mPresenter.spannableStringBuilder, which mPresenter.initData
            // just before this call is expected to have prepared.
            DialogUtils.createCustomDialog(this, R.layout.dialog_privacy_rights, R.style.dialog_style) { dialog, utils ->
                utils.getTextView(R.id.dialogContenTv).movementMethod = LinkMovementMethod.getInstance()
                utils.getTextView(R.id.dialogContenTv).text = mPresenter.spannableStringBuilder
                utils.getTextView(R.id.dialogContenTv).highlightColor = Color.parseColor("#00000000")
                utils.getTextView(R.id.tv_disband).setOnClickListener {
                    // The flag is written before goMain, so later launches take the first branch
                    // and skip the dialog.
                    ACache.get(this).put("user_entering_for_the_first_time", "true")
                    DialogUtils.dismissDialog(dialog)
                    goMain()
                }
                // Declining stores no flag, so the dialog appears again on the next launch.
                utils.getTextView(R.id.tv_go_to_login).setOnClickListener {
                    DialogUtils.dismissDialog(dialog)
                    finish()
                }
            }.show()
        }

    }

    /**
     *  初始化各SDK后延时跳转
     */
    private fun goMain() {
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true)
        // 初始化 JPush
        JPushInterface.init(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        LitePal.initialize(this)
        //修复
        FixDexUtil.startRepair(this@SplashActivity.applicationContext)
        //SDK初始化
        MCSDKApi.getInstance().init(application, object : BleRegisterListener {
            override fun onBleRegisterSuccess() {
                //TODO 注册成功
            }

            override fun onBleRegisterError(error: String) {
                //TODO 注册失败
            }
        })
        // Each call to goMain replaces the application's activity list with a new empty list.
        GrowNoteApplication.activityList = ArrayList()
        //友盟组件化初始化
        ShareApi.getInstance().shareInit(application)

        // Routing runs after the delay given to addJob. With no stored user it goes to role
        // selection.
        addJob(1000) {
            val role = Utils.getUser(this)
            if (role == null) {
                IntentUtils.GoActivity(SelectRoleActivity::class.java)
            } else {
                // Only role_type 47, 48 or 49 opens MainActivity. Any other value goes to role
                // selection.
                when {
                    role.role_type == 47 ||
                    role.role_type == 48 ||
                    role.role_type == 49 ->
                    IntentUtils.GoActivity(MainActivity::class.java)
                    else -> IntentUtils.GoActivity(SelectRoleActivity::class.java)
                }

            }
            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish()
        }
    }

    override fun onSubClick(
        v: View,
        id: Int?
    ) {

    }

}
