/*
 * Drives the role form: text edits make the view recheck its button, and submit sends school id,
 * name and code. On success it fetches the user's details through UserModel, then goes to the main
 * activity. A failure at either step shows its localized message, and an empty name stops before
 * any request.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.text.Editable
import android.text.TextWatcher
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherRoleContract
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.teacher.TeacherRoleModel
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherRoleActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class TeacherRolePresenter(v: TeacherRoleActivity) : BasePresenter<TeacherRoleActivity>(v), TextWatcher, TeacherRoleContract.Presenter {

    private val mModel: TeacherRoleModel by lazy { TeacherRoleModel() }

    private val userModel: UserModel by lazy { UserModel() }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Each keystroke triggers the recheck; the other two watcher callbacks do nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.checkBtnState()
    }

    override fun submit(schoolId: String, name: String, code: String) {
        if (name.isNotEmpty()) {
            mModel.submit(mView.get()!!, schoolId, name, code, {
                //绑定成功获取用户详细信息
                userModel.getUserDetail(mView.get()!!, {
                    //获取到用户信息,跳转到主页
                    IntentUtils.GoMainActivity()
                }, {
                    // This failure comes after the bind has already succeeded, so the user stays
                    // on this screen even though the bind went through.
                    if (it.localizedMessage != null) mView.get()?.showToast(it.localizedMessage)
                })
            }, {
                if (it.localizedMessage != null) mView.get()?.showToast(it.localizedMessage)
            })
        } else {
            mView.get()?.showToast("请填写姓名")
        }
    }
}
