/*
 * Fills the rows of a teacher list on the artwork submission screen from TeacherReview beans.
 * BaseAdapter inflates the layout named by getLayoutID, then initData fills each row: the
 * teacher's circular avatar, the name, a review-count line, and a strip of overlapping circular
 * avatars rebuilt on every bind. initListener hands clicks on the row root and on
 * itemTodayFinishTv to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import com.example.utilsmodule.bean.TeacherReview
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemSubmitAReviewBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.torvanor.blepensdk.util.LogUtil

/**
 * @Description 作品提交，点评老师适配器
 */
class SubmitAReviewAdapter(list: MutableList<TeacherReview>, onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit) :
    BaseAdapter<ItemSubmitAReviewBinding, TeacherReview>(list, onHolderItemClickListener) {
    /**
     * BaseAdapter inflates this layout for each row, and ItemSubmitAReviewBinding is the binding
     * generated from it.
     */
    override fun getLayoutID(): Int = R.layout.item_submit_a_review

    override fun initData(dataBinding: ItemSubmitAReviewBinding, data: TeacherReview, position: Int,itemViewType:Int) {
        GlideUtils.loadCircleImage(
            dataBinding.itemTeacherReviewsAvatarIv.context,
            dataBinding.itemTeacherReviewsAvatarIv,
            data.head_img,
            false
        )

        // The name is followed by 老师, so a nick_name of "Li" shows as "Li老师".
        dataBinding.itemTeacherReviewsNameTv.text = "${data.nick_name}老师"

        // Only an exact 0 shows the "no reviews yet" text. Any other value goes into the count, so
        // review = 3 gives "3份作品已点评".
        if (data.review == 0) {
            dataBinding.itemTeacherReviewsNumberOfReviewsTv.text =
                "暂无点评"
        } else {
            dataBinding.itemTeacherReviewsNumberOfReviewsTv.text =
                "${data.review}份作品已点评"
        }

        // Rows are recycled, so the avatar strip still holds the previous item's ImageViews.
        // Clearing it first stops avatars from piling up across binds.
        dataBinding.itemTeacherReviewsAvatarFl.removeAllViews()

        val viewTreeObserver = dataBinding.itemTeacherReviewsNameTv.viewTreeObserver
        // The listener removes itself on its first callback, so each bind logs the name's measured
        // text width against its laid-out width once. Every bind registers a new listener.
        viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                dataBinding.itemTeacherReviewsNameTv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val h = dataBinding.itemTeacherReviewsNameTv.height
                val w = dataBinding.itemTeacherReviewsNameTv.width

                LogUtil.logE("svvvv","文本宽度=============="+dataBinding.itemTeacherReviewsNameTv.paint.measureText(dataBinding.itemTeacherReviewsNameTv.text.toString())+"   控件宽度=============="+w)
            }
        })

        // When head_list is empty, lastIndex is -1 and 0..-1 is an empty range, so no avatars are
        // added.
        for (i in 0..data.head_list.lastIndex) {
            val imageView = ImageView(dataBinding.itemTeacherReviewsAvatarFl.context)
            dataBinding.itemTeacherReviewsAvatarFl.addView(imageView)
            //设置图片宽高,margin
            val params = imageView.layoutParams as FrameLayout.LayoutParams
            params.width =
                dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!!
            params.height =
                dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!!
            // Each avatar is shifted right by i times dp_10. If dp_10 resolved to 20 px, the third
            // avatar (i = 2) would start 40 px in. Neighbours overlap whenever dp_15 is wider than
            // that step.
            params.leftMargin = (dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_10)!!*i)
            imageView.layoutParams = params

            GlideUtils.loadCircleImage(imageView.context, imageView, data.head_list[i], false)
        }

    }

    /**
     * The holder is cast to View.OnClickListener, so it must implement that interface or the cast
     * throws. Both the row and the itemTodayFinishTv view share its handler.
     */
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder as View.OnClickListener)
        holder.dataBinding.itemTodayFinishTv.setOnClickListener(holder as View.OnClickListener)
    }

}
