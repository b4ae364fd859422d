/*
 * Binds each teacher to an item_teacher_reviews row through BaseAdapter. getLayoutID names the
 * layout, and initListener sends clicks on the row and on itemFrontLl to the holder. initData
 * fills the avatar, name and review count, then rebuilds a strip of small overlapping circular
 * avatars from head_list on each bind.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherReviewsBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

/** 首页教师点评列表*/
class HomeCriticAdapter(list: List<User.Teacher> , onHolderItemClickListener: ((view: View, id:
Int, position:Int) -> Unit)): BaseAdapter<ItemTeacherReviewsBinding, User.Teacher>(list, onHolderItemClickListener) {
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
        holder.dataBinding.itemFrontLl.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemTeacherReviewsBinding, data: User.Teacher, position: Int,
                          itemViewType: Int) {
        GlideUtils.loadCircleImage(dataBinding.itemTeacherReviewsAvatarIv.context,dataBinding.itemTeacherReviewsAvatarIv,data.head_img,false)
        dataBinding.itemTeacherReviewsNameTv.setText(data.nick_name+" ");
        // A review count of 0 shows the no-reviews text; any other count, e.g. 3, shows 3 followed
        // by the reviewed-works text.
        if (data.review == 0){
            dataBinding.itemTeacherReviewsNumberOfReviewsTv.setText("暂无点评")
        }else{
            dataBinding.itemTeacherReviewsNumberOfReviewsTv.setText(data.review.toString()+"份作品已点评")
        }
        // Recycled rows still hold the avatars of an earlier bind, so they are cleared first; an
        // empty head_list gives the empty range 0..-1 and adds no avatars.
        dataBinding.itemTeacherReviewsAvatarFl.removeAllViews()
        // 头像依次错开叠放
        for (i in 0..data.head_list.size-1){
            var imageView = ImageView(dataBinding.itemTeacherReviewsAvatarFl.context)
            // Adding the view first gives it the FrameLayout's default FrameLayout.LayoutParams;
            // before that its layoutParams is null and the cast below would fail.
            dataBinding.itemTeacherReviewsAvatarFl.addView(imageView)
            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width =dataBinding.run {
                root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)
            }!!
            layoutParams.height = dataBinding.run {
                root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)
            }!!
            // Avatar i starts i times dp_10 from the left, e.g. i = 2 at twice dp_10; at dp_15
            // wide, neighbours overlap where dp_10 is smaller, and later children are drawn over
            // earlier ones.
            layoutParams.leftMargin=dataBinding.run {
                root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_10)
            }!! *i
            imageView.layoutParams=layoutParams
            GlideUtils.loadCircleImage(imageView.context,imageView,data.head_list[i],false)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.item_teacher_reviews
    }
}
