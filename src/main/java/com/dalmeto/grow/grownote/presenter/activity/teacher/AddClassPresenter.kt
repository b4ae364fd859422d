/*
 * Relays every text edit to the view and, on createClass, checks the name and hands creation to
 * the model, whose callbacks toast the outcome. The view is fetched with get() at each use, and
 * the null-safe calls are skipped when it returns null.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.text.Editable
import android.text.TextWatcher
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AddClassContract
import com.dalmeto.grow.grownote.model.activity.teacher.AddClassModel
import com.dalmeto.grow.grownote.ui.activity.teacher.AddClassActivity

class AddClassPresenter(v: AddClassActivity) : BasePresenter<AddClassActivity>(v), AddClassContract.Presenter, TextWatcher {

    private val mModel by lazy { AddClassModel() }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.editTextChange()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun createClass(name: String, sub: String) {
        // An empty name never reaches the model, while sub is passed on even when it is empty.
        if (name.isNotEmpty()){
            mModel.createClass(mView.get()!!, name, sub, {
                mView.get()?.showToast("班级创建成功")
                mView.get()?.onBackPressed()
            }, {
                mView.get()?.showToast("班级创建失败")
            })
        } else {
            mView.get()?.showToast("请输入班级名称")
        }

    }
}
