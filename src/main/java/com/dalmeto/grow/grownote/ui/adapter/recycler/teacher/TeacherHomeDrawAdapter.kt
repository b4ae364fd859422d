/*
 * Binds teacher review entries to rows. Only the first row also shows the artwork panel with
 * practice_img and the shared yellow comment background. The count passed at construction is the
 * same reward amount written into every row. Both comment labels route clicks to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.example.utilsmodule.bean.User
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTeacherHomeDrawBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class TeacherHomeDrawAdapter  constructor(
        list: List<User.TeacherReview>,
        onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit,
        val count:Int
    ) : BaseAdapter<ItemTeacherHomeDrawBinding, User.TeacherReview>(
        list,
        onHolderItemClickListener
    ) {

        /**
         * Built once on first use and shared; only the row at position 0 ever receives it.
         */
        private val commentBg by lazy {
            ShapeUtil.getShape(
                Color.parseColor("#FED846"), null, 100f
            )
        }

        override fun getLayoutID() = R.layout.item_teacher_home_draw

        override fun initListener(holder: ViewHolder) {
            holder.dataBinding.tvComment.setOnClickListener(holder)
            holder.dataBinding.tvComments.setOnClickListener(holder)
        }

        @SuppressLint("SetTextI18n")
        override fun initData(dataBinding: ItemTeacherHomeDrawBinding, data: User.TeacherReview, position: Int, itemViewType: Int) {
            // Position, not data, decides the panel: whichever item is bound at position 0 gets
            // flDraw shown and its practice_img loaded.
            dataBinding.flDraw.visibility = if (position == 0)View.VISIBLE else View.GONE
            GlideUtils.loadCircleImage(dataBinding.ivUser.context,dataBinding.ivUser,data.head_img, false)
            if (position == 0 ){
                dataBinding.tvComments.background = commentBg
                GlideUtils.loadImage(dataBinding.ivDraw.context,dataBinding.ivDraw,data.practice_img, false)
            }
            // With count 5 the text reads 点评后获得￥5.
            dataBinding.tvMoney.text = "点评后获得￥$count"
            dataBinding.tvName.text = data.nick_name
        }
    }
