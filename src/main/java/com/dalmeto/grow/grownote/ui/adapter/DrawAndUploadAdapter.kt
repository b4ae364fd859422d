/*
 * Shows Draw items as rows made of an image loaded from url and the item's book_des text.
 * Inflation, click routing and list updates follow BaseAdapter's bind flow.
 */
package com.dalmeto.grow.grownote.ui.adapter

import android.view.View
import com.example.utilsmodule.bean.Draw
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemDrawAndUploadBinding

class DrawAndUploadAdapter(list: MutableList<Draw>, onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit) :
    BaseAdapter<ItemDrawAndUploadBinding, Draw>(list, onHolderItemClickListener) {
    override fun initListener(holder: BaseAdapter<ItemDrawAndUploadBinding, Draw>.ViewHolder) {
        // Only taps on the image reach the click callback; they carry the image view's id and the
        // row position.
        holder.dataBinding.drawAndUploadImg.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemDrawAndUploadBinding, data: Draw, position: Int, itemViewType: Int) {
        GlideUtils.loadImage(dataBinding.drawAndUploadImg.context, dataBinding.drawAndUploadImg,data.url,false)
        dataBinding.drawAndUploadTv.text = data.book_des
    }

    override fun getLayoutID(): Int {
        return  R.layout.item_draw_and_upload
    }
}
