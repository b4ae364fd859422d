/*
 * Drives the teacher mission hall screen. It keeps the region, school type, school, grade and
 * class filters, saves each choice in ACache under mission_hall_* keys, and asks MissionHallModel
 * for pages of missions that it pushes to the activity. The three PickerDialog instances share one
 * onPicker callback. pickerTag must therefore be set before a dialog opens or a cached value is
 * replayed, because it decides which filter a pick updates. Paging state lives in page: onLoadMore
 * advances it, onRefresh and filter changes reset it, and a failed request rolls it back. Typed
 * text goes to a school search limited to the chosen region and school type.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.example.utilsmodule.ACache
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.MissionHallContract
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.teacher.MissionHallModel
import com.dalmeto.grow.grownote.ui.activity.teacher.MissionHallActivity
import com.dalmeto.grow.grownote.ui.dialog.AddressAreaPickerDialog
import com.dalmeto.grow.grownote.ui.dialog.MissionHallErrorDialog
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil
import java.io.File

/**
 * Every mView.get()!! throws if the activity reference is gone, so these methods and the lazy
 * dialog creation must run while the activity is still held.
 */
class MissionHallPresenter(v: MissionHallActivity) : BasePresenter<MissionHallActivity>(v), MissionHallContract.Presenter, PickerListener, AddressPickerListener, XRecyclerView.LoadingListener, TextWatcher {

    /**
     * Grade picker index sent to getMissionHall; it is 0 before any pick and after reselect.
     */
    private var grade = 0
    /**
     * Set to 1 for school type, 2 for grade and 3 for class; onPicker reads it.
     */
    private var pickerTag = 0
    private val mModel: MissionHallModel by lazy {
        MissionHallModel()
    }
    /**
     * One-based page number passed to getMissionHall.
     */
    private var page = 1
    /**
     * Class filter. It is empty when picker index 0 is chosen, otherwise the index as text, for
     * example index 3 gives "3".
     */
    private var classId = ""

    private val selectGradeDialog by lazy {
        PickerDialog(mView.get()!!, this)
    }
    private val selectClassDialog by lazy { PickerDialog(mView.get()!!, this) }
    private val errorDialog by lazy { MissionHallErrorDialog(mView.get()!!) }
    private val addressDialog by lazy {
        AddressAreaPickerDialog(mView.get()!!, this)
    }
    /**
     * Resolves to <filesDir>/region/region.json. Whether this file exists decides if
     * showAddressDialog can skip the network fetch.
     */
    private val addressFile by lazy {
        File("${mView.get()?.filesDir?.absolutePath}${File.separator}region${File.separator}region.json")
    }
    private val schoolTypeDialog by lazy {
        PickerDialog(mView.get()!!, this)
    }

    /**
     * 地区和学校类型
     */
    private var prov_id = -1111
    /**
     * -1111 marks each of these values as unset, and checkSearchCondition needs all four to be
     * set.
     */
    private var city_id = -1111
    private var dist_id = -1111
    private var school_type = -1111
    private var schoolType = ""

    /**
     * schoolId is passed as the school filter to getMissionHall.
     */
    var schoolName = ""
    var schoolId = ""

    override fun showSelectGradePopWindow(v: View) {
        // Set before showing the dialog so that onPicker stores the pick as the grade.
        pickerTag = 2
        if (!selectGradeDialog.isShowing) {
            selectGradeDialog.setPickers(mModel.grades, "\u8bf7\u9009\u62e9\u5e74\u7ea7")
            selectGradeDialog.show()
        }
    }

    override fun showSelectClassDialog() {
        pickerTag = 3
        if (!selectClassDialog.isShowing) {
            selectClassDialog.setPickers(mModel.classs, "\u8bf7\u9009\u62e9\u73ed\u7ea7")
            selectClassDialog.show()
        }
    }

    override fun itemClick(position: Int, id: Int) {
        // Acts only on clicks of the cv_receive view for an item whose is_lock is "1". On success
        // the item is marked "2" locally and the list is redrawn; on failure the error dialog
        // shows the message.
        if (id == R.id.cv_receive && mModel.missionHallList[position].is_lock == "1") {
            mModel.receiverTask(mView.get()!!, position, { it ->
                mModel.missionHallList[position].is_lock = "2"
                mView.get()?.updateList(mModel.missionHallList)
            }, { e ->
                errorDialog.setError(e.localizedMessage)
                if (!errorDialog.isShowing) {
                    errorDialog.show()
                }
            })
        }
    }

    override fun showSchoolTypeDialog() {
        pickerTag = 1
        // The picker items are reset on every call, even when the dialog is already showing.
        schoolTypeDialog.setPickers(mModel.schoolTypes, "\u8bf7\u9009\u62e9\u5b66\u6821\u7c7b\u578b")
        if (!schoolTypeDialog.isShowing) {
            schoolTypeDialog.show()
        }
    }

    /**
     * 选择的是某一所学校
     */
    override fun selectSchool(school: String, id: String) {
        // Saved so that initSP can restore the school later. onRefresh then reloads page 1 with
        // the new schoolId.
        ACache.get(mView.get()!!).put("mission_hall_school", school)
        ACache.get(mView.get()!!).put("mission_hall_school_id", id)
        this.schoolName = school
        this.schoolId = id
        onRefresh()
        mView.get()?.hideSearch()
    }

    /**
     * 检查是否有保存的选项内容
     */
    override fun initSP(view: EditText) {
        val address = ACache.get(mView.get()!!).getAsString("mission_hall_address")
        if (address != null && address.isNotEmpty()) {
            // Replaying through onAddressPicker parses the ids again and fills picker slot 1.
            onAddressPicker(address)
        }
        val school = ACache.get(mView.get()!!).getAsString("mission_hall_school")
        if (school != null) {
            this.schoolName = school
            view.setText(school)
        }
        val id = ACache.get(mView.get()!!).getAsString("mission_hall_school_id")
        if (id != null) {
            this.schoolId = id
        }
        val type = ACache.get(mView.get()!!).getAsString("mission_hall_school_type")
        if (type != null && type.isNotEmpty()) {
            // pickerTag is set before each onPicker replay because onPicker dispatches on it. The
            // cached value is an index into the matching model list.
            pickerTag = 1
            this.school_type = type.toInt()
            onPicker(mModel.schoolTypes[school_type], school_type)
        }
        val grade = ACache.get(mView.get()!!).getAsString("mission_hall_school_grade")
        if (grade != null && grade.isNotEmpty()) {
            pickerTag = 2
            // The grade and class replays each call getMissionHall through onPicker.
            onPicker(mModel.grades[grade.toInt()], grade.toInt())
        }
        val classL = ACache.get(mView.get()!!).getAsString("mission_hall_school_class")
        if (classL != null && classL.isNotEmpty()) {
            pickerTag = 3
            onPicker(mModel.classs[classL.toInt()], classL.toInt())
        }
    }

    override fun reselect() {
        // An empty address clears the region ids and their cache entry. The mission list is not
        // reloaded here.
        onAddressPicker("")
        ACache.get(mView.get()!!).remove("mission_hall_school")
        this.schoolName = ""
        ACache.get(mView.get()!!).remove("mission_hall_school_id")
        this.schoolId = ""
        ACache.get(mView.get()!!).remove("mission_hall_school_type")
        this.school_type = -1111
        ACache.get(mView.get()!!).remove("mission_hall_school_grade")
        this.grade = 0
        ACache.get(mView.get()!!).remove("mission_hall_school_class")
        this.classId = ""
    }

    override fun getMissionHall() {
        mModel.getMissionHall(mView.get()!!, page, grade, classId, schoolId, { it ->
            if (it.size < 20) {
                mView.get()?.noMore()
            }
            mView.get()?.updateList(mModel.missionHallList)
        }, { it ->
            if (page > 1) page--
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_mission)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_mission)?.loadMoreComplete()
            if (it.localizedMessage != null) {
                mView.get()?.showToast(it.localizedMessage)
            }
        })
    }

    override fun showAddressDialog() {
        addressDialog.setTitle("\u6240\u5728\u5730\u533a")
        // If the region file is already on disk the dialog opens at once; otherwise the model
        // downloads it first and the dialog opens on success.
        if (addressFile.exists()) {
            if (!addressDialog.isShowing) {
                addressDialog.show()
            }
        } else {
            mModel.getAddressToNet(mView.get()!!, { s ->
                if (!addressDialog.isShowing) {
                    addressDialog.show()
                }
            }, { it ->
                if (it.localizedMessage != null) {
                    mView.get()?.showToast(it.localizedMessage)
                }
            })
        }
    }

    /**
     * 查询前检测地址和学校类型的选择情况
     */
    override fun checkSearchCondition() {
        // All three region ids and a school type must be set. A region with only two segments
        // leaves dist_id at -1111 and so blocks the search.
        if (city_id != -1111 && dist_id != -1111 && prov_id != -1111 && school_type != -1111) {
            mView.get()?.showSearch()
        } else {
            mView.get()?.showToast("\u8bf7\u5148\u9009\u597d\u5730\u5740\u548c\u5b66\u6821\u7c7b\u522b")
        }
    }

    override fun onPicker(picker: String, index: Int) {
        // Class and grade picks reset paging and reload the list. A school type pick is only
        // stored and shown in slot 2, where it affects later school searches.
        if (pickerTag == 3) {
            ACache.get(mView.get()!!).put("mission_hall_school_class", index.toString())
            this.classId = if (index == 0) "" else index.toString()
            page = 1
            mView.get()?.setPickerText(4, picker)
            getMissionHall()
        } else if (pickerTag == 2) {
            ACache.get(mView.get()!!).put("mission_hall_school_grade", index.toString())
            this.grade = index
            page = 1
            mView.get()?.setPickerText(3, picker)
            getMissionHall()
        } else if (pickerTag == 1) {
            this.schoolType = picker
            this.school_type = index
            ACache.get(mView.get()!!).put("mission_hall_school_type", school_type.toString())
            mView.get()?.setPickerText(2, picker)
        }
    }

    override fun onRefresh() {
        page = 1
        getMissionHall()
        mView.get()?.refreshRecycler()
    }

    override fun onLoadMore() {
        // getMissionHall's error callback reverts this when the request fails.
        page += 1
        getMissionHall()
    }

    override fun onAddressPicker(address: String) {
        // An empty string means clear, which is how reselect uses it.
        if (address.isEmpty()) {
            ACache.get(mView.get()!!).remove("mission_hall_address")
            this.prov_id = -1111
            this.city_id = -1111
            this.dist_id = -1111
            mView.get()?.setPickerText(1, "")
        } else {
            ACache.get(mView.get()!!).put("mission_hall_address", address)
            val addArray = address.split(":")
            // Each address segment is "name#&#id" and segments are joined by ":"; only the id
            // after "#&#" is kept. For example, "A#&#11:B#&#1101:C#&#110101" gives prov_id 11,
            // city_id 1101 and dist_id 110101. dist_id is reset to -1111 when no third segment
            // exists.
            prov_id = addArray[0].split("#&#")[1].toInt()
            city_id = addArray[1].split("#&#")[1].toInt()
            if (addArray.size > 2) {
                dist_id = addArray[2].split("#&#")[1].toInt()
            } else {
                dist_id = -1111
            }
            mView.get()?.setPickerText(1, address)
        }
    }

    private val TAG = "MissionHallPresenter"
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each non-empty change starts a findSchool query with the trimmed text and the current
        // region and type ids. Empty text clears the suggestions by passing null.
        if (s != null && s.toString().isNotEmpty()) {
            LogUtil.logE(TAG, "-----------------find}")
            mModel.findSchool(prov_id, city_id, dist_id, school_type, s.toString().trim(), { list ->
                mView.get()?.updateSchools(list)
            }, { throwable ->
                LogUtil.logE(TAG, "-----------------error = ${throwable.localizedMessage}")
            })
        } else {
            mView.get()?.updateSchools(null)
        }
    }

    /**
     * Only onTextChanged does work among the TextWatcher callbacks.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
