package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherEditClassContract
import com.dalmeto.grow.grownote.model.activity.teacher.TeacherEditClassModel
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherEditClassActivity

class TeacherEditClassPresenter(v: TeacherEditClassActivity) : BasePresenter<TeacherEditClassActivity>(v), TeacherEditClassContract.Presenter {

    /**
     * classId starts empty and must be set before saveEdit, because it is passed unchanged to
     * editClassName.
     */
    var classId = ""

    private val mModel: TeacherEditClassModel by lazy { TeacherEditClassModel() }

    override fun saveEdit(name: String) {
        if (name.isNotEmpty()) {
            // The toast and back press run only when the edit succeeds; a failure leaves the
            // screen open and shows a failure message.
            mModel.editClassName(mView.get()!!, classId, name, {
                mView.get()?.showToast("修改成功")
                mView.get()?.onBackPressed()
            }, {
                mView.get()?.showToast("修改失败")
            })
        } else {
            mView.get()?.showToast("请输入班级名称")
        }
    }
}
