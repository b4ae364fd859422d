/*
 * Builds the day grid for a month's training calendar and attaches study data fetched from the
 * server. initList fills trainingPlanList with blank cells followed by one cell per day, so the
 * 1st falls under its weekday in a Monday-first grid. getStudyCalendar writes its entries onto the
 * tail of that same list, so initList must already have filled it. refreshClick moves the
 * selection flag by list position.
 */
package com.dalmeto.grow.grownote.model.fragment

import android.content.Context
import com.example.utilsmodule.bean.StudyCalendar
import com.example.utilsmodule.bean.TrainingPlan
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.fragment.TrainingPlanContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class TrainingPlanModel : NetWorkModel(), TrainingPlanContract.Model{

    override fun getStudyCalendar(context: Context, month: String, onComplete: (List<StudyCalendar>) -> Unit, onError: (Throwable) -> Unit) {
        setLoading(false)
        request({
            NetworkService.getHeadApi(context).getCalendar(month)
        }, onError){
            refreshListToNet(it)
            onComplete.invoke(it)
        }
    }

    val trainingPlanList : MutableList<TrainingPlan> by lazy { mutableListOf<TrainingPlan>() }

    override fun initList(year: Int, month: Int, onComplete: (MutableList<TrainingPlan>) -> Unit) {
        GlobalScope.loadHttp(Dispatchers.Main,{
            val currentMonth = Calendar.getInstance()
            // Today is judged in GMT+8, so the highlighted cell follows that zone rather than the
            // device's.
            currentMonth.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val monthDay = getMonthLastDay(year, month)
            val isCurrentMonth : Boolean = year == currentMonth.get(Calendar.YEAR) && month == currentMonth.get(Calendar.MONTH) + 1
            trainingPlanList.clear()
            if (monthDay[0] > 0){
                var i = 0
                do {
                    i++
                    trainingPlanList.add(TrainingPlan(i.toString(), (isCurrentMonth && i == currentMonth.get(Calendar.DATE)), false, null))
                }while (i < monthDay[0])
            }
            // Blanks are inserted at index 0, so they come before the days; a month starting on
            // Wednesday gets two.
            if (monthDay[1] > 0){
                var j = 0
                do {
                    j++
                    trainingPlanList.add(0, TrainingPlan("", false, false, null))
                }while (j < monthDay[1])
            }
            trainingPlanList
        },{},onComplete)
    }

    // Returns [number of days in the month, number of blank cells before the 1st in a Monday-first week]
    fun getMonthLastDay(year: Int, month: Int) : IntArray{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DATE, 1)
        val intArray = IntArray(2)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so in a Monday-first week Sunday
        // needs six blanks and Monday needs none.
        when(calendar.get(Calendar.DAY_OF_WEEK).toString()){
            "1" -> {
                intArray[1] = 6
            }
            "2" -> {
                intArray[1] = 0
            }
            "3" -> {
                intArray[1] = 1
            }
            "4" -> {
                intArray[1] = 2
            }
            "5" -> {
                intArray[1] = 3
            }
            "6" -> {
                intArray[1] = 4
            }
            "7" -> {
                intArray[1] = 5
            }
        }
        // Rolling the 1st back by one day wraps within the same month and lands on its last day,
        // such as 29 for February in a leap year.
        calendar.roll(Calendar.DATE,-1)
        intArray[0] = calendar.get(Calendar.DATE)
        return intArray
    }

    override fun refreshClick(clickPosition: Int, position: Int) {
        // A clickPosition of -1 means no cell was selected before.
        if (clickPosition!=-1) trainingPlanList[clickPosition].isClick = false
        trainingPlanList[position].isClick = true
    }

    // Maps the calendar entries onto the last list.size days of the plan list
    override fun refreshListToNet(list: List<StudyCalendar>) {
        for (index in list.indices){
            // Entry i goes to index size - list.size + i; with 35 cells and 31 entries, entry 0
            // lands at index 4, the cell for the 1st after four blanks.
            trainingPlanList[(trainingPlanList.size + index) - list.size].studyCalendar = list[index]
        }
    }

}
