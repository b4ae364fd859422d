/*
 * Lays out roles for a school's work analysis. The model fetches a WorkAnalysis for a school id
 * and derives two string lists from it, and the view receives the data together with both lists. A
 * school search by address and school type fills the search text. showNoSchool covers the case
 * where no school is found.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.bean.WorkAnalysis

/**
 * @FileName WorkAnalysisContract.kt
 */
interface WorkAnalysisContract {

    interface Model {
        /**
         * This call is asynchronous. The two list helpers below return directly.
         */
        fun getWorkAnalysis(context: Context, schoolId: String, onComplete: (WorkAnalysis) -> Unit, onError: (Throwable) -> Unit)

        /**
         * 分析数据
         */
        fun getAnalysisList(data: WorkAnalysis): List<String>

        /**
         * 分析百分比数据
         */
        fun getPercentageList(data: WorkAnalysis): List<String>

        /**
         * Unlike the other callbacks here, this one delivers a single String result.
         */
        fun getAddressToNet(context: Context, onComplete: (result: String) -> Unit, onError: (Throwable) -> Unit)

        /**
         * Unlike the other model methods, this takes no Context.
         */
        fun findSchool(prov_id: Int, city_id: Int, dist_id: Int, school_type: Int, school: String, onComplete: (List<SchoolBean.Schoollist>) -> Unit, onError: (Throwable) -> Unit)
    }


    interface View {
        fun updateData(data: WorkAnalysis, analysisList: List<String>, percentageList: List<String>)

        fun showNoSchool()
        fun setSearchSchoolText(school: String)
    }


    interface Presenter {

        /**
         * Takes a school id, which the model's getWorkAnalysis needs along with a Context that the
         * presenter must provide.
         */
        fun getWorkAnalysis(schoolId: String)

        fun enterGradeAnalysis(position: Int)

        fun showAddressDialog()

        fun showSchoolTypeDialog()

        fun showSearchSchoolDialog()
    }

}
