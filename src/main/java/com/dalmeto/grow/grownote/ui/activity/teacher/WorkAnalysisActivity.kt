/*
 * Shows entry statistics: participant, upload and reviewed counts, a per-grade list and a
 * horizontal proportion list. The scope is either the signed-in user's school or all schools. The
 * "TAG" extra selects the scope: "isAll" loads with an empty school id, and anything else uses the
 * user's school id when it is positive. School search goes through the presenter's dialog. After
 * it, setSearchSchoolText switches the grade list to grade mode and shows the all button, which
 * opens a fresh all-schools view.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.WorkAnalysis
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.WorkAnalysisContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.WorkAnalysisPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.WorkAnalysisGradeAdapter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.WorkAnalysisProportionAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_work_analysis.*

class WorkAnalysisActivity: BaseActivity(), WorkAnalysisContract.View {
    private val mPresenter: WorkAnalysisPresenter = WorkAnalysisPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setBackEnabled()
        setClickListener(arrayOf(tv_search, tv_all))
    }

    override fun initData() {
        tv_all.background = ShapeUtil.getShape(Color.parseColor("#FED846"), null,100f)

        (titleBar.findViewById<TextView>(R.id.titleTv)).text = "参赛作品分析"
        iv_bg.layoutParams.width = Utils.getScreenWidth(this)
        // Keeps the 1125:1284 image ratio at full screen width. For example, 1080 px wide gives
        // 1080*1284/1125 = 1232 px after integer division.
        iv_bg.layoutParams.height = iv_bg.layoutParams.width * 1284 / 1125
        GlideUtils.loadImage(this, iv_bg, R.mipmap.bg_work_analysis)

        val dp20 = resources.getDimensionPixelOffset(R.dimen.dp_20).toFloat()
        sv_bg.background = ShapeUtil.getShape(Color.WHITE, floatArrayOf(dp20, dp20, dp20, dp20, 0f, 0f, 0f, 0f), 0f)
        tv_no_data.background = ShapeUtil.getShape(Color.WHITE, floatArrayOf(dp20, dp20, dp20, dp20, 0f, 0f, 0f, 0f), 0f)
        tv_search.background = ShapeUtil.getStrokeShape(100, 1, Color.parseColor("#EEEEEE"), Color.parseColor("#F9F9F9"))

        // A missing extra becomes the text "null", so it counts as not isAll.
        val isAll = "${intent.getStringExtra("TAG")}" == "isAll"
        if (!isAll) {
            val user =  Utils.getUser(this)
            val schoolId = user?.school_id
            
            // A null id becomes the text "null" here. The request below uses "" instead.
            mPresenter.schoolId = schoolId.toString()
            
            // A null or non-positive id loads with "", the same as the all-schools view. An id of
            // 12 loads "12".
            mPresenter.getWorkAnalysis(if (schoolId != null && schoolId > 0) schoolId.toString() else "")
        } else mPresenter.getWorkAnalysis("")
    }

    override fun onSubClick(view: View, rId: Int?) {
        rId?.let {
            when (it) {
                R.id.tv_search -> mPresenter.showSearchSchoolDialog()
                // Opens another WorkAnalysisActivity with the "isAll" extra, which takes the
                // all-schools branch in initData.
                R.id.tv_all -> IntentUtils.GoActivityStr(WorkAnalysisActivity::class.java, "isAll")
            }
        }
    }

    override fun updateData(
        data: WorkAnalysis,
        analysisList: List<String>,
        percentageList: List<String>
    ) {
        // Each adapter is created on the first call. Later calls hand the new lists to
        // notifyDataSetChangedList.
        if (rv_analysis.adapter == null) {
            rv_analysis.layoutManager = LinearLayoutManager(this)
            rv_analysis.adapter = WorkAnalysisGradeAdapter(analysisList) {_, _, position ->
                mPresenter.enterGradeAnalysis(position)
            }
        } else (rv_analysis.adapter as WorkAnalysisGradeAdapter).notifyDataSetChangedList(analysisList)

        if (rv_percentage.adapter == null) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rv_percentage.layoutManager = layoutManager
            // Taps on proportion items do nothing.
            rv_percentage.adapter = WorkAnalysisProportionAdapter(percentageList){_, _, _ ->}
        } else (rv_percentage.adapter as WorkAnalysisProportionAdapter).notifyDataSetChangedList(percentageList)

        tv_participants.text = data.sign_count
        tv_works.text = data.total_upload_count
        tv_reviewed.text = data.aud_count
    }

    override fun setSearchSchoolText(school: String) {
        tv_school.text = school
        tv_search.visibility = View.GONE

        (rv_analysis.adapter as WorkAnalysisGradeAdapter).isGrade = true
        tv_all.visibility = View.VISIBLE

        // Redraws the rows so they pick up the new isGrade flag.
        rv_analysis?.adapter?.notifyDataSetChanged()
    }

    override fun showNoSchool() {
        tv_no_data.visibility = View.VISIBLE
    }

    override fun getLayoutID(): Int = R.layout.activity_work_analysis
}
