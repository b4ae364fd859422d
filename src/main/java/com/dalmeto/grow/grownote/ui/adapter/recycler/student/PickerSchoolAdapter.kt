/*
 * Shows each SchoolBean.Schoollist entry as one item_picker_school row, where itemPickerSchoolTv
 * both displays the school name and, through the holder, takes the clicks.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import com.example.utilsmodule.bean.SchoolBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemPickerSchoolBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class PickerSchoolAdapter(list: List<SchoolBean.Schoollist>, onHolderItemClickListener: ((view: View, id: Int, position: Int) -> Unit)) : BaseAdapter<ItemPickerSchoolBinding, SchoolBean.Schoollist>(list, onHolderItemClickListener) {
    /**
     * Only this text view gets the holder as listener, so taps elsewhere in the row reach no
     * listener set here.
     */
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.itemPickerSchoolTv.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemPickerSchoolBinding, data: SchoolBean.Schoollist, position: Int, itemViewType: Int) {
        dataBinding.itemPickerSchoolTv.setText(data.school)
    }

    override fun getLayoutID(): Int {
        return R.layout.item_picker_school
    }


}
