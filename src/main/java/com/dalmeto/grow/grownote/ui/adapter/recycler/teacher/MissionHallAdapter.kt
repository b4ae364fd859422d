/*
 * Renders mission-hall cards: the uploader's round avatar, name, grade and class, upload time, the
 * uploaded image, and a receive button. The is_lock string drives the button's label, the button
 * colour and whether tvTips is shown. cvReceive is the only view that gets the holder as click
 * listener.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.graphics.Color
import android.view.View

import com.example.utilsmodule.bean.MissionHall
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemMissionHallBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class MissionHallAdapter(list: List<MissionHall>, onHolderItemClickListener: (View?, Int, Int) -> Unit) : BaseAdapter<ItemMissionHallBinding, MissionHall>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_mission_hall
    }

    override fun initData(dataBinding: ItemMissionHallBinding, data: MissionHall, position: Int, itemViewType: Int) {
        GlideUtils.loadCircleImage(dataBinding.ivUser.context, dataBinding.ivUser, data.headimgurl, data.headimgurl.contains("http://") || data.headimgurl.contains("https://"))
        dataBinding.tvName.text = data.realname
        // A non-empty grade must parse as an Int, or toInt throws NumberFormatException. For grade
        // "3" and class_id "2", the text is Utils.getGrade(3) + "-2" plus the class suffix; an
        // empty grade leaves the text blank.
        dataBinding.tvGrade.text = if (data.grade.length > 0) Utils.getGrade(data.grade.toInt()) + "-" + data.class_id + "班" else ""
        dataBinding.tvTime.text = data.upload_time
        // These three lines all test is_lock == "1", so the label, the card colour and the tips
        // visibility always change together.
        dataBinding.tvReceive.text = if (data.is_lock == "1") "领取点评" else "已领取"
        dataBinding.cvReceive.setCardBackgroundColor(Color.parseColor(if (data.is_lock == "1") "#FED846" else "#EEEEEE"))
        dataBinding.tvTips.visibility = if (data.is_lock == "1") View.GONE else View.VISIBLE
        GlideUtils.loadImage(dataBinding.ivContent.context, dataBinding.ivContent, data.imgpath, data.imgpath.contains("http://") || data.imgpath.contains("https://"))
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.cvReceive.setOnClickListener(holder)
    }
}
