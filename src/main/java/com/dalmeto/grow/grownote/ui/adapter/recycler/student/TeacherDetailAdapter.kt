/*
 * Binds TeacherDetail.DetailList entries into item_work_list rows on a teacher's detail page. Each
 * row loads three images: the artwork, its background and the author's circular avatar. It also
 * sets the author's name, the date text and a tag value. Only the row root is made clickable.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View

import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkListBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TeacherDetailAdapter(
    list: MutableList<TeacherDetail.DetailList>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemWorkListBinding, TeacherDetail.DetailList>(list, onHolderItemClickListener) {

    override fun getLayoutID(): Int = R.layout.item_work_list

    override fun initData(dataBinding: ItemWorkListBinding, data: TeacherDetail.DetailList, position: Int, itemViewType:Int) {
        // The artwork and its background are separate images. practice_img goes to the front view
        // and back_img to the background view.
        GlideUtils.loadImage(
            dataBinding.itemWorkListImg.context,
            dataBinding.itemWorkListImg,
            data.practice_img,
            false
        )
        GlideUtils.loadImage(
            dataBinding.itemWorkListBgImg.context,
            dataBinding.itemWorkListBgImg,
            data.back_img,
            false
        )
        // Only the avatar is loaded with the circular variant. The two artwork images keep their
        // own shape.
        GlideUtils.loadCircleImage(
            dataBinding.WorkListImgLogo.context,
            dataBinding.WorkListImgLogo,
            data.head_img, false
        )
        dataBinding.WorkListTvUserName.text = data.nick_name
        dataBinding.WorkListTvTime.text = data.c_date
        // tags is shown through toString() with no formatting, so its text depends on the type of
        // tags.
        dataBinding.itemWorkListNumberTv.text = data.tags.toString()
    }

    /**
     * The whole row is the only click target, and its clicks go to the holder's
     * View.OnClickListener.
     */
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder as View.OnClickListener)
    }

}
