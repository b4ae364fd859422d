/*
 * Renders leaderboard entries as rows with a circular avatar, a rank taken from top, the nick_name
 * and a like count built from tags. No views are wired for clicks, so the list is display-only.
 */
package com.dalmeto.grow.grownote.ui.adapter

import android.view.View
import com.example.utilsmodule.bean.LeaderboardBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemLeaderboardBinding

class LeaderboardAdapter(
    list: MutableList<LeaderboardBean>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) :
    BaseAdapter<ItemLeaderboardBinding, LeaderboardBean>(list, onHolderItemClickListener) {
    override fun initData(
        dataBinding: ItemLeaderboardBinding,
        data: LeaderboardBean,
        position: Int,
        itemViewType: Int
    ) {
        GlideUtils.loadCircleImage(
            dataBinding.itemLeaderBoardAvatarImg.context,
            dataBinding.itemLeaderBoardAvatarImg, data.head_img, false
        )
        // Converted with toString because text takes a CharSequence, not a number.
        dataBinding.itemLeaderBoardIdTv.text = data.top.toString()
        dataBinding.itemLeaderBoardNameTv.text =data.nick_name
        // Appends a fixed suffix to the tags count, so tags of 12 shows as "12个赞".
        dataBinding.itemLeaderBoardLikeTv.text = "${data.tags}个赞"
    }

    override fun getLayoutID(): Int {
        return R.layout.item_leaderboard
    }

    /**
     * Empty on purpose of the shown code: no view is registered, so taps never reach the callback.
     */
    override fun initListener(holder: BaseAdapter<ItemLeaderboardBinding, LeaderboardBean>.ViewHolder) {

    }
}
