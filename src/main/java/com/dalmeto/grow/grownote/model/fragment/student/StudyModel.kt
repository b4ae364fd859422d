/*
 * Fetches a student's studies, a teacher's detail one page at a time, and a submission check
 * through the head API. Each call hands the API call, the error callback and a success handler to
 * the inherited request helper. Only the detail fetch keeps state: it adds each page's list to
 * reviewList, and page 1 empties that list first. Callers therefore need to start from page 1 to
 * get a fresh list.
 */
package com.dalmeto.grow.grownote.model.fragment.student

import android.content.Context
import com.example.utilsmodule.bean.CheckSubmittedBean
import com.example.utilsmodule.bean.MyStudiesBean
import com.example.utilsmodule.bean.TeacherDetail
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.ui.fragment.contract.StudyContract

class StudyModel : NetWorkModel(), StudyContract.Model {

    /**
     * Holds the reviews from every getDetail page. It is created on first access and changed in
     * place, so anyone holding the reference sees later pages added.
     */
    val reviewList by lazy { mutableListOf<TeacherDetail.DetailList>() }

    override fun getMyStudies(
        context: Context,
        onComplete: (MyStudiesBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context = context).getMyStudies() },
            onError
        ) { bean ->
            onComplete(bean)
        }
    }

    /**
     * For example, page 1 with 10 entries and then page 2 with 10 leave 20 in reviewList. Fetching
     * page 1 again brings it back to that page's 10.
     */
    override fun getDetail(
        context: Context,
        id: Int,
        page: Int,
        onComplete: (TeacherDetail) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context = context)
                .getTeacherDetail(id, page) },
            onError
        ) { bean ->
            // the first page replaces the cached reviews
            if (page == 1) {
                reviewList.clear()
            }
            // The append runs before onComplete, so the callback already sees this page in
            // reviewList.
            reviewList.addAll(bean.list)
            onComplete(bean)
        }
    }

    override fun getCheckSubmitted(
        context: Context,
        id: Int,
        onComplete: (CheckSubmittedBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context = context)
                .checkSubmitted(id) },
            onError
        ) { bean ->
            onComplete(bean)
        }
    }
}
