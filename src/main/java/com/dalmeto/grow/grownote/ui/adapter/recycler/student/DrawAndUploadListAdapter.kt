/*
 * Shows each upload group as a dated row that holds a nested three-column grid of its images.
 * Clicks from the nested adapter are passed up to this adapter's callback with the row's position
 * as the second argument, and the third argument from the nested adapter is kept as it is.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemDrawAndUploadListBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class DrawAndUploadListAdapter(list: MutableList<DrawAndUploadListBean>,
                               val onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemDrawAndUploadListBinding, DrawAndUploadListBean>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_draw_and_upload_list
    }

    private val drawBundle by lazy { Bundle() }

    /**
     * No views are registered here, so clicks in these rows come only from the nested image grid.
     */
    override fun initListener(holder: ViewHolder) {

    }

    override fun initData(dataBinding: ItemDrawAndUploadListBinding,
                          data: DrawAndUploadListBean,
                          position: Int,
                          itemViewType: Int) {
        // A new layout manager and a new nested adapter are created on every bind, so a recycled
        // row always shows the current item's images.
        dataBinding.itemDrawAndUploadListXrv.layoutManager = GridLayoutManager(
            dataBinding.itemDrawAndUploadListXrv.context, 3
        )
        // Forward inner image clicks with the outer row position
        dataBinding.itemDrawAndUploadListXrv.adapter = DrawAndUploadListImgAdapter(data.arr) { view, _, imagePosition ->
            onHolderItemClickListener(view, position, imagePosition)
        }
        dataBinding.itemDrawAndUploadListTimeTv.text = data.date
    }
}
