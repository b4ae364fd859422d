/*
 * Lists classroom videos by page, sub, grade and folder, records viewing progress for one video,
 * and submits completion flags. Every Presenter method takes no arguments, so the Presenter must
 * hold the page, filters, video id and times that it sends.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import android.content.Context
import com.example.utilsmodule.bean.SynchronizedClassroomBean

interface SynchronizedClassroomContract {
    interface View{}
    interface Presenter{
        fun getVideo()
        fun learningProgressVideos()
        fun submitCompleted()
    }
    interface Model{
        /**
         * Unlike CalligraphyVideoContract.getVideo, this call adds a folder filter and returns a
         * read-only List.
         */
        fun getVideo(context: Context,
                     page: Int,
                     sub: String,
                     grade: String,
                     folder: String,
                     onComplete: (List<SynchronizedClassroomBean>) -> Unit,
                     onError: (Throwable) -> Unit)
        /**
         * Sends one video's id with a tempo string and two Int times. The signature does not fix
         * the unit of start_time or end_time.
         */
        fun learningProgressVideos(context: Context,
                                   id: Int,
                                   tempo: String,
                                   start_time: Int,
                                   end_time: Int,
                                   onComplete:(List<Any>)->Unit,
                                   onError:(Throwable)->Unit)
        /**
         * Takes six task values as separate Ints, so adding a task means changing this signature
         * and every implementation.
         */
        fun submitCompleted(context: Context,
                                   task1: Int,
                                   task2: Int,
                                   task3: Int,
                                   task4: Int,
                                   task5: Int,
                                   task6: Int,
                                   onComplete:(List<Any>)->Unit,
                                   onError:(Throwable)->Unit)
    }
}
