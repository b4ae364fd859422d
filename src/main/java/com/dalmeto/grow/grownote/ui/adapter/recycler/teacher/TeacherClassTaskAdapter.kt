/*
 * Binds class homework jobs to rows showing a title, the assigned and closing dates, and
 * submissions against class size. The whole row is clickable through the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View
import com.example.utilsmodule.bean.ClassDetail
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherClassTaskBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TeacherClassTaskAdapter constructor(
    list: MutableList<ClassDetail.Job>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemTeacherClassTaskBinding, ClassDetail.Job>(
    list,
    onHolderItemClickListener
) {
    override fun getLayoutID() = R.layout.item_teacher_class_task

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemTeacherClassTaskBinding, data: ClassDetail.Job, position: Int, itemViewType: Int) {
        dataBinding.tvName.text = data.class_name + "·家庭作业"
        dataBinding.tvTime.text = data.date + "布置，" + data.close_date + "截止"
        // The submitted and total counts go in separate views. For example, 12 submissions in a
        // class of 30 show as 12 and /30, read together as 12/30.
        dataBinding.tvSuccess.text = data.submit_num.toString()
        dataBinding.tvAll.text = "/" + data.class_num
    }
}
