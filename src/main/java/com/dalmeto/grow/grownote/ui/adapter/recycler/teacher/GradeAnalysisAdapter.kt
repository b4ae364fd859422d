/*
 * Lists student grade entries: name, class, whether a work image was uploaded, review status, and
 * score. All of these come straight from string fields on the bean. The whole row is the only
 * click target.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.view.View

import com.example.utilsmodule.bean.GradeAnalysis
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemGradeAnalysisBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class GradeAnalysisAdapter(list: List<GradeAnalysis>, onHolderItemClickListener: (View?, Int, Int) -> Unit) :
    BaseAdapter<ItemGradeAnalysisBinding, GradeAnalysis>(list, onHolderItemClickListener) {
    override fun getLayoutID(): Int {
        return R.layout.item_grade_analysis
    }

    override fun initData(dataBinding: ItemGradeAnalysisBinding, data: GradeAnalysis, position: Int, itemViewType: Int) {
        dataBinding.tvName.text = data.realname
        dataBinding.tvClass.text = data.class_id + "班"
        // An empty imgpath picks the first label; any other value, even blank spaces, counts as
        // uploaded.
        dataBinding.tvUploadWorks.text = if (data.imgpath.isEmpty()) "未上传" else "已上传"
        // Only the exact string "1" gives the first status; "0", an empty string or any other
        // value gives the second.
        dataBinding.tvStatus.text = if (data.is_lock == "1") "未评审" else "已评审"
        dataBinding.tvFraction.text = data.score
    }

    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.root.setOnClickListener(holder)
    }
}
