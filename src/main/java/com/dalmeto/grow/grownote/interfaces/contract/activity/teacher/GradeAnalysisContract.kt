/*
 * Lays out the model, view and presenter roles for a paged grade analysis list, narrowed by grade,
 * class, review state and upload count. getList takes no arguments, so it relies on the school id
 * and grade handed over through initSchoolIdAndGrade. The view is told to append a page, refresh,
 * or stop loading more.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.GradeAnalysis

/**
 * @FileName GradeAnalysisContract.kt
 */
interface GradeAnalysisContract {

    interface Model {
        fun getWorkAnalysis(context: Context,
                            schoolId: String,
                            grade: Int,
                            page: Int,
                            onComplete: (List<GradeAnalysis>) -> Unit,
                            onError: (Throwable) -> Unit)

        /**
         * This overload adds class_id, isLock and uploadCount as extra Int filters. The shorter
         * overload above leaves them out.
         */
        fun getWorkAnalysis(context: Context,
                            schoolId: String,
                            grade: Int,
                            class_id: Int,
                            page: Int,
                            isLock: Int,
                            uploadCount: Int,
                            onComplete: (List<GradeAnalysis>) -> Unit,
                            onError: (Throwable) -> Unit)
    }


    interface View {
        fun updateList(list: List<GradeAnalysis>)

        fun noMore()

        fun refreshList()

        fun setGrade(grade: String)

        /**
         * Like setGrade and setUpload, this receives a display string for the choice made in its
         * pop-up window.
         */
        fun setReView(grade: String)

        fun setUpload(grade: String)
    }


    interface Presenter {

        fun initSchoolIdAndGrade(schoolId: String, grade: Int)

        fun getList()

        fun showUploadPopWindow(v: android.view.View)

        fun showReviewPopWindow(v: android.view.View)

        fun showGradePopWindow(v: android.view.View)
    }

}
