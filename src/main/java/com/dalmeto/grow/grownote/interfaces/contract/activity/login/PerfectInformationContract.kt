/*
 * Drives a profile form. The Presenter handles permissions, forwarded activity results, picker and
 * picture dialogs, and image upload, and submit sends every field plus the uploaded images through
 * the Model. Results flow back to the View as picked values, image paths, a location string, the
 * loaded TeacherDetail, and a single isAll flag from checkBtnState. uploadImg and uploadHeadImg
 * both yield a MutableList of UploadImage, which is the type submit expects.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.login

import android.content.Context
import android.content.Intent
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.UploadImage

interface PerfectInformationContract {
    interface View{
        fun updateImage(tag: Int,path: String)
        fun updatePicker(tag: Int,picker: String)
        fun updateLocation(address: String)
        fun checkBtnState(isAll: Boolean)
        fun initDetail(detail: TeacherDetail)
        fun uploadPictureSuccess(list: MutableList<UploadImage>)
    }
    interface Presenter{
        fun applyPermission()
        /**
         * Receives the Activity's callback arguments unchanged, so the hosting Activity has to
         * forward this call and onRequestPermissionsResult. data may be null.
         */
        fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?)
        fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>,grantResults: IntArray)
        fun checkBtnState()
        fun getTeacherDetail()
        fun showSelectPictureDialog(tag: Int)
        fun showPickerDialog(tag: Int)
        fun showAddressPickerDialog()
        fun uploadImg()
        /**
         * schoolId comes in as a String, but Model.submit takes an Int, so the Presenter has to
         * turn it into a number before calling the Model.
         */
        fun submit(schoolId: String,organization: String,name: String,code: String,
                   address: String,education: String,graduation: String,teacherTitle: String,
                   qualification: String,years: String,profile: String,list: MutableList<UploadImage>)
    }
    interface Model{
        fun getTeacherDetail(context: Context,onComplete:(TeacherDetail)->Unit,onError:(Throwable)->Unit)
        fun uploadImg(context: Context,onComplete:(MutableList<UploadImage>)->Unit,onError:(Throwable)->Unit)
        fun uploadHeadImg(context: Context,onComplete:(MutableList<UploadImage>)->Unit,onError:(Throwable)->Unit)
        fun submit(context: Context,schoolId: Int,organization: String,name: String,code: String,
                   address: String,education: String,graduation: String,teacherTitle: String,
                   qualification: String,years: String,profile: String,list: MutableList<UploadImage>,
                   onComplete:(List<Any>)->Unit,onError:(Throwable)->Unit)
    }
}
