/*
 * Lays out roles for a paged mission hall list filtered by grade, class and school. A school
 * search narrows by prov_id, city_id, dist_id and school_type. The view switches between search
 * and result states through hideSearch and showSearch. It receives pages of MissionHall entries, a
 * no-more signal and the matching schools.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.teacher

import android.content.Context
import android.widget.EditText
import com.example.utilsmodule.bean.MissionHall
import com.example.utilsmodule.bean.SchoolBean

/**
 * @FileName MissionHallContract.kt
 */
interface MissionHallContract {

    interface Model {
        /**
         * Unlike the other model methods, this takes no Context. Results arrive as a list of
         * SchoolBean.Schoollist.
         */
        fun findSchool(prov_id: Int, city_id: Int, dist_id: Int, school_type: Int, school: String, onComplete: (List<SchoolBean.Schoollist>) -> Unit, onError: (Throwable) -> Unit)

        fun getMissionHall(context: Context, page: Int, grade: Int, class_id: String, school: String, onComplete: (List<MissionHall>) -> Unit, onError: (Throwable) -> Unit)


        fun receiverTask(context: Context, id: Int, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)

        fun getAddressToNet(context: Context, onComplete: (result: String) -> Unit, onError: (Throwable) -> Unit)
    }


    interface View {

        fun refreshRecycler()

        fun noMore()

        fun updateList(list: List<MissionHall>)

        fun setPickerText(tag: Int, text: String)

        fun hideSearch()

        fun showSearch()

        /**
         * Accepts null, so an implementation must handle a missing school list.
         */
        fun updateSchools(list: List<SchoolBean.Schoollist>?)

        fun updateSelectGrade(grade: String)
    }


    interface Presenter {

        fun showAddressDialog()

        fun showSelectClassDialog()

        fun showSchoolTypeDialog()

        fun initSP(view: EditText)

        fun checkSearchCondition()

        fun reselect()

        fun selectSchool(school: String, id: String)

        fun getMissionHall()

        /**
         * Takes both the list position and an entry id, matching receiverTask's Int id.
         */
        fun itemClick(position: Int, id: Int)

        fun showSelectGradePopWindow(v: android.view.View)
    }
}
