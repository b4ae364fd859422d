/*
 * Shows submitted homework entries as recycler rows: each DetailList item fills one item_view_jobs
 * binding with its practice and background images, a round avatar, the nickname and the date, and
 * a tap on the whole row is handed to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View
import com.example.utilsmodule.bean.HomeWorkDetail
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemViewJobsBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class ViewJobsAdapter(list: List<HomeWorkDetail.DetailList>, onHolderItemClickListener: (View, Int, Int) -> Unit) : BaseAdapter<ItemViewJobsBinding, HomeWorkDetail.DetailList>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_view_jobs
    }

    override fun initListener(holder: ViewHolder) {
        // The holder is the row's click listener, so a tap anywhere on the row reaches it.
        holder.dataBinding.root.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemViewJobsBinding, data: HomeWorkDetail.DetailList, position: Int, itemViewType: Int) {
        GlideUtils.loadImage(dataBinding.ivContent.context, dataBinding.ivContent, data.practice_img, false)
        GlideUtils.loadImage(dataBinding.ivContent.context, dataBinding.ivBack, data.back_img, false)
        GlideUtils.loadCircleImage(dataBinding.ivUser.context, dataBinding.ivUser, data.head_img, false)
        dataBinding.tvName.text=data.nick_name
        dataBinding.tvTime.text=data.c_date
        // The comment icon shows only when status is exactly 2; any other status hides it with
        // GONE, so it takes no space in the row.
        dataBinding.ivComment.visibility=if(data.status==2) View.VISIBLE else View.GONE
    }
}
