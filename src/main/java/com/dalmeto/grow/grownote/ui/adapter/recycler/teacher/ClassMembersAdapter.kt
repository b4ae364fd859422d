/*
 * Lists class members: each row shows a member's avatar, clipped to a circle by GlideUtils, above
 * their nick_name. The whole row is the only view that gets the holder as click listener.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View

import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemClassMembersBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.torvanor.blepensdk.bean.ClassMember

class ClassMembersAdapter(list: List<ClassMember.Class>, onHolderItemClickListener: (View?, Int, Int) -> Unit) : BaseAdapter<ItemClassMembersBinding, ClassMember.Class>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_class_members
    }

    override fun initData(dataBinding: ItemClassMembersBinding, data: ClassMember.Class, position: Int, itemViewType: Int) {
        // Rows are recycled, so each bind reloads the image into ivUser; this replaces whatever
        // the row showed for its previous member.
        GlideUtils.loadCircleImage(dataBinding.ivUser.context, dataBinding.ivUser, data.head_img, false)
        dataBinding.tvName.text = data.nick_name
    }

    override fun initListener(holder: ViewHolder) {
        // Only the root is wired, so a tap anywhere on the row is passed to the holder as a root
        // click.
        holder.dataBinding.root.setOnClickListener(holder)
    }
}
