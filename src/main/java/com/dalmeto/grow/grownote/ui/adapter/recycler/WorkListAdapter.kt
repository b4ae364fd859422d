/*
 * Supplies the item_work_list layout to BaseAdapter for a list of strings; it registers no
 * listeners and writes nothing into the row, so each row shows the layout as inflated.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemWorkListBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class WorkListAdapter(
    list: MutableList<String>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemWorkListBinding, String>(
    list, onHolderItemClickListener
) {
    override fun getLayoutID(): Int {
        return R.layout.item_work_list
    }

    override fun initListener(holder: ViewHolder) {
    }

    override fun initData(
        dataBinding: ItemWorkListBinding,
        data: String,
        position: Int,
        itemViewType: Int
    ) {
    }
}
