/*
 * Shows each synchronized-classroom entry as a row with a Glide-loaded image and its name, taking
 * a read-only list. Clicks are registered only on the row's container layout, and the holder hands
 * them to the callback passed to the base adapter.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.os.Bundle
import android.view.View
import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemCalligraphyVideoBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class CalligraphyVideoAdapter(list: List<SynchronizedClassroomBean>,
                              onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemCalligraphyVideoBinding, SynchronizedClassroomBean>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_calligraphy_video
    }

    private val bundle = Bundle()

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.itemCalligraphyVideoLl.setOnClickListener(holder)
    }

    override fun initData(
        dataBinding: ItemCalligraphyVideoBinding,
        data: SynchronizedClassroomBean,
        position: Int,
        itemViewType: Int
    ) {
        // The image is fetched from the entry's img value using the image view's own context.
        GlideUtils.loadImage(dataBinding.itemCalligraphyVideoImg.context,
            dataBinding.itemCalligraphyVideoImg,
            data.img,
            false)
        dataBinding.itemCalligraphyVideoTv.text = data.name
    }
}
