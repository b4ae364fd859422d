/*
 * Shows a detail record and lets an image be replaced. uploadImage in the Presenter takes a file
 * path, while the Model needs a File plus a position.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.UploadImage
import java.io.File

interface TeacherDetailsContract {
    interface View{}
    interface Presenter{
        fun getDetail()
        fun enterEdit(position: Int)
        fun uploadImage(path: String)
    }
    interface Model{
        fun getDetail(context: Context,id: Int,page: Int, onComplete:(TeacherDetail)->Unit, onError:(Throwable)->Unit)
        fun uploadImage(file: File,position: Int,context: Context,onComplete:(List<UploadImage>)->Unit,onError:(Throwable)->Unit)
    }
}
