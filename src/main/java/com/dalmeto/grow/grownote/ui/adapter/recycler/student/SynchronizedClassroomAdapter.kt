/*
 * Fills each row of the textbook grid in the synchronized classroom from a
 * SynchronizedClassroomBean. Each row shows a cover image, a folder name and a lesson count. Both
 * the row root and its card view send clicks to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View

import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemSynchronizedClassroomBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

/**
 * @Description 同步课堂里面课本适配器
 */
class SynchronizedClassroomAdapter(list: MutableList<SynchronizedClassroomBean>, onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit) :
    BaseAdapter<ItemSynchronizedClassroomBinding, SynchronizedClassroomBean>(list, onHolderItemClickListener) {

    override fun getLayoutID(): Int = R.layout.item_synchronized_classroom

    /**
     * 给条目就控件填充数据
     */
    override fun initData(
        dataBinding: ItemSynchronizedClassroomBinding,
        data: SynchronizedClassroomBean,
        position: Int,itemViewType:Int
    ) {
        // The cover is loaded by URL through GlideUtils and is not cropped into a circle.
        GlideUtils.loadImage(
            dataBinding.itemBookImg.context,
            dataBinding.itemBookImg,
            data.img, false
        )

        dataBinding.itemBookNameTv.text = data.folder
        // The total is followed by 课时, so a total of 12 shows as "12课时".
        dataBinding.itemBookTimeTv.text = "${data.total}课时"
    }

    /**
     * 给条目添加点击监听
     */
    override fun initListener(holder: ViewHolder) {
        // Both the root and the inner card click through the same holder, so a tap on either one
        // reaches the same handler.
        holder.dataBinding.root.setOnClickListener(holder as View.OnClickListener)
        holder.dataBinding.itemSynchronizedClassroomCv.setOnClickListener(holder as View.OnClickListener)
    }
}
