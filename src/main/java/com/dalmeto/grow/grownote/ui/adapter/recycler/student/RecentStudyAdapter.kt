/*
 * Binds RecentStudy entries to item_recent_study rows. Each row has a title, a checkbox whose
 * visibility and state come from isShow and isSelect, and a progress bar plus text computed from
 * tempo and total; checkbox clicks go to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import com.example.utilsmodule.bean.RecentStudy
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemRecentStudyBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

/*
* 最近学习adapter
*
* */
class RecentStudyAdapter(list: MutableList<RecentStudy>, onHolderItemClickListener: ((view: View, id: Int, position: Int) -> Unit)) : BaseAdapter<ItemRecentStudyBinding, RecentStudy>(list, onHolderItemClickListener) {
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.cbRecent.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemRecentStudyBinding, data: RecentStudy, position: Int,
                          itemViewType: Int) {
        dataBinding.cbRecent.visibility = if (data.isShow) View.VISIBLE else View.GONE
        // The checked state is re-applied from isSelect on every bind; this adapter writes nothing
        // back to isSelect when the box is tapped.
        dataBinding.cbRecent.isChecked = data.isSelect
        dataBinding.tvName.text = data.title
        // tempo is the player's position in milliseconds, total the video's length in seconds.
        val watched = (data.tempo.toIntOrNull() ?: 0) / 1000
        // The text and bar share watched: e.g. tempo "90500" gives 90 by integer division, so with
        // total 300 the text reads 90/300; a non-numeric tempo counts as 0.
        dataBinding.tvProgress.text = "$watched/${data.total}"
        // max is set before progress because ProgressBar clamps progress to the current max, and a
        // smaller max left from an earlier row could otherwise cut it.
        dataBinding.pbRecent.max = data.total
        dataBinding.pbRecent.progress = watched
    }

    override fun getLayoutID(): Int {
        return R.layout.item_recent_study
    }

}
