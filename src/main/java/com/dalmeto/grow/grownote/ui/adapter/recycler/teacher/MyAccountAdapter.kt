/*
 * Shows point history rows, binding the bean's name, datetime and log into three text views. No
 * view is wired for clicks.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View

import com.example.utilsmodule.bean.PointsDetailsBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemMyAccountBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class MyAccountAdapter(list: List<PointsDetailsBean>, onHolderItemClickListener: (View?, Int, Int) -> Unit)
    : BaseAdapter<ItemMyAccountBinding, PointsDetailsBean>(list, onHolderItemClickListener) {
    override fun initData(
        dataBinding: ItemMyAccountBinding,
        data: PointsDetailsBean,
        position: Int,
        itemViewType: Int
    ) {
        dataBinding.itemGrowingBeanDetailsSignInTv.text=data.name
        dataBinding.itemGrowingBeanDetailsTimeTv.text=data.datetime
        // log goes into the quantity text view unchanged, so any sign or format it carries comes
        // from the bean.
        dataBinding.itemGrowingBeanDetailsQuantityTv.text=data.log
    }

    override fun getLayoutID(): Int {
        return R.layout.item_my_account
    }

    /**
     * Left empty, so no view in this row gets the holder as click listener.
     */
    override fun initListener(holder: ViewHolder) {
    }

}
