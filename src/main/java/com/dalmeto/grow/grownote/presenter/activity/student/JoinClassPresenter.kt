/*
 * Joins a student to a class. The activity's text fields report edits through the TextWatcher
 * callbacks, which only tell the view to react. joinClass hands a non-empty id and name to the
 * model, which calls back once on success or on failure. The view is read through mView.get() and
 * null-checked in every callback.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.text.Editable
import android.text.TextWatcher

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.JoinClassContract
import com.dalmeto.grow.grownote.model.activity.student.JoinClassModel
import com.dalmeto.grow.grownote.ui.activity.student.JoinClassActivity

class JoinClassPresenter(v: JoinClassActivity) : BasePresenter<JoinClassActivity>(v), JoinClassContract.Presenter,TextWatcher {

    private val mModel: JoinClassModel by lazy { JoinClassModel() }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.editTextChange()
    }

    override fun joinClass(id: String, name: String) {
        // A blank id or name makes the call a no-op, with no message shown.
        if(id.isNotEmpty() && name.isNotEmpty()){
            mModel.joinClass(mView.get()!!,id,name,{
                mView.get()?.showToast("加入班级成功")
                mView.get()?.onBackPressed()
            },{
                // On failure the exception's localized message is shown as a toast; a null message
                // shows nothing.
                it.localizedMessage?.let { message ->
                    mView.get()?.showToast(message)
                }
            })
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun detachView() {
        // The model is destroyed before the base class detaches the view.
        mModel.destroy()
        super.detachView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
