/*
 * Binds invitation records into rows that show a circular avatar loaded from head_img, the
 * nick_name and the amount as plain text. It uses BaseAdapter's inflate-then-bind flow with the
 * item_invite_friends layout.
 */
package com.dalmeto.grow.grownote.ui.adapter

import android.view.View
import com.example.utilsmodule.bean.InvitationRecordBean
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemInviteFriendsBinding

class InviteFriendsAdapter(
    list: MutableList<InvitationRecordBean.ListData>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) :
    BaseAdapter<ItemInviteFriendsBinding, InvitationRecordBean.ListData>(list, onHolderItemClickListener) {
    override fun initData(
        dataBinding: ItemInviteFriendsBinding,
        data: InvitationRecordBean.ListData,
        position: Int,
        itemViewType: Int
    ) {
        GlideUtils.loadCircleImage(dataBinding.ivUser.context, dataBinding.ivUser, data.head_img, false)
        dataBinding.tvName.text = data.nick_name
        dataBinding.tvReward.text = data.amount
    }

    override fun getLayoutID(): Int {
        return R.layout.item_invite_friends
    }

    /**
     * Left empty, so these rows register no view with the holder and the click callback passed to
     * the constructor is not reached from them.
     */
    override fun initListener(holder: BaseAdapter<ItemInviteFriendsBinding, InvitationRecordBean.ListData>.ViewHolder) {

    }
}
