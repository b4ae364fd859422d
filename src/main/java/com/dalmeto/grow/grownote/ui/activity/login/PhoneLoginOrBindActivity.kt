/*
 * Runs the phone-number login, or a phone verification mode when the "PERSONAL" extra is
 * non-empty. initData sets the mode and the presenter's isBind and roleTag before any click. The
 * code button uses its selected state as a lock: clicking it sends the code request, and
 * updateCode counts down and unlocks it at zero. The login button passes the phone, code and
 * agreement checkbox to the presenter. The three agreement links open PrivacyAgreementActivity
 * with a URL and a title in one shared bundle.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.PhoneLoginOrBindContract
import com.dalmeto.grow.grownote.presenter.activity.login.PhoneLoginOrBindPresenter
import com.dalmeto.grow.grownote.ui.activity.PrivacyAgreementActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class PhoneLoginOrBindActivity : BaseActivity(),PhoneLoginOrBindContract.View {

    override fun getLayoutID(): Int {
        return R.layout.activity_phone_login_or_bind
    }

    private val mPresenter : PhoneLoginOrBindPresenter = PhoneLoginOrBindPresenter(this)

    override fun getMPresenter(): PhoneLoginOrBindPresenter {
        return mPresenter
    }

    override fun initListener() {
        setClickListener(findViewById<ImageButton>(R.id.ib_cancel),findViewById<TextView>(R.id.tv_wechat),findViewById<TextView>(R.id.tv_login),
            findViewById<TextView>(R.id.tv_code),findViewById<TextView>(R.id.phoneLoginOrBindServiceAgreementTv),
            findViewById<TextView>(R.id.phoneLoginOrBindPrivacyPolicyTv),findViewById<TextView>(R.id.phoneLoginOrBindChildUsersPrivacyPolicyTv))
    }

    override fun initData() {
        // A null or empty extra keeps the default login wording and leaves isBind unchanged.
        var isPersonal = intent.getStringExtra("PERSONAL")
        if(isPersonal != null && isPersonal.length > 0){
            findViewById<TextView>(R.id.tv_tag1).setText("验证手机号")
            findViewById<TextView>(R.id.tv_tag2).setText("为了您的账号安全，请验证手机号，验证通过后可\n使用该手机号登录")
            findViewById<TextView>(R.id.tv_agree).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_login).setText("提交")
            getMPresenter().isBind = true
        }
        findViewById<TextView>(R.id.tv_code).background = ShapeUtil.getStrokeShape(5,1,Color.parseColor("#A8A8A8"))
        findViewById<TextView>(R.id.tv_login).background = getResources().getDrawable(R.drawable.shape_wechat_login_bg)
        // When the "TAG" extra is missing, roleTag becomes 0.
        getMPresenter().roleTag = intent.getIntExtra("TAG",0)
    }

    override fun onSubClick(v:View,id : Int?) {
        when(id){
            R.id.ib_cancel -> onBackPressed()
            R.id.tv_wechat -> onBackPressed()
            // While the button is selected, more clicks do nothing, so only one code request runs
            // per countdown. The phone number is trimmed before it is sent.
            R.id.tv_code -> if(!findViewById<TextView>(R.id.tv_code).isSelected){
                findViewById<TextView>(R.id.tv_code).isSelected = true
                getMPresenter().getCode(findViewById<EditText>(R.id.et_phone).text.toString().trim())
            }

            // Phone and code are trimmed. The checkbox state is passed as is, so the presenter
            // decides what happens when it is unchecked.
            R.id.tv_login -> getMPresenter().login(findViewById<EditText>(R.id.et_phone).text.toString().trim(),findViewById<EditText>(R.id.et_code).text.toString().trim(),findViewById<CheckBox>(R.id.cb_agree).isChecked)
            R.id.phoneLoginOrBindServiceAgreementTv -> {
                // The bundle is shared, and each link click overwrites "url" and "name" before it
                // opens the page.
                build.putString("url","http://docs.example/user_service_agreement.html")
                build.putString("name","示例用户服务协议")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)
            }
            R.id.phoneLoginOrBindPrivacyPolicyTv -> {
                build.putString("url", "http://docs.example/privacy_policy.html")
                build.putString("name", "示例隐私政策")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java, build)
            }
            R.id.phoneLoginOrBindChildUsersPrivacyPolicyTv -> {
                build.putString("url", "http://docs.example/child_privacy_policy.html")
                build.putString("name", "示例儿童隐私政策")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java, build)
            }
        }
    }

    override fun updateCode(time: String) {
        findViewById<TextView>(R.id.tv_code).setText(time+"秒后重发")
        // time must parse as an integer. "60" shows "60秒后重发", while "0" first shows the countdown
        // text, then replaces it with get_code and unlocks the button.
        if(Integer.parseInt(time) <= 0){
            findViewById<TextView>(R.id.tv_code).isSelected = false
            findViewById<TextView>(R.id.tv_code).setText(resources.getString(R.string.get_code))
        }
    }

    /**
     * The bundle is created on first use and then reused for every agreement link.
     */
    private val build: Bundle by lazy {
        Bundle()
    }
}
