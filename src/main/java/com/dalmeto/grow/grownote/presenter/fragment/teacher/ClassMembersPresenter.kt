/*
 * Presenter that loads a class's member list through the lazily created model, using the
 * fragment's context, and hands the result back to the fragment for display.
 */
package com.dalmeto.grow.grownote.presenter.fragment.teacher

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassMembersContract
import com.dalmeto.grow.grownote.model.fragment.teacher.ClassMembersModel
import com.dalmeto.grow.grownote.ui.fragment.teacher.ClassMembersFragment

class ClassMembersPresenter(mView:ClassMembersFragment):BasePresenter<ClassMembersFragment>(mView),ClassMembersContract.Presenter {
    private val TAG = "ClassMembersPresenter"
    private val mModel by lazy { ClassMembersModel() } //延迟加载

    /**
     * On failure a toast appears only when the error has a localized message; otherwise the
     * failure is not shown.
     */
    override fun getClassMembers(classId: String) {
        mModel.getClassMembers(mView.get()!!.context!!,
            classId,
            { onSuccess ->
                //数据回调
                mView.get()?.updateClassMembers(onSuccess)
            },
            { onFail ->
                onFail.localizedMessage?.let { mView.get()?.showToast(it) }
            })
    }
}
