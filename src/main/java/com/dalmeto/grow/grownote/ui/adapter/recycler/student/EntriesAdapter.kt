/*
 * Fills each submitted work row with its image, a circular avatar, the author's real name and how
 * long ago it was uploaded. The whole row is the only click target, and the holder passes taps to
 * the base adapter's callback.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import com.example.utilsmodule.bean.ParticipateWorkBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkListBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.dalmeto.grow.grownote.util.TimeUtils

class EntriesAdapter(list: MutableList<ParticipateWorkBean>,
                                          onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemWorkListBinding, ParticipateWorkBean>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_work_list
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemWorkListBinding,
                          data: ParticipateWorkBean,
                          position: Int,
                          itemViewType: Int) {
        // This layout section is hidden for every row in this adapter, whatever the data.
        dataBinding.itemWorkListLl.visibility = View.GONE
        GlideUtils.loadImage(dataBinding.itemWorkListImg.context,
            dataBinding.itemWorkListImg,
            data.imgpath,
            true)
        GlideUtils.loadCircleImage(dataBinding.WorkListImgLogo.context,
            dataBinding.WorkListImgLogo,
            data.headimgurl,
            true)
        dataBinding.WorkListTvUserName.text = data.realname
        // The relative time compares upload_time with the current time string taken at bind time,
        // so it only refreshes when the row is bound again.
        dataBinding.WorkListTvTime.text =
            TimeUtils.timeAgo(data.upload_time,TimeUtils.getCurrentTimeInString())
    }
}
