/*
 * Binds each PointsDetailsBean in the list to one row of the item_growing_bean_details layout by
 * copying three of its fields into text views. BaseAdapter drives inflation and binding through
 * the three overrides below.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler

import android.view.View
import com.example.utilsmodule.bean.PointsDetailsBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemGrowingBeanDetailsBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class GrowingBeanDetailsAdapter(
    list: MutableList<PointsDetailsBean>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemGrowingBeanDetailsBinding, PointsDetailsBean>(
    list, onHolderItemClickListener
) {
    override fun getLayoutID(): Int {
        return R.layout.item_growing_bean_details
    }

    /**
     * Left empty, so this adapter attaches no click listener to any row view.
     */
    override fun initListener(holder: ViewHolder) {

    }

    override fun initData(
        dataBinding: ItemGrowingBeanDetailsBinding,
        data: PointsDetailsBean,
        position: Int,
        itemViewType: Int
    ) {
        dataBinding.itemGrowingBeanDetailsSignInTv.text=data.name
        dataBinding.itemGrowingBeanDetailsTimeTv.text=data.datetime
        dataBinding.itemGrowingBeanDetailsQuantityTv.text=data.log
    }
}
