/*
 * Classroom-browsing screen with two filter labels, one for subjects and one for grades. Taps on
 * these labels open picker dialogs from SynchronizedClassroomPresenter, and the presenter writes
 * each chosen value back through updatePicker. Data loading and resume handling are also passed to
 * the presenter.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.SynchronizedClassroomContract
import com.dalmeto.grow.grownote.presenter.activity.student.SynchronizedClassroomPresenter
import kotlinx.android.synthetic.main.activity_synchronized_classroom.*

class SynchronizedClassroomActivity : BaseActivity(),SynchronizedClassroomContract {
    override fun getMPresenter(): SynchronizedClassroomPresenter {
        return mPresenter
    }

    private val mPresenter = SynchronizedClassroomPresenter(this)

    override fun initListener() {
        val arrayOf =
            arrayOf(
                synchronizedClassroomAllSubjectsTv,
                synchronizedClassroomAllGradesTv
            )
        setClickListener(arrayOf)
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    // A tag of 1 sets the subjects label and 2 sets the grades label; any other tag changes
    // nothing.
    fun updatePicker(tag: Int, picker: String) {
        when (tag) {
            1 -> synchronizedClassroomAllSubjectsTv!!.text = picker
            2 -> synchronizedClassroomAllGradesTv!!.text = picker
        }
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            // When the launching intent's "type" extra is 2 or 4, the subjects label opens the
            // calligraphy dialog instead of the subject picker; a missing extra reads as 0 and so
            // gets the subject picker.
            R.id.synchronizedClassroomAllSubjectsTv -> if(intent.getIntExtra("type",0)==2||intent.getIntExtra("type",0)==4){
                mPresenter.showCalligraphyDialog()
            }else{
                mPresenter.showSubjectPickerDialog()
            }
            R.id.synchronizedClassroomAllGradesTv -> mPresenter.showGradePickerDialog()

        }

    }

    // The presenter's onResume runs before the framework's.
    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }

    override fun getLayoutID(): Int = R.layout.activity_synchronized_classroom
}
