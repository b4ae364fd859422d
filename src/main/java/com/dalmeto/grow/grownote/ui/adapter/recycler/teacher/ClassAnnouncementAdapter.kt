/*
 * Inflates item_class_announcement once for each string in the list. Both hooks are left empty, so
 * no string value is written into the row.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemClassAnnouncementBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class ClassAnnouncementAdapter(list: List<String>, onHolderItemClickListener: (View?, Int, Int) -> Unit) : BaseAdapter<ItemClassAnnouncementBinding, String>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_class_announcement
    }

    /**
     * The data string is ignored here, so every row shows only what the layout itself defines.
     */
    override fun initData(dataBinding: ItemClassAnnouncementBinding, data: String, position: Int, itemViewType: Int) {

    }

    /**
     * No view is given the holder as listener, so rows wire no click handling.
     */
    override fun initListener(holder: ViewHolder) {

    }
}
