/*
 * Drives the announcement screen: text edits go to the view, a class picker is built on first
 * request from the classes the model loads, and releaseAnnouncement sends the content for a class.
 * Picking an entry stores that class's id on the view and shows the picked label. A successful
 * release toasts and closes the screen, and a failed one toasts the error text.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.text.Editable
import android.text.TextWatcher
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AnnouncementContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.teacher.AnnouncementModel
import com.dalmeto.grow.grownote.ui.activity.teacher.AnnouncementActivity
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog

class AnnouncementPresenter(v: AnnouncementActivity) : BasePresenter<AnnouncementActivity>(v), AnnouncementContract.Presenter, TextWatcher, PickerListener {
    private val mModel by lazy { AnnouncementModel() }
    /**
     * Stays null until the first load succeeds, so after a failed load the next request fetches
     * the classes again.
     */
    private var pickerClassDialog: PickerDialog? = null
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.editTextChange()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun showSelectClassDialog() {
        if (pickerClassDialog == null) {
            loadClasses()
        } else if (!pickerClassDialog!!.isShowing) {
            pickerClassDialog?.show()
        }
    }

    override fun loadClasses() {
        mModel.getClass(mView.get()!!, {
            // The dialog is created with this presenter as its PickerListener, so the user's
            // choice arrives in onPicker.
            pickerClassDialog = PickerDialog(mView.get()!!, this)
            pickerClassDialog?.setPickers(it, "班级")
            pickerClassDialog?.show()
        }, {

        })
    }

    override fun releaseAnnouncement(classId: String, content: String) {
        mModel.releaseAnnouncement(mView.get()!!, classId, content, {
            mView.get()?.showToast("公告已发布")
            mView.get()?.onBackPressed()
        }, {
            // No toast is shown when the error carries no message.
            it.localizedMessage?.let { message ->
                mView.get()?.showToast(message)
            }
        })
    }

    /**
     * The index picks the class from classList, in the order the picker lists them.
     */
    override fun onPicker(picker: String, index: Int) {
        // Reads the model's current classList, so the index must fall within that list.
        mView.get()?.classId = mModel.classList[index].class_id
        mView.get()?.setSelectClass(picker)
    }

}
