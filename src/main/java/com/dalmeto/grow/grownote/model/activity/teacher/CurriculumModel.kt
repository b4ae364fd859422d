/*
 * Wraps the teacher curriculum network calls: fetch, add, edit and delete. Each method passes a
 * NetworkService head-API call to the inherited request helper, together with onError and a
 * success callback. getCurriculum rebuilds the shared curriculumList into a fixed 35-cell
 * timetable before handing it on, while the other three forward the server result to onComplete
 * unchanged.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context

import com.example.utilsmodule.bean.Curriculum
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.CurriculumContract
import com.dalmeto.grow.grownote.model.NetWorkModel

class CurriculumModel : NetWorkModel(), CurriculumContract.Model {
    /**
     * Each successful fetch clears and refills this same list, so every onComplete receives the
     * same instance and an earlier holder of it sees the new contents.
     */
    val curriculumList by lazy {
        mutableListOf<Curriculum>()
    }

    override fun getCurriculum(
        context: Context,
        id: Int,
        onComplete: (List<Curriculum>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).getCurriculum(id) }, onError, {
            curriculumList.clear()
            // Fill a 5 x 7 grid (periods x weekdays); empty cells get a blank Curriculum
            for (i in 1..35) {
                var has = false
                for (y in it) {
                    // The cell index maps to a weekday and a row, for example i = 9 gives day 2
                    // and row (9 - 1) / 7 = 1, matching sorts 2, while i = 14 gives 0, which
                    // becomes day 7.
                    var day = i % 7
                    if (day == 0) {
                        day = 7
                    }
                    if (day == y.day && (i - 1) / 7 == y.sorts - 1) {
                        has = true
                        curriculumList.add(y)
                        // Only the first entry matching a cell is kept, so duplicates for the same
                        // day and sorts are dropped. Entries with a day outside 1..7 or a sorts
                        // value outside 1..5 never match.
                        break
                    }
                }
                // The zero-filled placeholder keeps the list at exactly 35 entries, so each list
                // position still maps to its grid cell.
                if (!has) {
                    curriculumList.add(
                        Curriculum(
                            0,
                            0,
                            0,
                            "",
                            0,
                            0,
                            "",
                            "",
                            0,
                            "",
                            "",
                            0,
                            false
                        )
                    )
                }
            }
            onComplete.invoke(curriculumList)
        })
    }

    override fun addCurriculum(
        context: Context,
        roomId: Int,
        day: Int,
        sorts: Int,
        name: String,
        startTime: String,
        endTime: String,
        teacherName: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).addCurriculum(
                roomId,
                day,
                sorts,
                name,
                startTime,
                endTime,
                teacherName
            )
        }, onError, onComplete)
    }

    override fun editCurriculum(
        context: Context,
        id: Int,
        name: String,
        startTime: String,
        endTime: String,
        teacherName: String,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({
            NetworkService.getHeadApi(context).editCurriculum(
                id,
                name,
                startTime,
                endTime,
                teacherName
            )
        }, onError, onComplete)

    }

    override fun deleteCurriculum(
        context: Context,
        id: Int,
        onComplete: (List<Any>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        request({ NetworkService.getHeadApi(context).deleteCurriculum(id) }, onError, onComplete)
    }

}
