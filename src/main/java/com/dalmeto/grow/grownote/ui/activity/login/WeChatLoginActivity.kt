/*
 * A login screen that starts a WeChat login through the presenter and hands the login code to it
 * when the code arrives as an EventBus event. The activity registers with EventBus in initListener
 * and unregisters in onDestroy. It forwards activity results to the share SDK so that its
 * authorization flow can finish. The role tag from the launching intent is stored on the presenter
 * and passed on to the phone login screen. The three agreement links share one Bundle to open the
 * agreement viewer.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.utilsmodule.bean.event.WXLoginEvent
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.login.WeChatLoginPresenter
import com.dalmeto.grow.grownote.ui.activity.PrivacyAgreementActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_wechat_login.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeChatLoginActivity : BaseActivity() {
    private val mPresenter = WeChatLoginPresenter(this)
    /**
     * One Bundle is reused for all three agreement links, and each click overwrites the same url
     * and name keys before launching.
     */
    private val build by lazy { Bundle() }//用于传递的消息包

    override fun getMPresenter() = mPresenter

    override fun getLayoutID() = R.layout.activity_wechat_login

    override fun initListener() {
        setClickListener(fl_login,tv_other_login,ib_cancel,phoneLoginOrBindServiceAgreementTv,
            phoneLoginOrBindPrivacyPolicyTv,phoneLoginOrBindChildUsersPrivacyPolicyTv)
        registerEventBus()
    }

    override fun initData() {
        fl_login.background = resources.getDrawable(R.drawable.shape_wechat_login_bg)
        GlideUtils.loadImage(this,iv_logo,R.mipmap.login_logo)
        mPresenter.registerWechat()
        // This defaults to 0 when the launching intent has no TAG extra.
        getMPresenter().roleTag = intent.getIntExtra("TAG",0)
    }

    override fun onSubClick(v: View, tag: Int?) {
        when(tag) {
            R.id.ib_cancel->{
                onBackPressed()
            }
            R.id.fl_login->{
                // The checkbox state is passed along rather than checked here, so the presenter
                // decides what happens when the agreement is not accepted.
                mPresenter.loginToWechat(cb_agree.isChecked)
            }
            R.id.tv_other_login->{
                IntentUtils.GoActivityInt(PhoneLoginOrBindActivity::class.java,mPresenter.roleTag)//跳转手机号登录
            }
            R.id.phoneLoginOrBindServiceAgreementTv->{
                build.putString("url",
                    "http://docs.example/agreement/user-service.html")
                build.putString("name","妙笔用户服务协议")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)//妙笔用户服务协议
            }
            R.id.phoneLoginOrBindPrivacyPolicyTv->{
                build.putString("url",
                    "http://docs.example/agreement/privacy-policy.html")
                build.putString("name","妙笔隐私政策")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)//妙笔隐私政策
            }
            R.id.phoneLoginOrBindChildUsersPrivacyPolicyTv->{
                build.putString("url",
                    "http://docs.example/agreement/child-privacy-policy.html")
                build.putString("name","妙笔智联儿童隐私政策")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)//妙笔智联儿童隐私政策
            }
        }
    }



    /**
     * This runs on the main thread, and the event's code is handed to the presenter's loginToWX.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: WXLoginEvent) {
        mPresenter.loginToWX(event.code)
    }

    override fun onDestroy() {
        // Unregistering before super stops further events from reaching this activity once it is
        // being destroyed.
        unregisterEventBus()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
