/*
 * Lists Child entries as rows with a round avatar, a nickname, a labelled user_id and a marker for
 * the currently bound child. The unbind text, the code icon and the row root all share the holder
 * as their click listener, so one handler receives taps on any of the three.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.parent

import android.view.View
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemBabyListBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class BabyListAdapter(
    list: MutableList<Child>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemBabyListBinding, Child>(
    list, onHolderItemClickListener
) {

    override fun getLayoutID(): Int {
        return R.layout.item_baby_list
    }


    override fun initListener(holder: ViewHolder) {
        (holder.dataBinding as ItemBabyListBinding).tvUnbind.setOnClickListener(holder)
        (holder.dataBinding as ItemBabyListBinding).ivCode.setOnClickListener(holder)
        (holder.dataBinding as ItemBabyListBinding).root.setOnClickListener(holder)
    }

    override fun initData(
        dataBinding: ItemBabyListBinding,
        data: Child,
        position: Int,
        itemViewType: Int
    ) {
        GlideUtils.loadCircleImage(
            dataBinding.ivUser.context,
            dataBinding.ivUser,
            data.head_img,
            false
        )
        dataBinding.tvName.setText(data.nick_name)
        // The user_id is shown after a fixed label prefix.
        dataBinding.tvCode.setText("学号" + data.user_id)
        // Only is_now_bind equal to 1 shows the marker; any other value hides it, which also
        // clears the marker on recycled rows.
        dataBinding.ivSelect.visibility = (if (data.is_now_bind == 1) View.VISIBLE else View.GONE)
    }

}
