/*
 * Binds WorkCircleBean items into the shared item_work_list layout. Each row gets a main image
 * from url, a background from back_img, a circular avatar from head_img, the author name, date and
 * like count. A liked or not-liked icon is chosen from is_tags. Clicks on the row root and on
 * itemWorkListLl both go to the constructor's callback, which can separate them by view id.
 * WorkListAdapter binds the same fields and wires the same two views.
 */
package com.dalmeto.grow.grownote.ui.adapter

import android.view.View
import com.example.utilsmodule.bean.WorkCircleBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkListBinding

class MyCreationAdapter(list: MutableList<WorkCircleBean>, onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit) :
    BaseAdapter<ItemWorkListBinding, WorkCircleBean>(list, onHolderItemClickListener) {
    override fun initListener(holder: BaseAdapter<ItemWorkListBinding, WorkCircleBean>.ViewHolder) {
        // The root and the inner itemWorkListLl both forward to the holder, so a tap inside
        // itemWorkListLl reports that layout's id and a tap elsewhere on the row reports the
        // root's id.
        holder.dataBinding.root.setOnClickListener(holder)
        holder.dataBinding.itemWorkListLl.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemWorkListBinding, data: WorkCircleBean, position: Int, itemViewType: Int) {
        GlideUtils.loadImage(dataBinding.itemWorkListImg.context, dataBinding.itemWorkListImg, data.url, false)
        GlideUtils.loadImage(dataBinding.itemWorkListBgImg.context, dataBinding.itemWorkListBgImg, data.back_img, false)
        GlideUtils.loadCircleImage(
            dataBinding.WorkListImgLogo.context,
            dataBinding.WorkListImgLogo,
            data.head_img,
            false
        )
        dataBinding.WorkListTvUserName.text = data.nick_name
        dataBinding.WorkListTvTime.text = data.date
        // tags is turned into text with toString, so a count of 5 shows as "5".
        dataBinding.itemWorkListNumberTv.text = data.tags.toString()
        // Only is_tags equal to 1 picks the liked icon; 0 or any other value falls through to the
        // not-liked icon.
        if (data.is_tags == 1) {
            GlideUtils.loadImageNoneCacheAndMemory(
                dataBinding.itemWorkListLikeImg.context,
                dataBinding.itemWorkListLikeImg,
                R.mipmap.ic_liked
            )
        } else {
            // Both branches set the icon, so a recycled row never keeps the previous item's like
            // state.
            GlideUtils.loadImageNoneCacheAndMemory(
                dataBinding.itemWorkListLikeImg.context,
                dataBinding.itemWorkListLikeImg,
                R.mipmap.ic_not_liked
            )
        }
    }

    override fun getLayoutID(): Int {
        return  R.layout.item_work_list
    }
}
