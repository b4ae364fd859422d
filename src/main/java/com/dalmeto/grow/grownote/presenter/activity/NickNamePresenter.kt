/*
 * Drives the nickname screen: when type is 0 it sends name, grade and school through
 * NickNameModel.changeUsername and, on success, writes the EditText value back into the locally
 * stored user; any other type sends only school to joinAnInstitution. Success closes the activity
 * and failures surface the error message.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.widget.EditText
import android.widget.Toast
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.activity.NickNameModel
import com.dalmeto.grow.grownote.ui.activity.NickNameActivity
import com.dalmeto.grow.tool.ext.isEmptyParameter

class NickNamePresenter(v: NickNameActivity) : BasePresenter<NickNameActivity>(v) {
    //昵称Model
    private val mModel : NickNameModel by lazy { NickNameModel() }

    /**
     * @describe 初始化监听事件
     */
    fun initListener() { mView.get()?.setBackEnabled() }

    /**
     * @describe 修改昵称/学校或加入机构
     */
    fun initData(name: String, grade: Int, school: String, type: Int) {
        // Only type 0 is the edit path; every other value goes to joinAnInstitution, where name
        // and grade are not used.
        if(type == 0) {
            mModel.changeUsername(
                mView.get()!!,
                name,
                grade,
                school,
                {
                    // The same nickNameEt field serves both edits: when isEmptyParameter does not
                    // flag name, its text becomes nick_name and a toast is shown; otherwise it is
                    // stored as school and the screen closes without a toast.
                    if (!isEmptyParameter(name)) {
                        val user = Utils.getUser(mView.get()!!)
                        user?.run { nick_name = mView.get()?.findViewById<EditText>(R.id.nickNameEt)?.text.toString() }
                        Utils.saveUser(mView.get()!!, user!!)
                        mView.get()?.showToast("修改成功")
                        mView.get()?.finish()
                    }else{
                        val user = Utils.getUser(mView.get()!!)
                        user?.run { this.school = mView.get()?.findViewById<EditText>(R.id.nickNameEt)?.text.toString() }
                        Utils.saveUser(mView.get()!!, user!!)
                        mView.get()?.finish()
                    }
                },
                {
                    // Unlike the join branch, this toast is shown even when localizedMessage is
                    // null.
                    Toast.makeText(mView.get(), it?.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            )
        }else{
            mModel.joinAnInstitution(
                mView.get()!!,
                school,
                {
                    mView.get()?.showToast("填写成功")
                    mView.get()?.finish()
                },
                {
                    it?.localizedMessage?.run {
                        mView.get()?.showToast(this)
                    }
                }
            )
        }
    }

}
