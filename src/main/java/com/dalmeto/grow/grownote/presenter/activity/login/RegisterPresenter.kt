/*
 * Runs the registration screen: it checks the form, requests a verification code, registers, and
 * can then log in straight away. The path for a new user is register, then mModel.register, then
 * login, then storing the token in ACache, then userModel.getUserDetail, and finally opening
 * SelectRoleActivity. The presenter is also a TextWatcher, so each edit reaches the view's
 * editTextChange. After a code is sent, a countdown reschedules itself through the view's addJob.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.example.utilsmodule.ACache
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.RegisterContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.login.RegisterModel
import com.dalmeto.grow.grownote.ui.activity.login.RegisterActivity
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.util.LogUtil

class RegisterPresenter (v: RegisterActivity) : BasePresenter<RegisterActivity>(v),
    RegisterContract.Presenter, TextWatcher {

    private val mModel : RegisterModel by lazy { RegisterModel() }
    private val userModel: UserModel by lazy { UserModel() }
    val TAG = "RegisterPresenter"

    /**
     * Each keystroke asks the view to re-check its fields. The other two TextWatcher callbacks are
     * left empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        getMView().get()?.editTextChange()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun getCode(phone: String) {
        // An empty phone number sends no request. The code button is deselected so it can be
        // tapped again, and a toast is shown.
        if (phone.isNotEmpty()){
            mModel.getCode(phone,{
                getMView().get()?.showToast("验证码已发送到手机")
                // The countdown starts only after the code request succeeds, so a failed request
                // leaves the button free.
                updateCodeTime(60)
            },{
                getMView().get()?.apply {
                    System.err.print(it.stackTraceToString())
                    showToast("获取验证码失败，${it.localizedMessage}")
                }
            })
        }else{
            getMView().get()!!.findViewById<TextView>(R.id.tv_code).isSelected = false
            getMView().get()?.showToast("请输入电话号码")
        }
    }

    //倒计时，每秒刷新一次
    override fun updateCodeTime(num: Int) {
        // Shows num, then schedules num - 1 after 1000 ms while num > 0. Starting from 60, it
        // shows 60, 59 and so on down to 0, which is 61 updates in all, and then stops.
        getMView().get()?.updateCode(num.toString())
        if (num > 0) {
            getMView().get()?.addJob(1000) {
                updateCodeTime(num - 1)
            }
        }
    }

    override fun register(phone: String, code: String, pwd: String, pwd2: String, isAgree: Boolean,isRegister:Boolean) {
        // The checks run in order: agreement ticked, no empty field, then matching passwords. The
        // first check that fails shows its toast, and nothing is sent.
        if (isAgree){
            if (phone.isNotEmpty() && code.isNotEmpty() && pwd.isNotEmpty() && pwd2.isNotEmpty()){
                if (pwd == pwd2){
                    mModel.register(getMView().get()!!,phone,code,pwd,isRegister,{
                        // When isRegister is true, the same phone and password go straight into
                        // login. Otherwise the screen just closes.
                        if (isRegister){
                            login(phone,pwd)
                        }else{
                            getMView().get()?.finish()
                        }
                    },{
                        getMView().get()?.showToast("注册失败，"+it.localizedMessage)
                    })
                }else getMView().get()?.showToast("密码不一致")
            }else getMView().get()?.showToast("手机号，验证码，密码不能为空")
        }else getMView().get()?.showToast("请勾选服务协议、隐私政策及儿童用户隐私政策")
    }

    override fun login(phone: String, pwd: String) {
        // On success, the token is cached under "accessToken" before the user detail is fetched.
        mModel.login(phone, pwd,{
            //保存accessToken到本地缓存
            ACache.get(getMView().get()!!).put("accessToken",it.accessToken)
            //获取登录用户信息
            userModel.getUserDetail(getMView().get()!!,{
                // Role selection opens only after the user detail loads.
                IntentUtils.GoActivity(SelectRoleActivity::class.java)
            },{
                // Login and user-detail errors are logged and shown to the user.
                LogUtil.logE(TAG, "-----getUserDetail-------onError = "+it.localizedMessage)
                getMView().get()?.showToast("获取用户信息失败，"+it.localizedMessage)
            })
        },{
            LogUtil.logE(TAG, "-----login-------onError = "+it.localizedMessage)
            getMView().get()?.showToast("登录失败，"+it.localizedMessage)
        })
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
