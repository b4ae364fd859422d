/*
 * Uploads one competition work file. The Presenter call takes no arguments, so it must obtain the
 * File itself, and the Model returns a list of UploadImage.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.UploadImage
import java.io.File

interface UploadCompetitionWorksContract {
    interface View{}
    interface Presenter{
        fun uploadWork()
    }
    interface Model{
        fun uploadWork(file: File,context: Context,onComplete:(List<UploadImage>)->Unit,onError:(Throwable)->Unit)
    }
}
