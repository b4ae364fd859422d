/*
 * Works as the nested grid adapter for one upload group, loading each entry's practice image and
 * background image into two image views. Only the card view is registered for clicks, and the
 * outer list adapter wraps the callback so that the row position travels with each click.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemDrawAndUploadListImgBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class DrawAndUploadListImgAdapter(list: MutableList<DrawAndUploadListBean.Arr>,
                                  onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemDrawAndUploadListImgBinding, DrawAndUploadListBean.Arr>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_draw_and_upload_list_img
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.itemDrawAndUploadListImgCv.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemDrawAndUploadListImgBinding,
                          data: DrawAndUploadListBean.Arr,
                          position: Int,
                          itemViewType: Int) {
        GlideUtils.loadImage(dataBinding.drawAndUploadImg.context,
            dataBinding.drawAndUploadImg,
            data.practice_img, false)
        // The background image is requested separately from back_img, with the same false flag,
        // into its own image view.
        GlideUtils.loadImage(dataBinding.drawAndUploadBgImg.context,
            dataBinding.drawAndUploadBgImg,
            data.back_img, false)
    }
}
