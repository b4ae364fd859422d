/*
 * Binds class entries to cards showing the room name, class id and member count. The card's action
 * buttons are shown or hidden according to the role type given at construction. Invite, modify,
 * disband, leave and the card itself all route clicks to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.annotation.SuppressLint
import android.view.View
import com.example.utilsmodule.bean.ClassBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherClassBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.dalmeto.grow.grownote.util.UtilColor

class TeacherClassAdapter constructor(
    private var roleType: Int,
    list: MutableList<ClassBean>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemTeacherClassBinding, ClassBean>(
    list,
    onHolderItemClickListener
) {
    override fun getLayoutID() = R.layout.item_teacher_class

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.tvInvite.setOnClickListener(holder)
        holder.dataBinding.tvModify.setOnClickListener(holder)
        holder.dataBinding.tvDisband.setOnClickListener(holder)
        holder.dataBinding.tvOut.setOnClickListener(holder)
        holder.dataBinding.root.setOnClickListener(holder)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(dataBinding: ItemTeacherClassBinding, data: ClassBean, position: Int, itemViewType: Int) {
        // The card colour is fetched from UtilColor.RandColor() again on every bind.
        dataBinding.itemTeacherClassCv.setCardBackgroundColor(UtilColor.RandColor())
        dataBinding.tvClass.text = data.room_name
        dataBinding.tvCode.text = "班级号:${data.class_id}"
        dataBinding.tvNum.text = "人数:${data.class_num}"
        // A roleType of 47 shows llTeacher and the member count and hides tvOut. Any other value
        // does the opposite, so exactly one of the two sets is visible.
        if (roleType==47){
            dataBinding.llTeacher.visibility = View.VISIBLE
            dataBinding.tvNum.visibility = View.VISIBLE
            dataBinding.tvOut.visibility = View.GONE
        }else{
            dataBinding.llTeacher.visibility = View.GONE
            dataBinding.tvNum.visibility = View.GONE
            dataBinding.tvOut.visibility = View.VISIBLE
        }

    }
}
