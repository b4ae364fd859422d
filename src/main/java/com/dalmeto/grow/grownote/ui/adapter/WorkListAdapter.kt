/*
 * Binds WorkCircleBean items into the item_work_list layout with a main image, a background image,
 * a circular avatar, the author name, date and like count. A like icon is chosen from is_tags.
 * itemWorkListLl and the row root both route clicks through the holder to the shared callback. The
 * binding matches MyCreationAdapter field for field, so a change to the layout affects both
 * adapters.
 */
package com.dalmeto.grow.grownote.ui.adapter

import android.view.View
import com.example.utilsmodule.bean.WorkCircleBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkListBinding

class WorkListAdapter(
    list: MutableList<WorkCircleBean>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) :
    BaseAdapter<ItemWorkListBinding, WorkCircleBean>(list, onHolderItemClickListener) {
    override fun initListener(holder: BaseAdapter<ItemWorkListBinding, WorkCircleBean>.ViewHolder) {
        // Registering both views means the callback's id argument tells whether the tap landed on
        // itemWorkListLl or elsewhere on the row root.
        holder.dataBinding.itemWorkListLl.setOnClickListener(holder)
        holder.dataBinding.root.setOnClickListener(holder)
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
        // The like count is shown with toString, so tags of 5 displays as "5".
        dataBinding.itemWorkListNumberTv.text = data.tags.toString()
        // is_tags must equal exactly 1 for the liked icon; every other value, including 0, shows
        // the not-liked icon.
        if (data.is_tags == 1) {
            GlideUtils.loadImageNoneCacheAndMemory(
                dataBinding.itemWorkListLikeImg.context,
                dataBinding.itemWorkListLikeImg,
                R.mipmap.ic_liked
            )
        } else {
            // Setting the icon in both branches keeps a recycled row from showing the previous
            // item's like state.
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
