/*
 * Drives a competition registration form. Dialogs fill in school type, grade, class and address
 * and report back through setPickerContent and setAddress, then the typed name and phone complete
 * the submission through the Model. Loading earlier registration data, fetching an address and
 * searching schools also go through the Model.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.RegisterInformationBean
import com.example.utilsmodule.bean.SchoolBean

interface EventRegistrationContract {
    interface View{
        fun setPickerContent(content: String,tag: Int)
        fun setAddress(address: String)
        fun registrationSuccess()
    }
    interface Presenter{
        fun getCompetitionRegistrationInformation()
        fun getSchool()
        fun showSchoolTypeDialog()
        fun showGradeDialog()
        fun showClassDialog()
        fun showAddressDialog()
        fun showFindSchoolDialog()
        fun submitCompetitionRegistrationInformation(name:String,phone:String)
        /**
         * Only name and phone arrive here, as with the submit call. The Presenter must therefore
         * already hold every other value the Model's submit needs, such as the ids, grade and
         * school_type.
         */
        fun checkUpload(name: String,phone: String)
    }
    interface Model{
        fun submitCompetitionRegistrationInformation(context: Context,rel_name:String,phone:String,province:String,city:String,area:String,school:String,grade:Int,prov_id:Int,city_id:Int,dist_id:Int,school_id:Int,school_type:Int,classId:String,teacher_name:String, onComplete:(List<Any>)->Unit, onError:(Throwable)->Unit)
        fun getCompetitionRegistrationInformation(context: Context, onComplete:(List<RegisterInformationBean>)->Unit, onError:(Throwable)->Unit)
        /**
         * Unlike the other Model calls, this one takes no Context. The province, city and district
         * ids and school_type narrow a search on the school text.
         */
        fun findSchool(prov_id: Int,city_id: Int,dist_id: Int,school_type: Int,school: String, onComplete:(List<SchoolBean.Schoollist>)->Unit, onError:(Throwable)->Unit)
        fun getAddressToNet(context: Context,onComplete: (String)->Unit,onError: (Throwable)->Unit)
    }
}
