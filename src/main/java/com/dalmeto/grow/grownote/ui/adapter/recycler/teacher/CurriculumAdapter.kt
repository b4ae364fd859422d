/*
 * Draws curriculum slots. The selected state (isClick) picks one of two stroked backgrounds, and
 * an id of zero or less marks an empty slot with no content. Both backgrounds are created lazily
 * once per adapter and shared by every row.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.graphics.Color
import android.view.View

import com.example.utilsmodule.bean.Curriculum
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemCurriculumBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class CurriculumAdapter(list: List<Curriculum>, onHolderItemClickListener: (View?, Int, Int) -> Unit) : BaseAdapter<ItemCurriculumBinding, Curriculum>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_curriculum
    }

    /**
     * Each background is built on first access and reused for all later binds.
     */
    private val normalBg by lazy { ShapeUtil.getStrokeShape(8, 1, Color.parseColor("#EEEEEE"), Color.parseColor("#F7F8F9")) }
    private val clickBg by lazy { ShapeUtil.getStrokeShape(8, 2, Color.parseColor("#FED846"), Color.WHITE) }
    override fun initData(dataBinding: ItemCurriculumBinding, data: Curriculum, position: Int, itemViewType: Int) {
        dataBinding.root.background = if (data.isClick) clickBg else normalBg
        // The add icon shows only for an empty slot that is also selected. For example, id 0 with
        // isClick true shows ivAdd and hides llContent, while id 5 with isClick true hides ivAdd
        // and shows llContent.
        dataBinding.ivAdd.visibility = if (data.isClick && data.id <= 0) View.VISIBLE else View.GONE
        dataBinding.llContent.visibility = if (data.id <= 0) View.GONE else View.VISIBLE
        dataBinding.tvTitle.text = data.name
        // This gives start_time~end_time, for example "08:00~08:45" when those are the two
        // strings.
        dataBinding.tvTime.text = data.start_time + "~" + data.end_time

    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
    }
}
