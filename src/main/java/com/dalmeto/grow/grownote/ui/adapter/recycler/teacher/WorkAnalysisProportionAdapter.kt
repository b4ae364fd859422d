/*
 * Draws score-band rows, each with a title, a percentage text and a circular progress bar. The
 * band title and bar colour come from the position alone, while the item string supplies both the
 * shown text and the progress value.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.graphics.Color
import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkAnalysisProportionBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class WorkAnalysisProportionAdapter(list: List<String>, onHolderItemClickListener: (View, Int, Int) -> Unit) : BaseAdapter<ItemWorkAnalysisProportionBinding, String>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_work_analysis_proportion
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemWorkAnalysisProportionBinding, data: String, position: Int, itemViewType: Int) {
        // Positions 0 and 1 get their own bands; position 2 and any later one share the last band.
        dataBinding.tvTitle.text = when (position) {
            0 -> {
                "100~80分"
            }
            1 -> {
                "79~60分"
            }
            else -> {
                "≤59分"
            }
        }
        dataBinding.tvProgress.text = data
        dataBinding.cpbProportion.setSecondColor(Color.parseColor(when (position) {
            0 -> {
                "#2ABD70"
            }
            1 -> {
                "#FBAD18"
            }
            else -> {
                "#18B5FB"
            }
        }))
        // The item must parse as a plain integer: "75" sets progress to 75, while "75%" or "7.5"
        // throws NumberFormatException.
        dataBinding.cpbProportion.progress = data.toInt()
        dataBinding.cpbProportion.setCircleWidth(dataBinding.cpbProportion.context.resources.getDimensionPixelOffset(R.dimen.dp_3))
    }
}
