/*
 * Fills the teacher list rows from TeacherReview beans, showing each teacher's avatar, name,
 * review count and a strip of overlapping circular avatars taken from head_list. The strip is
 * cleared and rebuilt on every bind, because rows are recycled. Clicks on the row root go to the
 * holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.example.utilsmodule.bean.TeacherReview
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherReviewsBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TeacherReviewsAdapter(list: List<TeacherReview>, onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit) :
    BaseAdapter<ItemTeacherReviewsBinding, TeacherReview>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int = R.layout.item_teacher_reviews

    override fun initData(dataBinding: ItemTeacherReviewsBinding, data: TeacherReview, position: Int,itemViewType:Int) {
        GlideUtils.loadCircleImage(
            dataBinding.itemTeacherReviewsAvatarIv.context,
            dataBinding.itemTeacherReviewsAvatarIv,
            data.head_img,
            false
        )

        // The nick name is shown as it is, with no 老师 suffix added.
        dataBinding.itemTeacherReviewsNameTv.text = "${data.nick_name}"

        // A review value of 0 shows "暂无点评". Any other number is shown as "N份作品已点评", for example 5
        // gives "5份作品已点评".
        if (data.review == 0) {
            dataBinding.itemTeacherReviewsNumberOfReviewsTv.text =
                "暂无点评"
        } else {
            dataBinding.itemTeacherReviewsNumberOfReviewsTv.text =
                "${data.review}份作品已点评"
        }

        // Removing the old children first keeps a recycled row from showing avatars left over from
        // an earlier item.
        dataBinding.itemTeacherReviewsAvatarFl.removeAllViews()

        // Each entry in head_list adds one ImageView to the container. An empty list adds none.
        for (i in 0..data.head_list.lastIndex) {
            val imageView = ImageView(dataBinding.itemTeacherReviewsAvatarFl.context)
            dataBinding.itemTeacherReviewsAvatarFl.addView(imageView)
            //设置图片宽高,margin
            val params = imageView.layoutParams as FrameLayout.LayoutParams
            params.width =
                dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!!
            params.height =
                dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!!
            // The left margin grows by one dp_10 step per index, so avatar i sits i steps from the
            // left edge and covers part of the one before it when dp_15 is wider than the step.
            params.leftMargin = (dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_10)!!*i)
            imageView.layoutParams = params

            GlideUtils.loadCircleImage(imageView.context, imageView, data.head_list[i], false)
        }
    }

    /**
     * The cast requires the holder to implement View.OnClickListener.
     */
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder as View.OnClickListener)
    }

}
