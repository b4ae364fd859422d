/*
 * Supplies homework-analysis data for the teacher screens. It downloads a region list into
 * region.json under the app's files directory, searches schools by region and type, fetches a
 * WorkAnalysis for one school through the inherited request helper, and turns that result into
 * display strings. Network and file work runs on the IO dispatcher, and the callbacks run on the
 * main dispatcher. Each coroutine it launches is registered through addJob. The three lists are
 * reused buffers that are cleared on every call, so a list returned earlier changes when its
 * method runs again.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.bean.WorkAnalysis
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.GsonUtils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.WorkAnalysisContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.util.HtmlService
import com.torvanor.blepensdk.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Des: 作业分析数据
 */
class WorkAnalysisModel : NetWorkModel(), WorkAnalysisContract.Model {
    @JvmField
    val TAG: String = "WorkAnalysisModel"
    /**
     * Holds the latest findSchool result. This same list is passed to onComplete, so a caller
     * keeps a live reference that the next search clears and refills.
     */
    val schoolList: MutableList<SchoolBean.Schoollist> by lazy { mutableListOf<SchoolBean.Schoollist>() }
    val schoolTypes: Array<String> by lazy { arrayOf("幼儿园", "小学", "初中", "高中") }

    private val analysisList: MutableList<String> by lazy { mutableListOf<String>() }
    private val percentageList: MutableList<String> by lazy { mutableListOf<String>() }

    override fun getAddressToNet(
        context: Context,
        onComplete: (data: String) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        setLoading(true)
        showLoading()
        // hideLoading sits in finally, so the loading indicator is dismissed whether the download
        // and save succeed or throw.
        addJob(GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    FileUtil.saveFile(
                        context.filesDir.absolutePath,
                        "region",
                        HtmlService.getHtml2("http://data-host.example/areainfo").toString(),
                        "region.json"
                    )
                }
                // onComplete gets an empty string. The downloaded text is only written to
                // region.json and is not passed back.
                onComplete.invoke("")
            } catch (e: Exception) {
                onError.invoke(e)
            } finally {
                hideLoading()
            }
        })
    }

    override fun getWorkAnalysis(
        context: Context,
        schoolId: String,
        onComplete: (data: WorkAnalysis) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        request(
            { NetworkService.getHeadApi(context).getWorkAnalysis(schoolId) },
            onError,
            onComplete
        )
    }

    override fun findSchool(
        prov_id: Int,
        city_id: Int,
        dist_id: Int,
        school_type: Int,
        school: String,
        onComplete: (List<SchoolBean.Schoollist>) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        addJob(GlobalScope.launch(Dispatchers.Main) {
            LogUtil.logE(TAG, "-----------------find1")
            try {
                // The list is cleared before the request, so a failed search leaves it empty
                // rather than holding the previous results.
                schoolList.clear()
                val schools = withContext(Dispatchers.IO) {
                    // The URL path takes the arguments in order. For example, 1, 2, 3, 1 and "abc"
                    // give .../schoolList/1/2/3/1/abc.html. Only the schoollist field of the
                    // parsed SchoolBean is kept.
                    GsonUtils.fromJson(
                        HtmlService.getHtml2("http://data-host.example/schoolList/$prov_id/$city_id/$dist_id/$school_type/${school}.html")
                            .toString(),
                        SchoolBean::class.java
                    ).schoollist
                }
                schoolList.addAll(schools)
                LogUtil.logE(TAG, "-----------------find2")
                onComplete.invoke(schoolList)
            } catch (e: Exception) {
                onError.invoke(e)
            }
        })
    }

    override fun getAnalysisList(data: WorkAnalysis): List<String> {
        analysisList.clear()
        // Each entry joins one grade's sign, upload and aud counts with "$##", so counts 10, 8 and
        // 5 become "10$##8$##5". There are always nine entries, grade 1 through grade 9 in order.
        analysisList.add("${data.grade1_sign_count}$##${data.grade1_upload_count}$##${data.grade1_aud_count}")
        analysisList.add("${data.grade2_sign_count}$##${data.grade2_upload_count}$##${data.grade2_aud_count}")
        analysisList.add("${data.grade3_sign_count}$##${data.grade3_upload_count}$##${data.grade3_aud_count}")
        analysisList.add("${data.grade4_sign_count}$##${data.grade4_upload_count}$##${data.grade4_aud_count}")
        analysisList.add("${data.grade5_sign_count}$##${data.grade5_upload_count}$##${data.grade5_aud_count}")
        analysisList.add("${data.grade6_sign_count}$##${data.grade6_upload_count}$##${data.grade6_aud_count}")
        analysisList.add("${data.grade7_sign_count}$##${data.grade7_upload_count}$##${data.grade7_aud_count}")
        analysisList.add("${data.grade8_sign_count}$##${data.grade8_upload_count}$##${data.grade8_aud_count}")
        analysisList.add("${data.grade9_sign_count}$##${data.grade9_upload_count}$##${data.grade9_aud_count}")
        return analysisList
    }

    override fun getPercentageList(data: WorkAnalysis): List<String> {
        percentageList.clear()
        // The order is the 80–100 band, then 60–79, then 59. A null band becomes "0", so the list
        // always has exactly three entries.
        percentageList.add(data.percent_80_100 ?: "0")
        percentageList.add(data.percent_60_79 ?: "0")
        percentageList.add(data.percent_59 ?: "0")
        return percentageList
    }
}
