/*
 * Binds each Bluetooth pen device in a mutable list to a row showing its name, and marks the row
 * as bound when its device id appears in a cached list of ids joined by a delimiter. Taps on the
 * whole row and on the unbind label both go to the holder, which passes them on to the click
 * callback given to the base adapter.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import com.example.utilsmodule.ACache
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemBindBlePenBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.torvanor.blepensdk.bean.MCBleDevice

class BindBlePenAdapter(list: MutableList<MCBleDevice>,
                        onHolderItemClickListener: (View, Int, Int) -> Unit) :
    BaseAdapter<ItemBindBlePenBinding, MCBleDevice>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_bind_ble_pen
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
        holder.dataBinding.tvUnbind.setOnClickListener(holder)
    }

    override fun initData(
        dataBinding: ItemBindBlePenBinding,
        data: MCBleDevice,
        position: Int,
        itemViewType: Int
    ) {
        dataBinding.tvName.text = data.name
        // Both labels are first reset to hidden because rows are recycled; without this, a reused
        // row could keep the bound state of a previous device.
        dataBinding.tvBind.visibility = View.GONE
        dataBinding.tvUnbind.visibility = View.GONE
        val acache = ACache.get(dataBinding.tvBind.context)
        val ids: String? = acache.getAsString("binding_ble_pen")
        if (ids != null && ids.isNotEmpty()) {
            // For example, a cached value of A__&&__B with device id B shows both labels, while a
            // null or empty value leaves them hidden.
            for (id in ids.split("__&&__")) {
                if (data.deviceId == id) {
                    dataBinding.tvBind.visibility = View.VISIBLE
                    dataBinding.tvUnbind.visibility = View.VISIBLE
                    break
                }
            }
        }
    }
}
