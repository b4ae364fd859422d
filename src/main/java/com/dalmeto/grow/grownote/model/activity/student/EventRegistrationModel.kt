/*
 * Provides the data side of a student event-registration flow: it fetches and submits registration
 * details, looks up schools for a region, and downloads region data to a file. Fetch and submit go
 * through the API object from NetworkService.getHeadApi and the inherited request helper.
 * findSchool and getAddressToNet launch coroutines on Main, do their network work on IO, and hand
 * each job to addJob. schoolList is shared state: findSchool clears it, refills it and passes that
 * same list to the caller.
 */
package com.dalmeto.grow.grownote.model.activity.student

import android.content.Context
import com.example.utilsmodule.bean.RegisterInformationBean
import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.GsonUtils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.EventRegistrationContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.util.HtmlService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventRegistrationModel : NetWorkModel(),EventRegistrationContract.Model {
    /**
     * These fixed option lists hold 4, 12 and 35 entries. Each is built by lazy on first access
     * and then kept.
     */
    val schoolTypes: Array<String>
                by lazy { arrayOf("幼儿园", "小学", "初中", "高中") }
    val grades: Array<String>
            by lazy { arrayOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
                "初一", "初二", "初三", "高一", "高二", "高三") }
    val classs: Array<String>
            by lazy { arrayOf("1班", "2班", "3班", "4班", "5班", "6班", "7班", "8班", "9班", "10班", "11班", "12班",
                "13班", "14班", "15班", "16班", "17班", "18班", "19班", "20班", "21班", "22班", "23班",
                "24班", "25班", "26班", "27班", "28班", "29班", "30班", "31班", "32班", "33班", "34班", "35班") }
    /**
     * onComplete receives this same instance, not a copy. A caller holding it will see it emptied
     * by the next findSchool call.
     */
    val schoolList: MutableList<SchoolBean.Schoollist> by lazy { mutableListOf() }
    override fun getCompetitionRegistrationInformation(
        context: Context,
        onComplete: (List<RegisterInformationBean>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // request takes onError before onComplete, which is the reverse of this method's parameter
        // order.
        request({NetworkService.getHeadApi(context).getCompetitionRegistrationInformation()},onError,onComplete)
    }

    override fun submitCompetitionRegistrationInformation(
        context: Context,
        rel_name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        school: String,
        grade: Int,
        prov_id: Int,
        city_id: Int,
        dist_id: Int,
        school_id: Int,
        school_type: Int,
        classId: String,
        teacher_name: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The fourteen fields are forwarded unchanged and in declaration order. Keep that order in
        // step with the API method's signature.
        request({NetworkService.getHeadApi(context).submitCompetitionRegistrationInformation(
            rel_name,phone,province,city,area,school,grade,prov_id,city_id,dist_id,school_id,school_type,classId,teacher_name)},onError,onComplete)
    }

    override fun findSchool(
        prov_id: Int,
        city_id: Int,
        dist_id: Int,
        school_type: Int,
        school: String,
        onComplete: (List<SchoolBean.Schoollist>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Both callbacks and the list update run on the Main dispatcher; only the download runs on
        // IO.
        addJob(GlobalScope.launch(Dispatchers.Main){
            try {
                // The list is cleared before the download starts. If fetching or parsing throws,
                // the list stays empty and only onError runs.
                schoolList.clear()
                val schools = withContext(Dispatchers.IO){
                    // The URL path is built from the region ids, the type and the school text, in
                    // that order. The school text is inserted without any encoding.
                    GsonUtils.fromJson(
                        HtmlService.getHtml2("http://school-data.example/schoolList/$prov_id/$city_id/$dist_id/$school_type/$school.html").toString(),
                        SchoolBean::class.java
                    ).schoollist
                }
                schoolList.addAll(schools)
                onComplete(schoolList)
            } catch (e: Exception) {
                onError(e)
            }
        })
    }

    // Downloads the region data and stores it as region.json under the app's files dir
    override fun getAddressToNet(context: Context, onComplete: (String) -> Unit, onError: (Throwable) -> Unit) {
        // Loading is shown before the coroutine starts. The finally block hides it whether the
        // save succeeds or throws.
        setLoading(true)
        showLoading()
        addJob(GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO){
                    FileUtil.saveFile(context.filesDir.absolutePath,
                        "region",
                        HtmlService.getHtml2("http://school-data.example/areainfo").toString(),
                        "region.json")
                }
                // The result is the saved file, so the callback gets an empty string.
                onComplete("")
            }catch (e:Exception){
                onError(e)
            }finally {
                hideLoading()
            }
        })
    }
    private val TAG = EventRegistrationModel::class.java.simpleName
}
