/*
 * Renders competition cards with a poster, title, date range and two counts, and styles the
 * participate label by whether the competition is closed. Open items get a yellow rounded label
 * with the days left before the deadline, and closed items get a white label saying it has ended,
 * with grey text. The label's tag keeps its original text colors so that a recycled view can get
 * them back.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.example.utilsmodule.bean.CompetitionBean
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemCompetitionBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class CompetitionAdapter(list: List<CompetitionBean>,
                         val onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemCompetitionBinding, CompetitionBean>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_competition
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.itemCompetitionParticipateTv.setOnClickListener(holder)
        holder.dataBinding.root.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemCompetitionBinding,
                          data: CompetitionBean,
                          position: Int,
                          itemViewType: Int) {
        GlideUtils.loadImage(dataBinding.itemCompetitionPosterImg.context,
            dataBinding.itemCompetitionPosterImg,
            data.img,
            true)
        dataBinding.itemCompetitionTitleTv.text = data.title
        dataBinding.itemCompetitionTimeTv.text = "${data.start_time} - ${data.end_time}"
        dataBinding.itemCompetitionNumberTv.text = data.total_count.toString()
        dataBinding.itemCompetitionPictureTv.text = data.page_count.toString()
        // Only an is_close value of 0 counts as open, and any other value takes the closed branch.
        if (data.is_close == 0) {
            dataBinding.itemCompetitionParticipateTv.background =
                ShapeUtil.getShape(Color.parseColor("#FED846"), null, 4f)
            dataBinding.itemCompetitionParticipateTv.text = "距离截稿还有${data.close_day}天"
            (dataBinding.itemCompetitionParticipateTv.tag as? ColorStateList)?.let {
                dataBinding.itemCompetitionParticipateTv.setTextColor(it)
            }
        } else {
            dataBinding.itemCompetitionParticipateTv.background =
                ShapeUtil.getShape(Color.parseColor("#FFFFFF"), null, 4f)
            dataBinding.itemCompetitionParticipateTv.text = "已结束"
            // The colors are saved only once, before the first greying, so the tag never holds the
            // grey. For example, a view bound to a closed item and then recycled to an open one
            // gets its first colors back.
            if (dataBinding.itemCompetitionParticipateTv.tag == null) {
                dataBinding.itemCompetitionParticipateTv.tag =
                    dataBinding.itemCompetitionParticipateTv.textColors
            }
            dataBinding.itemCompetitionParticipateTv.setTextColor(Color.parseColor(
                "#A8A8A8"))
        }
    }
}
