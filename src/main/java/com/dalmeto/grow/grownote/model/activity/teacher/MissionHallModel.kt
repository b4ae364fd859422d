/*
 * Fetches a paged mission hall list and a region-filtered school list from the network, caches
 * both in mutable lists, and sends a task-claim request built from one cached mission entry.
 * Mission and claim requests go through the inherited request helper. The region download and the
 * school lookup launch their own coroutines, doing network and file work on the IO dispatcher and
 * calling back on Main. receiverTask reads entries by index from missionHallList, so
 * getMissionHall must have filled that list first. Grade, class and school type labels are kept as
 * fixed arrays.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context
import com.example.utilsmodule.bean.MissionHall
import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.bean.SchoolBean.Schoollist
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.GsonUtils
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.MissionHallContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.dalmeto.grow.grownote.util.HtmlService
import com.torvanor.blepensdk.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MissionHallModel : NetWorkModel(), MissionHallContract.Model {
    /**
     * Accumulates pages across calls. The same list object is passed to onComplete, so callers see
     * later changes to it.
     */
    val missionHallList: MutableList<MissionHall> by lazy { ArrayList<MissionHall>() }
    /**
     * Refilled on each findSchool call and handed to onComplete as the same object.
     */
    val schoolList: MutableList<Schoollist> by lazy { ArrayList<Schoollist>() }
    internal val TAG = "MissionHallModel"
    /**
     * Thirteen grade labels: an all-grades entry at index 0, then the twelve grades.
     */
    val grades by lazy {
        arrayOf(
            "全部年级",
            "一年级",
            "二年级",
            "三年级",
            "四年级",
            "五年级",
            "六年级",
            "初一",
            "初二",
            "初三",
            "高一",
            "高二",
            "高三"
        )
    }

    /**
     * Fifty-one class labels: an all-classes entry at index 0, then classes one to fifty.
     */
    val classs by lazy {
        arrayOf(
            "全部班级",
            "一班",
            "二班",
            "三班",
            "四班",
            "五班",
            "六班",
            "七班",
            "八班",
            "九班",
            "十班",
            "十一班",
            "十二班",
            "十三班",
            "十四班",
            "十五班",
            "十六班",
            "十七班",
            "十八班",
            "十九班",
            "二十班",
            "二十一班",
            "二十二班",
            "二十三班",
            "二十四班",
            "二十五班",
            "二十六班",
            "二十七班",
            "二十八班",
            "二十九班",
            "三十班",
            "三十一班",
            "三十二班",
            "三十三班",
            "三十四班",
            "三十五班",
            "三十六班",
            "三十七班",
            "三十八班",
            "三十九班",
            "四十班",
            "四十一班",
            "四十二班",
            "四十三班",
            "四十四班",
            "四十五班",
            "四十六班",
            "四十七班",
            "四十八班",
            "四十九班",
            "五十班"
        )
    }

    /**
     * Four school type labels.
     */
    val schoolTypes by lazy {
        arrayOf(
            "幼儿园",
            "小学",
            "初中",
            "高中"
        )
    }


    /**
     * 获取任务大厅
     */
    override fun getMissionHall(
        context: Context,
        page: Int,
        grade: Int,
        class_id: String,
        school: String,
        onComplete: (List<MissionHall>) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        setLoading(false)
        request({
            NetworkService.getHeadApi(context).getMissionHall(page, grade, class_id, school)
        }, onError, {
            // Page 1 starts a fresh list and any other page appends. For example, loading page 2
            // after 10 results from page 1 leaves those 10 followed by the new items.
            if (page == 1)
                missionHallList.clear()
            missionHallList.addAll(it)
            onComplete(missionHallList)
        })

    }

    /**
     * 接手任务
     */
    override fun receiverTask(
        context: Context,
        position: Int,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        setLoading(true)
        // Every field is read from the entry at position, so position must be a valid index into
        // the currently loaded missionHallList. An out-of-range value throws
        // IndexOutOfBoundsException inside this request block.
        request({
            NetworkService.getHeadApi(context).receiveTask(
                missionHallList[position].imgpath,
                missionHallList[position].realname,
                missionHallList[position].headimgurl,
                missionHallList[position].grade,
                missionHallList[position].unionid,
                missionHallList[position].openid,
                missionHallList[position].mobile,
                missionHallList[position].gender,
                missionHallList[position].prov_id,
                missionHallList[position].prov_name,
                missionHallList[position].city_id,
                missionHallList[position].city_name,
                missionHallList[position].dist_id,
                missionHallList[position].dist_name,
                missionHallList[position].school_id,
                missionHallList[position].school,
                missionHallList[position].teacher,
                missionHallList[position].regtime,
                missionHallList[position].imgId
            )
        }, onError, onComplete)


    }

    /**
     * 下载地区数据并保存到本地 region.json
     */
    override fun getAddressToNet(
        context: Context,
        onComplete: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        setLoading(true)
        showLoading()

        // Runs on Main so the callbacks and hideLoading execute on the main thread.
        addJob(GlobalScope.launch(Dispatchers.Main) {
            try {
                // Fetching the region data and writing region.json both happen off the main
                // thread. A failure in either step skips onComplete and goes to onError.
                withContext(Dispatchers.IO) {
                    FileUtil.saveFile(
                        context.filesDir.absolutePath,
                        "region",
                        HtmlService.getHtml2("http://data.schoolnotes.example/areainfo").toString(),
                        "region.json"
                    );

                }


            // Success reports an empty string, because the saved file, not the callback value,
            // carries the data.
            onComplete("")} catch (e: Exception) {
                onError(e)
            } finally {
                // Runs after both success and failure, so the loading indicator shown above is
                // always dismissed.
                hideLoading()
            }


        })
    }

    /**
     * 按地区、学校类型和名称查找学校
     */
    override fun findSchool(
        prov_id: Int,
        city_id: Int,
        dist_id: Int,
        school_type: Int,
        school: String,
        onComplete: (List<Schoollist>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        addJob(GlobalScope.launch(Dispatchers.Main) {
            LogUtil.logE(TAG, "-----------------find1")
            try {
                // Cleared before the fetch, so if the request or parsing fails the list is left
                // empty.
                schoolList.clear()
                // The province, city, district, type and name values are placed directly into the
                // URL path, and the response is parsed as SchoolBean before its schoollist is
                // taken.
                val schools = withContext(Dispatchers.IO) {
                    GsonUtils.fromJson(
                        HtmlService.getHtml2(
                            "http://data.schoolnotes.example/schoolList/$prov_id/$city_id/$dist_id/$school_type/$school.html"
                        ).toString(),
                        SchoolBean::class.java
                    ).schoollist
                }
                schoolList.addAll(schools)
                LogUtil.logE(TAG, "-----------------find2")

            // Passes the shared list. Unlike getAddressToNet, this method shows no loading
            // indicator.
            onComplete(schoolList)} catch (e: Exception) {
                onError(e)
            }
        })
    }

}
