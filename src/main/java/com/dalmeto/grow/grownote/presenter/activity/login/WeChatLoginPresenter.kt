/*
 * Drives WeChat sign-in for the login screen and routes the user to the right screen afterwards.
 * loginToWechat sends an authorization request through the WeChat SDK, and loginToWX exchanges the
 * returned code through LoginModel. getUserDetail then caches the access token and fetches the
 * user's details. If the stored role_type matches roleTag, the user goes straight to the main
 * screen. Otherwise selectRole and finishSelectRole save a role through SelectRoleModel, reload
 * the user details and then navigate. roleTag must be set before getUserDetail runs.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.Login
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.WeChatLoginContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.login.LoginModel
import com.dalmeto.grow.grownote.model.activity.login.SelectRoleModel
import com.dalmeto.grow.grownote.ui.activity.login.WeChatLoginActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatLoginPresenter(v: WeChatLoginActivity):BasePresenter<WeChatLoginActivity>(v),
    WeChatLoginContract.Presenter{
    /**
     * Holds the role picked on screen, expected to be 1, 2 or 3. With the default 0 no pair in
     * getUserDetail matches, and selectRole(0) does nothing.
     */
    var roleTag = 0
    private val mModel by lazy { LoginModel()}
    private val userModel by lazy { UserModel() }
    /**
     * Built on first use with the view as context, so the view must still exist the first time
     * registerWechat or loginToWechat runs, or the non-null assertion throws.
     */
    private val wechatApi by lazy {
        WXAPIFactory.createWXAPI(getMView().get()!!, "YOUR_WECHAT_APP_ID", true) }
    private val selectRoleModel by lazy { SelectRoleModel() }

    /**
     * 登录到微信服务器
     */
    override fun loginToWX(code:String){
        // A successful exchange passes the Login result to getUserDetail, and a failure shows its
        // message in a toast.
        mModel.logInToWX(getMView().get()!!,code,{
            getUserDetail(it)
        },{
            getMView().get()?.showToast("登录失败，${it.localizedMessage}")
        })

    }

    /**
     * 获取用户信息判断跳转去哪个界面
     */
    override fun getUserDetail(it: Login){
        val mCache = ACache.get(getMView().get()!!)
        // The token is cached before the user detail request starts.
        mCache.put("accessToken",it.accessToken)
        userModel.getUserDetail(getMView().get()!!,{
            // Matching pairs are role_type 47 with roleTag 3, 48 with 1 and 49 with 2. For
            // example, role_type 48 with roleTag 1 opens the main screen, while 48 with roleTag 2
            // calls selectRole(2).
            if ((it.role_type==47&&roleTag==3) or
                    (it.role_type==48&&roleTag==1) or
                    (it.role_type==49&&roleTag==2)){
                IntentUtils.GoMainActivity()
            }else{
                selectRole(roleTag)
            }
        },{
            // Errors without a message are dropped silently.
            if (it.localizedMessage!=null){
                getMView().get()?.showToast(it.localizedMessage)
            }
        })
    }

    /**
     * 向微信注册app
     */
    override fun registerWechat(){
        wechatApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun loginToWechat(isAgree:Boolean){
        // The authorization request is sent only after the agreement box is ticked.
        if (isAgree) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = getMView().get()?.packageName
            wechatApi.sendReq(req)
        } else {
            getMView().get()?.showToast("请勾选服务协议、隐私政策及儿童用户隐私政策")
        }
    }

    /**
     * Tags 1 and 2 save the role at once with an empty id. Tag 3 first checks is_teacher and opens
     * TeacherRoleActivity unless it equals 1.
     */
    override fun selectRole(tag: Int) {
        when(tag){
            1 -> finishSelectRole(tag,"")
            2 -> finishSelectRole(tag,"")
            3 -> {
                userModel.getUserDetail(getMView().get()!!,{
                    if (it.is_teacher==1){
                        finishSelectRole(tag,"")
                    }else{
                        IntentUtils.GoActivity(TeacherRoleActivity::class.java)
                    }
                },{
                    if (it.localizedMessage!=null){
                        getMView().get()?.showToast(it.localizedMessage)
                    }
                })
            }
        }
    }

    override fun finishSelectRole(tag: Int, id: String) {
        // This maps tags in reverse of getUserDetail's check: 1 gives 48, 2 gives 49, and 3 or any
        // other tag gives 47.
        val role = when(tag){
            1 -> 48
            2 -> 49
            else -> 47
        }
        // After the role is saved the user details are fetched again before opening the main
        // screen, and the fetched data itself is not used.
        selectRoleModel.selectRole(getMView().get()!!,role,id,{
            userModel.getUserDetail(getMView().get()!!,{
                IntentUtils.GoMainActivity()
            },{
                if (it.localizedMessage!=null){
                    getMView().get()?.showToast(it.localizedMessage)
                }
            })
        },{
            if (it.localizedMessage!=null){
                getMView().get()?.showToast(it.localizedMessage)
            }
        })
    }
}
