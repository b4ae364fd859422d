/*
 * Serves as one form for both adding and editing a timetable entry. The mode is picked from the
 * "id" extra. A non-empty id prefills every field and shows the delete button. Otherwise the room
 * id and sort value are taken for a new entry. Time pickers are opened through the presenter,
 * which reports back via setPickerTime. Save hands the four current field texts to saveOrEdit.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.EditCurriculumContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.EditCurriculumPresenter
import kotlinx.android.synthetic.main.activity_edit_curriculum.*

class EditCurriculumActivity : BaseActivity(), EditCurriculumContract.View {

    private val mPresenter: EditCurriculumPresenter = EditCurriculumPresenter(this)

    override fun getMPresenter(): EditCurriculumPresenter {
        return mPresenter
    }

    override fun initListener() {
        setBackEnabled()

        setClickListener(*arrayOf(tv_start_time, tv_end_time, tv_save, tv_delete))

    }

    override fun initData() {
        (titleBar.findViewById(R.id.titleTv) as TextView).text = "添加课程"
        val id = intent.getStringExtra("id")
        // The day is read in both modes and defaults to 0 when the extra is absent.
        getMPresenter().day = intent.getIntExtra("day", 0)
        // An empty string counts the same as a missing id, so both lead to add mode.
        if (id != null && id.isNotEmpty()) {
            // 编辑
            (titleBar.findViewById(R.id.titleTv) as TextView).text = "编辑课程"
            getMPresenter().editId = id.toInt()
            tv_delete.background = ShapeUtil.getShape(Color.parseColor("#FFE5E5"), null, 100f)
            tv_delete.visibility = View.VISIBLE
            // Each prefilled value is wrapped in a template, so a missing extra shows as the text
            // "null" rather than leaving the field blank.
            et_name.setText("${intent.getStringExtra("name")}")
            tv_start_time.text = "${intent.getStringExtra("startTime")}"
            tv_end_time.text = "${intent.getStringExtra("endTime")}"
            et_instructor.setText("${intent.getStringExtra("teacherName")}")
        } else {
            // 添加
            getMPresenter().roomId = intent.getIntExtra("roomId", 0)
            // The sort value is only set in add mode, with 0 as the default.
            getMPresenter().sorts = intent.getIntExtra("sorts", 0)
        }
        tv_save.background = ShapeUtil.getShape(Color.parseColor("#FED846"), null, 100f)
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer) {
            R.id.tv_start_time->{
                getMPresenter()?.run {
                    // Tag 0 matches the start-time branch of setPickerTime; tag 1 below lands in
                    // its else branch.
                    showTimePickerDialog(0)
                }
            }
            R.id.tv_end_time->{
                getMPresenter()?.run {
                    showTimePickerDialog(1)
                }
            }
            R.id.tv_save->{
                getMPresenter()?.run {
                    // The raw texts are read at click time, exactly as displayed, with no trimming
                    // or checks done here.
                    saveOrEdit(et_name.text.toString(), tv_start_time.text.toString(), tv_end_time.text.toString(), et_instructor.text.toString())
                }
            }
            R.id.tv_delete->{
                getMPresenter()?.run {
                    delete()
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_edit_curriculum
    }

    override fun setPickerTime(tag: Int, time: String?) {
        // Only 0 means start; any other tag writes the end time.
        if (tag == 0) {
            tv_start_time.text = time
        } else {
            tv_end_time.text = time
        }
    }
}
