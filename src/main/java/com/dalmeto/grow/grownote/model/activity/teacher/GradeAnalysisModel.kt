/*
 * Loads pages of grade work analysis from the head API and collects them in gradeAnalysisList,
 * which both getWorkAnalysis overloads share. Each overload hands a request lambda and onError to
 * the inherited request helper. Its trailing block clears the list when page is 1 and otherwise
 * appends, so page 1 must be fetched first to start a fresh listing. onComplete receives only the
 * newly fetched page, not the whole list.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context

import com.example.utilsmodule.bean.GradeAnalysis
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.GradeAnalysisContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class GradeAnalysisModel : NetWorkModel(), GradeAnalysisContract.Model {

    val gradeAnalysisList by lazy { mutableListOf<GradeAnalysis>() }

    val reviews by lazy { arrayOf("全部", "未评审", "已评审") }

    val uploads by lazy { arrayOf("全部", "未上传", "已上传") }

    /**
     * 获取年级作品分析
     */
    override fun getWorkAnalysis(
        context: Context,
        schoolId: String,
        grade: Int,
        page: Int,
        onComplete: (List<GradeAnalysis>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).getGradeAnalysis(schoolId, grade, page)
        }, onError) {
            // A page of 1 starts over, so rows from an earlier query do not mix in, while pages 2,
            // 3 and onward append.
            if (page == 1) {
                gradeAnalysisList.clear()
            }
            gradeAnalysisList.addAll(it)
            onComplete(it)
        }
    }

    /**
     * 获取年级作品分析
     */
    override fun getWorkAnalysis(
        context: Context,
        schoolId: String,
        grade: Int,
        class_id: Int,
        page: Int,
        isLock: Int,
        uploadCount: Int,
        onComplete: (List<GradeAnalysis>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Builds the list the same way as the simpler overload, but also passes class_id, isLock
        // and uploadCount through to the query.
        request({
            NetworkService.getHeadApi(context)
                .getGradeAnalysis(schoolId, grade, class_id, page, isLock, uploadCount)
        }, onError) {
            if (page == 1) {
                gradeAnalysisList.clear()
            }
            gradeAnalysisList.addAll(it)
            onComplete(it)
        }
    }
}
