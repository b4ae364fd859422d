/*
 * Presenter for adding, editing or deleting one curriculum entry. It takes start and end times
 * from a time-only picker dialog, checks their order and sends HH:mm text back to the activity.
 * saveOrEdit then calls the model's edit or add method depending on editId. The caller sets the
 * public roomId, day, sorts and editId before saving or deleting. Each model success shows a toast
 * and finishes the activity, and each failure shows the error message when there is one.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.EditCurriculumContract
import com.dalmeto.grow.grownote.interfaces.listener.TimePickerListener
import com.dalmeto.grow.grownote.model.activity.teacher.CurriculumModel
import com.dalmeto.grow.grownote.ui.activity.teacher.EditCurriculumActivity
import com.dalmeto.grow.grownote.ui.dialog.TimePickerDialog

class EditCurriculumPresenter(v: EditCurriculumActivity) : BasePresenter<EditCurriculumActivity>(v), EditCurriculumContract.Presenter,
        TimePickerListener {

    private val mModel by lazy { CurriculumModel() }
    /**
     * 0 means the start time is being picked; any other value means the end time.
     */
    private var timePickerTag = 0
    /**
     * A value of 0 means not picked yet, so the order check waits until both times are nonzero.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    var roomId: Int = -1
    var day: Int = 0
    /**
     * Values above -1 switch saveOrEdit to editing this id; -1 means a new entry is added.
     */
    var editId = -1
    var sorts = -1

    /**
     * Lazy, so the dialog is built on first use from the activity held by the view reference,
     * which must still be alive then.
     */
    private val timePickerDialog by lazy { TimePickerDialog(getMView().get() as EditCurriculumActivity, this) }

    override fun showTimePickerDialog(tag: Int) {
        timePickerTag = tag
        timePickerDialog.isHideDate = true
        if (!timePickerDialog.isShowing) timePickerDialog.show()
    }

    override fun onTimePicker(time: Long) {
        val previous = if (timePickerTag == 0) startTime else endTime
        if (timePickerTag == 0) {
            startTime = time
        } else {
            endTime = time
        }
        if (startTime > 0 && endTime > 0) {
            if (startTime > endTime) {
                getMView().get()?.showToast("开始时间不能比结束时间大")
                // Rolls the picked value back, e.g. start 10:00 then end 09:00 picked with tag 1
                // restores endTime and returns before setPickerTime, so the shown text stays
                // unchanged.
                if (timePickerTag == 0) startTime = previous else endTime = previous
                return
            }
        }
        getMView().get()?.setPickerTime(timePickerTag, Utils.getDateToString(time, "HH:mm"))
    }

    override fun saveOrEdit(name: String, startTime: String, endTime: String, teacherName: String) {
        // All four texts must be non-empty, otherwise only the "please complete the details" toast
        // is shown.
        if (name.isNotEmpty() && startTime.isNotEmpty() && endTime.isNotEmpty() && teacherName.isNotEmpty()) {
            if (editId > -1) {
                mModel.editCurriculum(getMView().get() as EditCurriculumActivity, editId, name, startTime, endTime, teacherName, {
                    getMView().get()?.showToast("编辑完成")
                    getMView().get()?.finish()
                }, {
                    if (it.localizedMessage != null) {
                        getMView().get()?.showToast(it.localizedMessage)
                    }
                })
            } else {
                mModel.addCurriculum(getMView().get() as EditCurriculumActivity, roomId, day, sorts, name, startTime, endTime, teacherName, {
                    getMView().get()?.showToast("课程已添加")
                    getMView().get()?.finish()
                }, {
                    if (it.localizedMessage != null) {
                        getMView().get()?.showToast(it.localizedMessage)
                    }
                })
            }
        } else {
            getMView().get()?.showToast("请完善资料")
        }
    }

    override fun delete() {
        mModel.deleteCurriculum(getMView().get() as EditCurriculumActivity, editId, {
            getMView().get()?.showToast("课程已删除")
            getMView().get()?.finish()
        }, {
            if (it.localizedMessage != null) {
                getMView().get()?.showToast(it.localizedMessage)
            }
        })
    }
}
