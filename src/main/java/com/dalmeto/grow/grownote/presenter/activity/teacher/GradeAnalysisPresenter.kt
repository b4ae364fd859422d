/*
 * Presenter for a teacher's paged work-analysis list with three filter popups: grade/class, upload
 * count and review status. The shared pickerTag records which popup was opened last, so onPicker
 * knows which filter the pick belongs to. Any pick resets to page 1 and reloads. Refresh and
 * load-more from the XRecyclerView adjust the page and then call getList, which sends every
 * current filter to the model.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.view.View
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.GradeAnalysisContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.teacher.GradeAnalysisModel
import com.dalmeto.grow.grownote.ui.activity.teacher.GradeAnalysisActivity
import com.dalmeto.grow.grownote.ui.popwindow.PickerPopWindow
import com.dalmeto.grow.grownote.ui.popwindow.SelectAnalysisGradePopWindow
import com.dalmeto.grow.grownote.R
import com.jcodecraeer.xrecyclerview.XRecyclerView

class GradeAnalysisPresenter(v: GradeAnalysisActivity) : BasePresenter<GradeAnalysisActivity>(v),
        GradeAnalysisContract.Presenter, XRecyclerView.LoadingListener, PickerListener {

    private val mModel by lazy { GradeAnalysisModel() }
    private var schoolId: String = ""
    private var classId: Int = 0
    private var page = 1
    /**
     * The default 2 matches index 0 of the upload picker, per the mapping in onPicker.
     */
    private var uploadCount = 2
    private var isLock = 0
    private var grade: Int = 1
    // tag为1时是选择年级 为2时选择的是上传统计 为3时选择的是审阅状态
    private var pickerTag = 0

    private val selectAnalysisGradePopWindow by lazy { SelectAnalysisGradePopWindow(getMView().get() as GradeAnalysisActivity, this) }
    private val selectUploadPopWindow by lazy { PickerPopWindow(getMView().get() as GradeAnalysisActivity, mModel.uploads, this) }
    private val selectReviewPopWindow by lazy { PickerPopWindow(getMView().get() as GradeAnalysisActivity, mModel.reviews, this) }

    override fun initSchoolIdAndGrade(schoolId: String, grade: Int) {
        this.schoolId = schoolId
        this.grade = grade
    }

    override fun getList() {
        mModel.getWorkAnalysis(getMView().get() as GradeAnalysisActivity, schoolId, grade, classId, page, isLock, uploadCount, {
            // A result under 20 items means no further page. The view receives the model's
            // gradeAnalysisList rather than this page result.
            if (it.size < 20) getMView().get()?.noMore()
            getMView().get()?.updateList(mModel.gradeAnalysisList)
        }, {
            // Undoes onLoadMore's increment so a retry asks for the same page; page 1 is never
            // lowered.
            if (page > 1) page--
            getMView().get()?.findViewById<XRecyclerView>(R.id.rv_grade)?.refreshComplete()
            getMView().get()?.findViewById<XRecyclerView>(R.id.rv_grade)?.loadMoreComplete()
            getMView().get()?.showToast(it.localizedMessage)
        })
    }

    override fun showGradePopWindow(v: View) {
        pickerTag = 1
        selectAnalysisGradePopWindow.showAsDropDown(v)
    }

    override fun showUploadPopWindow(v: View) {
        pickerTag = 2
        selectUploadPopWindow.showAsDropDown(v)
    }

    override fun showReviewPopWindow(v: View) {
        pickerTag = 3
        selectReviewPopWindow.showAsDropDown(v)
    }

    override fun onRefresh() {
        // The view is reset before page goes back to 1 and the first page is requested.
        getMView().get()?.refreshList()
        page = 1
        getList()
    }

    override fun onLoadMore() {
        page++
        getList()
    }

    override fun onPicker(picker: String, index: Int) {
        page = 1
        when (pickerTag) {
            1 -> {
                getMView().get()?.setGrade(picker)
                // For the grade popup, the picked index is stored directly as classId.
                classId = index
            }
            2 -> {
                // Maps picker position to the request value: index 0 sends 2, index 1 sends 0, any
                // other index sends 1.
                uploadCount = when (index) {
                    0 -> 2
                    1 -> 0
                    else -> 1
                }
                getMView().get()?.setUpload(picker)
            }
            3 -> {
                // The review picker's index is stored directly as isLock.
                isLock = index
                getMView().get()?.setReView(picker)
            }
        }
        getList()
    }
}
