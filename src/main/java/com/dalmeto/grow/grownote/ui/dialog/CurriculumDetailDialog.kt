/*
 * Shows a course's teacher, time range and name in a full-width card inset 45dp on each side, plus
 * an edit button. Callers must pass the course to setData before the dialog is shown, because both
 * initData and show read currentCurriculum through init, and reading a lateinit property before it
 * is assigned throws. show fills the fields again after super.show, so a reused dialog displays
 * the latest course. The edit click copies the course into editBundle, opens
 * EditCurriculumActivity with it and closes the dialog.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.bean.Curriculum
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogCurriculumDetailBinding
import com.dalmeto.grow.grownote.ui.activity.teacher.EditCurriculumActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class CurriculumDetailDialog(context: Context) :
    BaseDialog<DialogCurriculumDetailBinding>(context) {
    /**
     * Assigned only through setData; it must be set before show or the edit click reads it.
     */
    private lateinit var currentCurriculum: Curriculum

    /**
     * Created once and reused, so each edit click overwrites the same six keys with the current
     * course.
     */
    private val editBundle: Bundle by lazy { Bundle() }

    override fun getLayoutID(): Int = R.layout.dialog_curriculum_detail

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        //设置窗口背景色透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置窗口背景色的透明程度，1为不透明，0为全透明
        window?.attributes?.dimAmount = 0.0f
        //设置左右内边距(45dp)
        window?.decorView?.setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.dp_45), 0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_45), 0
        );
        // 设置宽度为全屏
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the attributes back applies the width and dim changes to the window.
        window?.attributes = window?.attributes
    }

    override fun initListener() {
        dialogDataBinding.tvEdit.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding.tvEdit.background =
            ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 5f)
        dialogDataBinding.root.background = ShapeUtil.getShape(Color.WHITE, null, 20f)
        init()
    }

    private fun init() {
        dialogDataBinding.tvTeacher.text = currentCurriculum.teacher_name
        // Joins start and end with a tilde: a start of "8:00" and an end of "8:45" read
        // "8:00~8:45".
        dialogDataBinding.tvTime.text =
            currentCurriculum.start_time.toString() + '~' + currentCurriculum.end_time
        dialogDataBinding.tvTitle.text = currentCurriculum.name
    }

    fun setData(data: Curriculum) {
        currentCurriculum = data
    }

    override fun show() {
        super.show()
        init()
    }

    override fun onSubClick(v: View, id: Int?) {
        editBundle.putInt("day", currentCurriculum.day)
        // The id is sent as a string, while day stays an int; the edit screen must read each key
        // with the matching type.
        editBundle.putString("id", currentCurriculum.id.toString())
        editBundle.putString("name", currentCurriculum.name)
        editBundle.putString("startTime", currentCurriculum.start_time)
        editBundle.putString("endTime", currentCurriculum.end_time)
        editBundle.putString("teacherName", currentCurriculum.teacher_name)
        IntentUtils.GoActivityBundle(EditCurriculumActivity::class.java, editBundle)
        dismiss()
    }
}
