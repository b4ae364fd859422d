/*
 * Handles the choice of role. Without a stored user, the tag is passed to WeChatLoginActivity.
 * Tags 1 and 2 save the role at once. Tag 3 saves it only when the fetched user detail has
 * is_teacher equal to 1, and otherwise opens TeacherRoleActivity. Any other tag does nothing.
 * finishSelectRole turns the tag into a code, saves it through SelectRoleModel, and then opens the
 * main screen.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.SelectRoleContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.login.SelectRoleModel
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity
import com.dalmeto.grow.grownote.ui.activity.login.WeChatLoginActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.util.LogUtil

class SelectRolePresenter(v:SelectRoleActivity) : BasePresenter<SelectRoleActivity>(v),
    SelectRoleContract.Presenter {
    private val TAG = "SelectRolePresenter"

    private val mModel : SelectRoleModel by lazy { SelectRoleModel() }
    private val userModel : UserModel by lazy { UserModel() }

    override fun selectRole(tag: Int) {
        LogUtil.logE(TAG, "-------------selectRole = $tag")
        // A null result from Utils.getUser sends the user to log in instead of saving a role.
        if (Utils.getUser(getMView().get()!!) != null){
            when(tag){
                1 -> finishSelectRole(tag,"")
                2 -> finishSelectRole(tag,"")
                3 -> {
                    userModel.getUserDetail(getMView().get()!!,{
                        // Any is_teacher value other than 1 leads to TeacherRoleActivity instead
                        // of a save.
                        if (it.is_teacher==1) {
                            finishSelectRole(tag,"")
                        } else{
                            IntentUtils.GoActivity(TeacherRoleActivity::class.java)
                        }
                    },{
                        // Errors whose localizedMessage is null are dropped without any toast.
                        if (it.localizedMessage!=null) getMView().get()?.showToast(it.localizedMessage)
                    })
                }
            }
        }else{
            IntentUtils.GoActivityInt(WeChatLoginActivity::class.java,tag)
        }
    }

    override fun finishSelectRole(tag: Int,id:String) {
        // Tag 1 becomes 48 and tag 2 becomes 49. Every other tag, including 3, becomes 47.
        mModel.selectRole(getMView().get()!!, when(tag) {
            1 -> 48
            2 -> 49
            else -> 47
        },id,{
            // After the role is saved, the pen is disconnected before the user detail is
            // refreshed. A failed refresh shows its message, and the main screen does not open.
            MCSDKManagerHelper.getInstance().disConnectBle()
            userModel.getUserDetail(getMView().get()!!,{
                IntentUtils.GoMainActivity()
            },{
                if (it.localizedMessage!=null) getMView().get()?.showToast(it.localizedMessage)
            })
        },{
            // A failed save shows its message and leaves the pen connected.
            if (it.localizedMessage!=null) getMView().get()?.showToast(it.localizedMessage)
        })
    }
}
