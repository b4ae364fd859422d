/*
 * Binds class students to rows showing a circular avatar from head_img and the nickname. The whole
 * row view is registered with the holder for clicks.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View
import com.example.utilsmodule.bean.ClassDetail
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherClassStudentBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TeacherClassStudentAdapter constructor(
    list: MutableList<ClassDetail.Study>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemTeacherClassStudentBinding, ClassDetail.Study>(
    list,
    onHolderItemClickListener
) {
    override fun getLayoutID() = R.layout.item_teacher_class_student

    override fun initListener(holder: ViewHolder) {

        holder.itemView.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemTeacherClassStudentBinding, data: ClassDetail.Study, position: Int, itemViewType: Int) {
        // The avatar is loaded through GlideUtils and the name is set directly; no other field of
        // the entry is read.
        GlideUtils.loadCircleImage(dataBinding.ivUser.context,dataBinding.ivUser,data.head_img, false)
        dataBinding.tvName.text = data.nick_name
    }
}
