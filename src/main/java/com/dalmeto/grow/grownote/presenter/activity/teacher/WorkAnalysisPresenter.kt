/*
 * Drives a teacher's work-analysis screen: it loads analysis data for a school and lets the user
 * narrow a school search by region and school type. Text typed in the search dialog comes back
 * through the TextWatcher callbacks, which query the model with the currently chosen province,
 * city, district and type ids. One picker callback serves several dialogs and tells them apart by
 * negative action indexes and by whether the type dialog is visible. A picked school is loaded
 * only when it matches the logged-in user's school_id; its id and name are then kept for opening
 * grade analysis.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.WorkAnalysisContract
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.teacher.WorkAnalysisModel
import com.dalmeto.grow.grownote.ui.activity.teacher.GradeAnalysisActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.WorkAnalysisActivity
import com.dalmeto.grow.grownote.ui.dialog.AddressAreaPickerDialog
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.dialog.SearchSchoolDialog
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.util.LogUtil
import java.io.File

class WorkAnalysisPresenter(v: WorkAnalysisActivity) : BasePresenter<WorkAnalysisActivity>(v), WorkAnalysisContract.Presenter,
    TextWatcher, AddressPickerListener, PickerListener{

    private val TAG="WorkAnalysisPresenter"
    private val mModel:WorkAnalysisModel by lazy { WorkAnalysisModel() }

    /**
     * The view is dereferenced with !! on first use, so this dialog must first be touched while
     * the activity is still referenced.
     */
    private val searchSchoolDialog: SearchSchoolDialog by lazy { SearchSchoolDialog(getMView().get()!!,this,this) }

    /**
     * Cached region data; whether it exists decides in showAddressDialog if the region list must
     * first be fetched from the network.
     */
    private val addressFile:File by lazy { File(StringBuilder().append(getMView().get()?.getFilesDir()?.absolutePath).append(File.separator).append("region").append(File.separator).append("region.json").toString()) }
    private val addressDialog:AddressAreaPickerDialog by lazy { AddressAreaPickerDialog(getMView().get()!!, this) }
    private val schoolTypeDialog: PickerDialog by lazy { PickerDialog(getMView().get()!!, this) }

    /**
     * -1111 marks "nothing chosen" and is passed unchanged to findSchool, as is the school type
     * below.
     */
    private var prov_id=-1111
    private var city_id=-1111
    private var dist_id=-1111

    private var school_type= -1111

    private var pickerTag=1

    /**
     * Empty means no school is loaded; enterGradeAnalysis does nothing until this is set.
     */
    var schoolId=""
    private var schoolName = ""
    private val gradeBundle:Bundle by lazy { Bundle() }
    /**
     * Read once from the stored user; null when there is no user or no school id, which makes
     * every school pick fail the own-school check.
     */
    private val mSchoolId:Int? by lazy { Utils.getUser(getMView().get()!!)?.school_id }
    override fun showSearchSchoolDialog() {
        pickerTag=2
        searchSchoolDialog.show()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The text is trimmed only after the length check, so "  " still sends a search with an
        // empty string.
        if (text!=null && text.toString().length>0){
            mModel.findSchool(prov_id, city_id, dist_id, school_type, text.toString().trim(), {
                searchSchoolDialog.updateSchools(it)
            }, { LogUtil.logE(TAG,"-----------------error = ${it.localizedMessage}") })
        }else{
            // Clearing the field clears the result list by passing null.
            searchSchoolDialog.updateSchools(null)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun onAddressPicker(address: String) {
        // An empty address resets all three region ids so later searches are not filtered by
        // region.
        if (address.isEmpty()){
            prov_id=-1111
            city_id=-1111
            dist_id=-1111
            searchSchoolDialog.setAddress("")
            return
        }
        // Expects "name#&#id" parts joined by ':', e.g. "A#&#11:B#&#1101" gives prov_id 11 and
        // city_id 1101. The district is read only when a third part exists.
        val list=address.split(":")
        prov_id=list[0].split("#&#")[1].toInt()
        city_id=list[1].split("#&#")[1].toInt()
        if (list.size>2){
            dist_id=list[2].split("#&#")[1].toInt()
        }else{
            dist_id=-1111
        }
        searchSchoolDialog.setAddress(address)
    }

    override fun onPicker(picker: String, index: Int) {
        LogUtil.logE(TAG,"----------------index- $index")
        // -2 and -1 are action indexes that open the type and region pickers; any other index is a
        // real choice.
        when(index){
            -2->{
                showSchoolTypeDialog()
            }
            -1->{
                showAddressDialog()
            }
            else->{
                LogUtil.logE(TAG,"----------------pickerTag- $pickerTag")
                // A visible type dialog means the index is a school type; otherwise it is a school
                // id from the search list.
                if (schoolTypeDialog.isShowing){
                    school_type=index
                    searchSchoolDialog.setSchoolType(picker)
                }else{
                    LogUtil.logE(TAG,"----------------picker- $picker")
                    //判断是否是本校学生
                    if(mSchoolId == null || mSchoolId != index) getMView().get()?.showNoSchool()
                    else{
                        // With the user's school_id 42, picking index 42 loads its analysis, while
                        // index 7 only shows the no-school message.
                        getWorkAnalysis("$index")
                        schoolName = picker
                        this.schoolId = "$index"
                    }
                }
            }
        }
    }

    override fun showSchoolTypeDialog() {
        pickerTag=1
        schoolTypeDialog.setPickers(mModel.schoolTypes,"请选择学校类型")
        if (!schoolTypeDialog.isShowing)
            schoolTypeDialog.show()
    }

    override fun getWorkAnalysis(schoolId:String) {
        // Success hands the view the raw result plus two lists the model derives from it; failure
        // clears the stored school, which blocks grade analysis.
        mModel.getWorkAnalysis(getMView().get()!!,schoolId,
            {
                getMView().get()?.updateData(it,mModel.getAnalysisList(it),mModel.getPercentageList(it))
                if (schoolId.isNotEmpty()){
                    getMView().get()?.setSearchSchoolText(it.school)
                    this.schoolName = it.school
                }
            },{getMView().get()?.showToast(it.localizedMessage)
                this.schoolName = ""
                this.schoolId = ""})
    }

    override fun enterGradeAnalysis(position: Int) {
       if (schoolId.isNotEmpty()){
           gradeBundle.putString("schoolId",schoolId)
           gradeBundle.putString("schoolName",schoolName)
           // Positions are zero-based and grades one-based: position 0 opens grade 1. The same
           // Bundle is reused, so keys are overwritten each time.
           gradeBundle.putInt("grade",position+1)
           IntentUtils.GoActivityBundle(GradeAnalysisActivity::class.java,gradeBundle )
       }
    }

    override fun showAddressDialog() {
        addressDialog.setTitle("所在地区")
        if (addressFile.exists()){
            if (!addressDialog.isShowing)
                addressDialog.show()
        }else{
            // Without the cached file the region list is fetched first, and the dialog opens only
            // when the fetch succeeds.
            mModel.getAddressToNet(getMView().get()!!,
                { if (!addressDialog.isShowing) addressDialog.show() },
                { getMView().get()?.showToast(it.localizedMessage) }
            )
        }
    }
}
