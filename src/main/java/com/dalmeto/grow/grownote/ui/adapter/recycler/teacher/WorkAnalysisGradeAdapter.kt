/*
 * Fills grade rows from string items that each pack three counts joined by "$##", which are split
 * into participants, uploads and reviewed; the row label comes from the position, and the isGrade
 * flag sets the label colour and a trailing ">".
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.graphics.Color
import android.view.View
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkAnalysisGradeBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class WorkAnalysisGradeAdapter(list: List<String>, onHolderItemClickListener: (View, Int, Int) -> Unit) : BaseAdapter<ItemWorkAnalysisGradeBinding, String>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_work_analysis_grade
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemWorkAnalysisGradeBinding, data: String, position: Int, itemViewType: Int) {
        dataBinding.tvGrade.setTextColor(Color.parseColor(if (isGrade) "#FBAD18" else "#272727"))
        // Position is shifted by one before Utils.getGrade, so the first row passes 1.
        dataBinding.tvGrade.text = "${Utils.getGrade(position + 1)}${if (isGrade) ">" else ""}"
        // Each item needs at least two "$##" separators, or index 1 or 2 throws; "12$##10$##8"
        // gives 12, 10 and 8.
        dataBinding.tvParticipants.text = data.split("$##")[0]
        dataBinding.tvUpload.text = data.split("$##")[1]
        dataBinding.tvReviewed.text = data.split("$##")[2]
    }

    /**
     * Read during binding, so a change shows only on rows bound after it.
     */
    var isGrade: Boolean = false
}
