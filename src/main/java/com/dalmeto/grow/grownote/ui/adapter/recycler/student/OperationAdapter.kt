/*
 * Binds each ClassTask to an item_study row through BaseAdapter, and initListener sends clicks on
 * cvLook and itemCheckTheDetailsTv to the holder. initData fills the row: a title built from the
 * date, the submission count, the description and a white shape background. It also rebuilds an
 * overlapping avatar strip from submit_head, loads the ico image, and picks a status button style
 * from is_close. The same layout and binding class are used by StudyAdapter.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.utilsmodule.bean.ClassTask
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemStudyBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

/**
 * @describe 我的作业   -------  我的点评
 */
class OperationAdapter(list: MutableList<ClassTask>, onHolderItemClickListener: ((view: View, id: Int, position: Int) -> Unit)) : BaseAdapter<ItemStudyBinding, ClassTask>(list, onHolderItemClickListener) {
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.cvLook.setOnClickListener(holder)
        holder.dataBinding.itemCheckTheDetailsTv.setOnClickListener(holder)
    }

    override fun initData(dataBinding: ItemStudyBinding, data: ClassTask, position: Int, itemViewType: Int) {
        dataBinding.tvTitle.setText(data.date+"班级作业")
        // Zero submissions show the no-submissions text and hide the avatar strip; a count such as
        // 4 shows "4个同学已提交" and makes the strip visible again, which a recycled row needs after a
        // zero-count bind.
        if (data.submit_num==0){
            dataBinding.tvNum.setText("暂无提交")
            dataBinding.flUser.visibility = View.GONE
        }else{
            dataBinding.tvNum.setText("${data.submit_num}个同学已提交")
            dataBinding.flUser.visibility = View.VISIBLE
        }

        // Clearing runs even when the strip is hidden, so a reused row never keeps another task's
        // avatars; for a zero count, avatars in submit_head are still added, just not shown.
        dataBinding.flUser.removeAllViews()
        dataBinding.tvContent.setText(data.job_des)
        dataBinding.llContent.background =
            ShapeUtil.getShape(Color.WHITE, null, dataBinding.llContent.context.resources.getDimensionPixelOffset(R.dimen.dp_12))

        // 头像依次错开叠放
        for (i in 0..data.submit_head.size-1){
            var imageView = ImageView(dataBinding.flUser.context)
            dataBinding.flUser.addView(imageView)
            // The cast relies on addView above having given the view the FrameLayout's default
            // params.
            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width =dataBinding.run {
                root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)
            }!!
            layoutParams.height = dataBinding.run {
                root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)
            }!!
            // Offsets grow by dp_10 per avatar (0, dp_10, twice dp_10, and so on); with a dp_15
            // width, the avatars overlap where dp_10 is the smaller size, and each later one
            // covers the edge of the one before.
            layoutParams.leftMargin=dataBinding.run {
                root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_10)
            }!! *i
            imageView.layoutParams=layoutParams
            GlideUtils.loadCircleImage(imageView.context,imageView,data.submit_head[i],false)
        }

        GlideUtils.loadCircleImage(dataBinding.itemStudySubmittedImg.context,dataBinding.itemStudySubmittedImg,
            data.ico,false)
        // Status 0 gets its own text colour and the light-yellow drawable, while 1 and 2 share the
        // grey drawable and colour and differ only in label. Any other value matches no branch, so
        // the button keeps whatever text and style an earlier bind left.
        when(data.`is_close`) {
            // 可提交
            0 -> {
                    dataBinding.itemSubmitHomeworkOneTv.text = "去提交"
                    dataBinding.itemSubmitHomeworkOneTv.setTextColor(Color.parseColor("#FD5F02"))
                    dataBinding.itemSubmitHomeworkOneTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_yellow)
            }
            // 截止
            1 -> {
                dataBinding.itemSubmitHomeworkOneTv.text = "已截止"
                dataBinding.itemSubmitHomeworkOneTv.setTextColor(Color.parseColor("#4B4B4B"))
                dataBinding.itemSubmitHomeworkOneTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_grey)
            }
            // 查看作业
            2 -> {
                dataBinding.itemSubmitHomeworkOneTv.text = "查看作业"
                dataBinding.itemSubmitHomeworkOneTv.setTextColor(Color.parseColor("#4B4B4B"))
                dataBinding.itemSubmitHomeworkOneTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_grey)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.item_study
    }

}
