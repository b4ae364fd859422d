/*
 * Shows one row per synchronized-classroom entry with its name in a text view. Both the row root
 * and its inner itemVideoLl layout get the holder as click listener, so a tap on either one
 * reaches the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View

import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemVideoDetailsBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class VideoDetailsAdapter(list: List<SynchronizedClassroomBean>, onHolderItemClickListener: (View?, Int, Int) -> Unit)
    : BaseAdapter<ItemVideoDetailsBinding, SynchronizedClassroomBean>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_video_details
    }

    override fun initData(
        dataBinding: ItemVideoDetailsBinding,
        data: SynchronizedClassroomBean,
        position: Int,
        itemViewType: Int
    ) {
        dataBinding.itemVideoDetailsNameTv.text=data.name
    }

    /**
     * Android passes the tapped view itself to the listener, so the holder can tell a root tap
     * from an itemVideoLl tap.
     */
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
        holder.dataBinding.itemVideoLl.setOnClickListener(holder)
    }
}
