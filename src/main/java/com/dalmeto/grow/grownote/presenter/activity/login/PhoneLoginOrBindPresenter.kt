/*
 * Drives a phone-number screen that either logs in with an SMS code or binds the phone to the
 * current account, depending on isBind. Each action hands a model a success callback and a failure
 * callback. Each callback looks the view up again through getMView().get() before showing results.
 * A sent code starts a countdown that reschedules itself through the view. A login caches the
 * returned token, loads the user detail and compares its role_type with roleTag. On a mismatch,
 * selectRole and finishSelectRole set the role on the server, reload the detail and open the main
 * screen.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import android.widget.TextView
import com.example.utilsmodule.ACache
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.PhoneLoginOrBindContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.login.PhoneLoginOrBindModel
import com.dalmeto.grow.grownote.model.activity.login.SelectRoleModel
import com.dalmeto.grow.grownote.ui.activity.login.PhoneLoginOrBindActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class PhoneLoginOrBindPresenter(v: PhoneLoginOrBindActivity) : BasePresenter<PhoneLoginOrBindActivity>(v), PhoneLoginOrBindContract.Presenter{
    private val mModel by lazy{
        PhoneLoginOrBindModel()
    }

    private val userModel by lazy {
        UserModel()
    }


    private val TAG = "PhoneLoginOrBindPresenter"

    /**
     * Set by the caller before login runs; when true, the phone and code go to bindPhone and
     * success returns to the previous screen instead of logging in.
     */
    var isBind = false
    /**
     * Role requested by the caller, expected as 1, 2 or 3; any other value, including the default
     * 0, fails every role check in login and then makes selectRole do nothing, so the login ends
     * without a screen change or toast.
     */
    var roleTag = 0

    override fun getCode(phone:String) {
        if(phone.isNotEmpty()){
            mModel.getCode(phone,
                    {
                        getMView().get()?.showToast("验证码已发送到手机")
                        // Starts the countdown only after the model reports the code was sent.
                        updateCodeTime(60)
                    },
                    {
                        getMView().get()?.apply {
                            System.err.print(it.stackTraceToString())
                            showToast("获取验证码失败，${it.message}")
                        }
                    })
        }else{
            // With an empty number no request is made, and the code button's selected state is
            // cleared.
            getMView().get()!!.findViewById<TextView>(R.id.tv_code).isSelected = false
            getMView().get()?.showToast("请输入电话号码")
        }
    }

    /**
     * Sends num to the view, then, while num is above zero, passes addJob 1000 and a callback that
     * repeats with num-1; starting from 60 the view receives 60 down to 0, which is 61 updates,
     * and 0 schedules nothing.
     */
    override fun updateCodeTime(num: Int) {
        getMView().get()?.updateCode(num.toString())
        if(num>0){
            getMView().get()?.apply {
                addJob(1000,
                        {
                            updateCodeTime(num-1)
                        })
            }
        }
    }

    override fun login(phone:String,code:String,isAgree:Boolean) {
        // Checks run in this order: agreement first, then both fields non-empty, then bind versus
        // login.
        if(isAgree){
            if(phone.isNotEmpty() && code.isNotEmpty()){
                if(isBind){
                    mModel.bindPhone(getMView().get()!!,phone,code,
                            {
                                getMView().get()?.showToast("绑定成功")
                                getMView().get()?.onBackPressed()
                            },
                            {
                                // A failure whose localizedMessage is null shows no toast; the
                                // other failure callbacks below behave the same way.
                                if(it.localizedMessage!=null){
                                    getMView().get()?.showToast(it.localizedMessage)
                                }
                            })
                }else{
                    mModel.login(phone,code,
                            {loginN->
                                ACache.get(getMView().get()!!).put("accessToken",loginN.accessToken)
                                // The token is cached under accessToken before the user detail is
                                // requested.
                                userModel.getUserDetail(getMView().get()!!,
                                        {
                                            // Each role_type must pair with its roleTag: 48 with
                                            // 1, 49 with 2, 47 with 3. For example, role_type 47
                                            // with roleTag 1 falls through to selectRole(1), and
                                            // finishSelectRole then sends 48.
                                            if ((it.role_type == 47 && roleTag== 3) || (it.role_type == 48 && roleTag== 1) || (it.role_type == 49 && roleTag== 2)) {
                                                IntentUtils.GoMainActivity()
                                                getMView().get()?.showToast("登录成功")
                                            }else{
                                                selectRole(roleTag)
                                            }
                                        },
                                        {
                                            if(it.localizedMessage!=null){
                                                getMView().get()?.showToast(it.localizedMessage)
                                            }
                                        })
                            },
                            {
                                if(it.localizedMessage!=null){
                                    getMView().get()?.showToast(it.localizedMessage)
                                }
                            })
                }
            }else{
                getMView().get()?.showToast("请输入电话号码和验证码")
            }
        }else{
            getMView().get()?.showToast("请勾选服务协议、隐私政策及儿童用户隐私政策")
        }

    }

    override fun selectRole(tag: Int) {
        // Tags 1 and 2 set the role directly. Tag 3 first reads the user detail, and any other tag
        // is ignored.
        if (tag > 0) {
            when(tag){
                1 -> {
                    finishSelectRole(tag,"")
                }
                2 -> {
                    finishSelectRole(tag,"")
                }
                3 -> {
                    userModel.getUserDetail(getMView().get()!!,
                            {
                                // Only a user with is_teacher equal to 1 gets role 3 set here;
                                // anyone else is sent to TeacherRoleActivity and the role is left
                                // unchanged.
                                if (it.is_teacher == 1){
                                    finishSelectRole(tag,"")
                                }else{
                                    IntentUtils.GoActivity(TeacherRoleActivity::class.java)
                                }
                            },
                            {
                                if(it.localizedMessage!=null){
                                    getMView().get()?.showToast(it.localizedMessage)
                                }
                            })
                }
            }
        }
    }

    private val selectRoleModel by lazy {
        SelectRoleModel()
    }

    /**
     * id is passed through to SelectRoleModel unchanged; every call in this presenter passes an
     * empty string.
     */
    override fun finishSelectRole(tag:Int,id:String) {
        // Role type sent to the server: tag 1 -> 48, tag 2 -> 49, otherwise 47
        selectRoleModel.selectRole(getMView().get()!!,if(tag == 1) 48 else if(tag == 2) 49 else 47 ,id,
                {
                    // User detail is fetched again before opening the main screen, and a failure
                    // here shows its message while the user stays on this screen.
                    userModel.getUserDetail(getMView().get()!!,
                            {
                                IntentUtils.GoMainActivity()
                            }, {
                                if(it.localizedMessage!=null){
                                    getMView().get()?.showToast(it.localizedMessage)
                                }
                            })
                },
                {
                    if(it.localizedMessage!=null){
                        getMView().get()?.showToast(it.localizedMessage)
                    }
                })
    }

}
