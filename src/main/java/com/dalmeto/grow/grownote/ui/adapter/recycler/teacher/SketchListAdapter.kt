/*
 * Binds historical comment entries to rows showing the commenter, the page image, a voice clip
 * control and a grade. initData turns the op_* or os_* scores into one integer. From that integer
 * it picks one of four grade labels and adds zero to two icon_hua images. initListener styles the
 * grade label and the detail button, and makes the detail and voice areas clickable through the
 * holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemSketchListBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class SketchListAdapter  constructor(
        list: List<HistoricalComments>,
        onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
    ) : BaseAdapter<ItemSketchListBinding, HistoricalComments>(
        list,
        onHolderItemClickListener
    ) {
        override fun getLayoutID() = R.layout.item_sketch_list

        /**
         * These backgrounds do not depend on the item, so they are set together with the listeners
         * rather than in initData.
         */
        override fun initListener(holder: ViewHolder) {
            holder.dataBinding.tvComments.background = ShapeUtil.getShape(
                Color.parseColor("#EEEEEE"),null, 100f
            )
            holder.dataBinding.flDetailed.background =
                ShapeUtil.getStrokeShape(100, 1, Color.parseColor("#FBAD18"), 0)
            holder.dataBinding.flDetailed.setOnClickListener(holder)
            holder.dataBinding.flVoice.setOnClickListener(holder)
        }

        @SuppressLint("SetTextI18n")
        override fun initData(dataBinding: ItemSketchListBinding, data: HistoricalComments, position: Int, itemViewType: Int) {
            dataBinding.tvRecord.text = data.voiceTime
            // The icon mirrors isPlay and only changes when the row is bound again.
            dataBinding.ivPlay.setImageResource(if (data.isPlay) R.mipmap.sketch_list_pause else R.mipmap.sketch_list_play)
            GlideUtils.loadCircleImage(dataBinding.ivUser.context,dataBinding.ivUser,data.head_img, false)
            dataBinding.tvName.text = data.nick_name
            dataBinding.tvTime.text = data.c_date
            // With no check_img, the background shows back_img and the page shows practice_img.
            // With a check_img, the background is cleared and the page shows check_img.
            if (data.check_img.isEmpty()) GlideUtils.loadImage(dataBinding.ivBg.context, dataBinding.ivBg, data.back_img, false)
            else Glide.with(dataBinding.ivBg.context).clear(dataBinding.ivBg)
            GlideUtils.loadImage(dataBinding.ivPage.context,dataBinding.ivPage,if (data.check_img.isNotEmpty()) data.check_img else{ data.practice_img}, false)
            // Score from the op_* values, falling back to the os_* values when no op_* value is set
            val word = if (data.op_one == 0&&data.op_two == 0&&data.op_three == 0&&data.op_four == 0&&data.op_five == 0) ((data.os_one + data.os_two + data.os_three + data.os_four + data.os_five) /10)
                        else((data.op_one + data.op_two + data.op_three + data.op_four + data.op_five)/5)
            // Both averages use integer division. For example, op values 8, 9, 7, 10, 6 sum to 40
            // and give 8, while os values summing to 75 give 7. A result above 10 matches no band
            // and falls through to the last label.
            dataBinding.tvComments.text = when {
                8<= word && word<= 10 -> {
                    "优秀"
                }
                6<= word && word< 8 -> {
                    "良好"
                }
                4<= word && word< 6 -> {
                    "及格"
                }
                else -> {
                    "不及格"
                }
            }

            // Icons from an earlier bind are removed first, because the row view is reused and
            // they would otherwise pile up.
            dataBinding.llType.removeAllViews()
            val num = when {
                8<= word && word<= 10 -> {
                   2
                }
                6<= word && word< 8 -> {
                    1
                }
                else -> {
                    0
                }
            }
            // A do-while body always runs at least once, so this guard keeps a score below 6 from
            // getting an icon. Past the guard, the loop adds exactly num icons: 2 for 8 to 10, 1
            // for 6 to 7.
            if (num > 0 && num > 0) {
                var i = 0
                do {
                    ++i
                    val imageView = ImageView(dataBinding.llType.context)
                    imageView.setImageResource(R.mipmap.icon_hua)
                    dataBinding.llType.addView(imageView)
                } while (i < num)
            }
            // The voice area is shown only when voice_url is non-empty.
            dataBinding.flVoice.visibility = if (data.voice_url.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
