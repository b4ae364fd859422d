/*
 * Binds notification records into recycler rows on the item_teacher_notify layout: the base
 * adapter supplies each holder and its data binding, and initData copies one Notify's icon, title,
 * content and creation time into that binding.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View
import com.example.utilsmodule.bean.Notify
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherNotifyBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TeacherNotifyAdapter(list: List<Notify>, onHolderItemClickListener: (View, Int, Int) -> Unit) : BaseAdapter<ItemTeacherNotifyBinding, Notify>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_teacher_notify
    }

    /**
     * Left empty, so this adapter attaches no click handler of its own to rows.
     */
    override fun initListener(holder: ViewHolder) {
    }

    override fun initData(dataBinding: ItemTeacherNotifyBinding, data: Notify, position: Int, itemViewType: Int) {
        GlideUtils.loadImage(dataBinding.ivType.context, dataBinding.ivType, data.icon, false)
        dataBinding.tvTitle.text = data.title
        dataBinding.tvContent.text = data.content
        dataBinding.tvTime.text = data.create_time
    }
}
