/*
 * Shows a paged list of grade-analysis rows for one school and grade, with three filter labels
 * above it. The presenter also serves as the list's refresh and load-more listener. It fetches
 * pages and calls back into updateList, noMore and refreshList. The filter labels open popups
 * through the presenter, and the chosen values come back through setGrade, setUpload and
 * setReView.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.GradeAnalysis
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.GradeAnalysisContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.GradeAnalysisPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.GradeAnalysisAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import kotlinx.android.synthetic.main.activity_grade_analysis.*

class GradeAnalysisActivity : BaseActivity(), GradeAnalysisContract.View{

    private val TAG = GradeAnalysisActivity::class.java.simpleName

    private val mPresenter : GradeAnalysisPresenter = GradeAnalysisPresenter(this)

    override fun getMPresenter(): GradeAnalysisPresenter {
        return mPresenter
    }

    override fun initListener() {
        setBackEnabled()
        // The presenter must implement XRecyclerView.LoadingListener, or this cast throws.
        rv_grade?.setLoadingListener(getMPresenter() as XRecyclerView.LoadingListener)
        setClickListener(tv_grade, tv_upload, tv_review)
    }

    override fun initData() {
        (titleBar.findViewById(R.id.titleTv) as TextView).text = "${intent.getStringExtra("schoolName")}-${Utils.getGrade(intent.getIntExtra("grade", 1))}"
        // Grade defaults to 1 here as in the title, so both agree. A missing schoolId reaches the
        // presenter as the text "null".
        getMPresenter().initSchoolIdAndGrade("${intent.getStringExtra("schoolId")}", intent.getIntExtra("grade", 1))
        getMPresenter().getList()
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer) {
            R.id.tv_grade->{
                getMPresenter()?.showGradePopWindow(tv_grade)
            }
            R.id.tv_upload->{
                getMPresenter()?.showUploadPopWindow(tv_upload)
            }
            R.id.tv_review->{
                getMPresenter()?.showReviewPopWindow(tv_review)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_grade_analysis
    }

    override fun updateList(list: List<GradeAnalysis>) {
        // Both loading indicators are ended on every delivery, because this callback does not know
        // whether a refresh or a load-more asked for the data.
        rv_grade.loadMoreComplete()
        rv_grade.refreshComplete()
        // As with other lists, the adapter keeps the first list instance, and later pages rely on
        // that same instance being changed.
        if (rv_grade.adapter == null) {
            rv_grade.layoutManager = LinearLayoutManager(this)
            rv_grade.adapter = GradeAnalysisAdapter(list) { view, clickTag, position ->

            }
        } else {
            rv_grade?.adapter?.notifyDataSetChanged()
        }
    }

    override fun noMore() {
        rv_grade.setNoMore(true)
    }

    override fun refreshList() {
        // Re-enables load-more after a refresh, undoing an earlier noMore.
        rv_grade.setNoMore(false)
    }

    override fun setGrade(grade: String) {
        tv_grade.text = grade
    }

    override fun setUpload(grade: String) {
        tv_upload.text = grade
    }

    override fun setReView(grade: String) {
        tv_review.text = grade
    }

}
