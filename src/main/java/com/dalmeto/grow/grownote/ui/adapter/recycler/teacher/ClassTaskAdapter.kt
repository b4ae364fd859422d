/*
 * Shows class homework cards: the date joined to a fixed title suffix, the number of submissions,
 * the job description, and a strip of overlapping round avatars, one for each submitter. The
 * avatar ImageViews are built in code during every bind. cvLook and cvDetail are the click targets
 * handed to the holder.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.example.utilsmodule.bean.ClassTask
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemClassTaskBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class ClassTaskAdapter(list: List<ClassTask>, onHolderItemClickListener: (View?, Int, Int) -> Unit) : BaseAdapter<ItemClassTaskBinding, ClassTask>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_class_task
    }

    override fun initData(dataBinding: ItemClassTaskBinding, data: ClassTask, position: Int, itemViewType: Int) {
        dataBinding.tvTitle.text = data.date + "班级作业"
        // submit_num is placed straight into the template text, so it appears exactly as the bean
        // holds it.
        dataBinding.tvNum.text = "${data.submit_num}个同学已提交"
        dataBinding.tvContent.text = data.job_des
        dataBinding.llContent.background = ShapeUtil.getShape(
            Color.WHITE,
            null,
            dataBinding.llContent.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
        )
        // tvDetail is forced visible on every bind, so a recycled row never keeps any other
        // visibility it was given elsewhere.
        dataBinding.tvDetail.visibility = View.VISIBLE
        // Clearing first is needed because rows are recycled; without it, the previous item's
        // avatars would pile up under the new ones.
        dataBinding.flUser.removeAllViews()
        // For an empty submit_head the range 0..-1 is empty, so no avatars are added.
        for (i in 0..(data.submit_head.size - 1)) {
            val imageView = ImageView(dataBinding.flUser.context)
            // The view is added before its params are read because addView with no params assigns
            // default FrameLayout.LayoutParams; before that, layoutParams is null and the cast
            // would fail.
            dataBinding.flUser.addView(imageView)
            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!!
            layoutParams.height = dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_15)!!
            // Each avatar is 15dp wide but moves only 10dp further right than the one before, so
            // neighbours overlap by 5dp; for example, i = 2 sits at 20dp.
            layoutParams.leftMargin =
                dataBinding.root.context?.resources?.getDimensionPixelOffset(R.dimen.dp_10)!! * i
            imageView.layoutParams = layoutParams
            GlideUtils.loadCircleImage(imageView.context, imageView, data.submit_head[i], false)
        }
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.cvLook.setOnClickListener(holder)
        holder.dataBinding.cvDetail.setOnClickListener(holder)
        holder.dataBinding.cvLook.setOnClickListener(holder)
    }
}
