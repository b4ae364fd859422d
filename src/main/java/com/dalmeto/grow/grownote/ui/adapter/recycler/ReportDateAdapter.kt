/*
 * Shows a list of strings as clickable rows of item_report_data.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemReportDataBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class ReportDateAdapter(
    list: MutableList<String>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemReportDataBinding, String>(
    list, onHolderItemClickListener
) {
    override fun getLayoutID(): Int {
        return R.layout.item_report_data
    }

    /**
     * The holder itself becomes the row root's click listener, so a tap anywhere on the row
     * reaches it.
     */
    override fun initListener(holder: ViewHolder) {
        (holder.dataBinding as ItemReportDataBinding).root.setOnClickListener(holder)
    }

    override fun initData(
        dataBinding: ItemReportDataBinding,
        data: String,
        position: Int,
        itemViewType: Int
    ) {
        // The string is shown with a fixed suffix appended, so "3" displays as "3" followed by
        // that suffix.
        dataBinding.itemReportDataTv.text=data+"期学情报告"
    }
}
