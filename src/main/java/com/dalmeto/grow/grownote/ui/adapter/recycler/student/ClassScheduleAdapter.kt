/*
 * Fills each course row with its name and with labelled room, start-to-end time and teacher, each
 * built as a string with a Chinese prefix.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import com.example.utilsmodule.bean.Curriculum
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemClassScheduleBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class ClassScheduleAdapter(list: List<Curriculum>,
                           onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemClassScheduleBinding, Curriculum>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_class_schedule
    }

    /**
     * No child view is registered with the holder here, so these rows set up no click targets of
     * their own.
     */
    override fun initListener(holder: ViewHolder) {
    }

    override fun initData(dataBinding: ItemClassScheduleBinding,
                          data: Curriculum,
                          position: Int, itemViewType: Int) {
        dataBinding.tvTitle.text = data.name.toString()
        dataBinding.itemClassTv.text = "课程班级：${data.room_name}"
        // Start and end times are shown as given, joined by a tilde.
        dataBinding.itemTimeTv.text = "上课时间：${data.start_time}~${data.end_time}"
        dataBinding.itemTeacherTv.text = "任课老师：${data.teacher_name}"
    }
}
