/*
 * Binds scanned BLE pen devices (MCBleDevice) to rows of the item_bind_ble_pen layout through
 * BaseAdapter. The list and the click callback are passed straight to the base class.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.annotation.SuppressLint
import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemBindBlePenBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.torvanor.blepensdk.bean.MCBleDevice

class ScanBlePenAdapter constructor(
    list: MutableList<MCBleDevice>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemBindBlePenBinding, MCBleDevice>(
    list,
    onHolderItemClickListener
) {
    override fun getLayoutID() = R.layout.item_bind_ble_pen

    /**
     * The whole row is the only click target, and the holder itself is registered as its listener.
     */
    override fun initListener(holder: ViewHolder) {

        holder.dataBinding.root.setOnClickListener(holder)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(dataBinding: ItemBindBlePenBinding, data: MCBleDevice, position: Int, itemViewType: Int) {
        // Only the name is bound; no other field of the device is read here.
        dataBinding.tvName.text = data.getName()
        // tvBind and tvUnbind are always hidden, so each row shows only the device name.
        dataBinding.tvBind.visibility = View.GONE
        dataBinding.tvUnbind.visibility = View.GONE
    }
}
