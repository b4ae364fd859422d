/*
 * Loads the signed-in user's classes and sends row clicks to the invite, edit or detail screens,
 * or to a confirmation dialog. The dialog calls back into onDisband through ClassDisbandListener.
 * That method uses the row position saved at click time and the role type and user id read in
 * loadClasses, so loadClasses must run before any disband. On success the class is removed from
 * the model's list and the view is redrawn. The screen closes once no classes remain.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.os.Bundle

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherClassContract
import com.dalmeto.grow.grownote.interfaces.listener.ClassDisbandListener
import com.dalmeto.grow.grownote.model.activity.teacher.TeacherClassModel
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassDetailActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.InviteStudentActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherClassActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherEditClassActivity
import com.dalmeto.grow.grownote.ui.dialog.DisbandClassDialog
import com.dalmeto.grow.grownote.util.IntentUtils

class TeacherClassPresenter(v: TeacherClassActivity) : BasePresenter<TeacherClassActivity>(v),
        TeacherClassContract.Presenter, ClassDisbandListener {
    private val TAG = "TeacherClassPresenter"
    private val mModel by lazy { TeacherClassModel() }
    private val editBundle by lazy { Bundle() }
    /**
     * Built lazily on its first show, with this presenter as its listener, so one dialog instance
     * serves every row.
     */
    private val disbandClassDialog by lazy { DisbandClassDialog(getMView().get() as TeacherClassActivity, this) }
    /**
     * Stays empty until loadClasses runs. onDisband converts it with toInt, so by then it must
     * hold a number.
     */
    private var userId: String = ""

    /**
     * Row picked when the dialog opened, read only after the user confirms in onDisband.
     */
    private var disbandPosition: Int = 0
    private var roleType = 0
    override fun loadClasses() {
        // Both values come from the stored user. The !! throws if no user is stored.
        roleType = Utils.getUser(getMView().get() as TeacherClassActivity)!!.role_type
        userId = Utils.getUser(getMView().get() as TeacherClassActivity)!!.user_id
        // The view gets the loaded list. Errors become a toast only when they carry a message.
        mModel.getClass(getMView().get() as TeacherClassActivity, onComplete = {
            getMView().get()?.updateClassList(it)

        }, onError = {
            if (it.localizedMessage != null) {
                getMView().get()?.showToast(it.localizedMessage)
            }
        })
    }

    override fun itemClick(id: Int, position: Int) {
        when (id) {
            R.id.tv_invite -> {
                IntentUtils.GoActivityStr(InviteStudentActivity::class.java,
                        mModel.classList[position].class_id)
            }
            R.id.tv_modify -> {
                // editBundle is shared between clicks, so keys from an earlier click remain unless
                // they are overwritten here.
                editBundle.putString("id", mModel.classList[position].class_id)
                editBundle.putString("name", mModel.classList[position].room_name)
                IntentUtils.GoActivityBundle(TeacherEditClassActivity::class.java, editBundle)

            }
            R.id.tv_disband -> {
                // Disband and leave both open the same dialog. onDisband later picks the request
                // to send according to roleType.
                disbandPosition = position
                disbandClassDialog.show()

            }
            R.id.tv_out -> {
                disbandPosition = position
                disbandClassDialog.show()
            }
            else -> {
                // The detail screen gets the room name under both "name" and "room_name".
                editBundle.putString("id", mModel.classList[position].class_id)
                editBundle.putString("name", mModel.classList[position].room_name)
                editBundle.putString("room_name", mModel.classList[position].room_name)
                IntentUtils.GoActivityBundle(ClassDetailActivity::class.java, editBundle)
            }
        }
    }

    override fun onDisband() {
        // A role type of 47 disbands the whole class. Any other role signs only this user out of
        // it.
        if (roleType == 47) {//教师
            mModel.disbandClass(getMView().get() as TeacherClassActivity, mModel.classList[disbandPosition].class_id, onComplete = {
                getMView().get()?.showToast("班级已解散")
                mModel.classList.removeAt(disbandPosition)
                getMView().get()?.updateClassList(mModel.classList)
                if(mModel.classList.size == 0){
                    // Closes the screen once the last class has been removed.
                    getMView().get()?.onBackPressed()
                }
            }, onError = {
                if (it.localizedMessage != null) {
                    getMView().get()?.showToast(it.localizedMessage)
                }
            })
        } else {
            // Here userId is parsed to Int, and a non-numeric value throws NumberFormatException.
            mModel.signOutClass(getMView().get() as TeacherClassActivity, mModel.classList[disbandPosition].class_id, userId.toInt(), onComplete = {
                getMView().get()?.showToast("班级已解散")
                mModel.classList.removeAt(disbandPosition)
                getMView().get()?.updateClassList(mModel.classList)
                if(mModel.classList.size == 0){
                    getMView().get()?.onBackPressed()
                }
            }, onError = {
                if (it.localizedMessage != null) {
                    getMView().get()?.showToast(it.localizedMessage)
                }
            })
        }
    }
}
