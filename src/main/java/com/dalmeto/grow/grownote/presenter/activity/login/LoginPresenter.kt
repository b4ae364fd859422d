/*
 * Signs a user in either with phone and password or with a code from WeChat, both through
 * LoginModel. Both paths meet in getUserDetail, which caches the access token, loads the user
 * through UserModel and opens role selection or the main screen. The WeChat API object is built
 * lazily from the view on first use. Validation failures and errors become toasts on the view.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import android.text.Editable
import android.text.TextWatcher
import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.Login
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.LoginContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.login.LoginModel
import com.dalmeto.grow.grownote.ui.activity.login.LoginActivity
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginPresenter(v: LoginActivity) : BasePresenter<LoginActivity>(v), LoginContract.Presenter,
    TextWatcher {
    private val mModel: LoginModel by lazy {
        LoginModel()
    }
    private val userModel: UserModel by lazy {
        UserModel()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    /**
     * Built on first access and needs a live view, because !! throws otherwise. The final true
     * asks the SDK to check the app signature.
     */
    private val wechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(mView.get()!!, "YOUR_WECHAT_APP_ID", true)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.editTextChange()
    }

    /**
     * Agreement to the policies is checked before the fields, so nothing is sent without it.
     */
    override fun login(phone: String, pwd: String, isAgree: Boolean) {
        if (isAgree) {
            if (phone.isNotEmpty() && pwd.isNotEmpty()) {
                mModel.login(phone, pwd, {
                    getUserDetail(it)
                }) {
                    mView.get()?.showToast("登录失败，${it.localizedMessage}")
                }
            } else {
                mView.get()?.showToast("账号密码不能为空")
            }
        } else {
            mView.get()?.showToast("请勾选服务协议、隐私政策及儿童用户隐私政策")
        }
    }

    /**
     * Passes the given code to the model's WeChat login and shares the same success path as the
     * password login.
     */
    override fun loginToWX(code: String) {
        mModel.logInToWX(mView.get()!!, code, {
            getUserDetail(it)
        }) {
            mView.get()?.showToast("登录失败，${it.localizedMessage}")
        }
    }

    override fun getUserDetail(it: Login) {
        // Stores the token in ACache under "accessToken" before the user detail request is made.
        ACache.get(mView.get()!!).put("accessToken", it.accessToken)
        userModel.getUserDetail(mView.get()!!, {
            // Users without one of the known role types must pick a role first
            if(it.role_type !=  47 &&
                it.role_type !=  48 &&
                it.role_type !=  49){
                IntentUtils.GoActivity(SelectRoleActivity::class.java)
            }else{
                IntentUtils.GoMainActivity()
            }
        }, {
            // Any failure here leaves the user on the login screen with a toast.
            mView.get()?.showToast("获取用户信息失败")
        })
    }

    override fun registerWechat() {
        wechatApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun loginToWechat() {
        val req = SendAuth.Req()
        // The scope requests user-info permission. The state is the app's package name, or null if
        // the view is gone, and WeChat returns it with its response.
        req.scope = "snsapi_userinfo"
        req.state = mView.get()?.packageName
        // Only hands the request to WeChat, and the authorization result is not handled in this
        // method.
        wechatApi.sendReq(req)
    }
}
