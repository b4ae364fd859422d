/*
 * Combines a course detail screen with a playback controller. The Presenter starts, pauses,
 * releases and times playback, and sends progress, its maximum, the chosen speed and the play icon
 * to the View. It also loads details, snapshot data, class joining and submission state through
 * the Model.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import android.graphics.drawable.Drawable
import com.example.utilsmodule.bean.CheckSubmittedBean
import com.example.utilsmodule.bean.PlayBack
import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.WorkRequirementsBean

interface JobDetailsContract {
    interface View{
        fun editTextChange()
        fun updateProgress(progress: Int)
        /**
         * drawTop is nullable, so the View has to accept a null icon.
         */
        fun setPlayState(drawTop: Drawable?)
        fun selectSpeed(index: Int)
        /**
         * Sets the range against which later updateProgress values are measured.
         */
        fun setProgressMax(max: Int)
    }
    interface Presenter{
        fun playClick()
        fun updateTime()
        fun start()
        fun pause()
        fun release()
        fun getDetail(id: Int,jobId: Int)
        fun getJson()
        fun showSpeedSelectDialog()
        fun joinClass(job_id:Int)
        fun getCheckSubmitted(id: Int)
    }
    interface Model{
        fun getDetail(context: Context,id: Int,page: Int,onComplete:(TeacherDetail)->Unit,onError:(Throwable)->Unit)//课程详情
        fun getJsonData(context: Context,pageId: String,onComplete:(List<PlayBack>)->Unit,onError:(Throwable)->Unit)//课程快照
        fun joinClass(context: Context,job_id:Int,onComplete:(WorkRequirementsBean)->Unit,onError:(Throwable)->Unit)//提交上课成功
        fun getCheckSubmitted(context: Context,id: Int,onComplete:(CheckSubmittedBean)->Unit,onError:(Throwable)->Unit)//是否以提交上课
    }
}
