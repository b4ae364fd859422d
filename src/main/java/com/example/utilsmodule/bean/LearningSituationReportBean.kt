/*
 * Holds one serializable learning report: seven daily figures, time and page counts, and named
 * time entries.
 */
package com.example.utilsmodule.bean

import java.io.Serializable

data class LearningSituationReportBean(
    val all_time : Int,
    val day1 : Int,
    val day2 : Int,
    val day3 : Int,
    val day4 : Int,
    val day5 : Int,
    val day6 : Int,
    val day7 : Int,
    val list : List<ListBean>,
    val rise_page : Int,
    val week_page : Int,
    val week_time : Int
) : Serializable {

    /**
     * Replaces the generated text, starting with "Data(" rather than the class name.
     */
    override fun toString(): String =
        "Data(all_time=$all_time, day1=$day1, day2=$day2, day3=$day3, day4=$day4, day5=$day5, day6=$day6, " +
            "day7=$day7, list=$list, rise_page=$rise_page, week_page=$week_page, week_time=$week_time)"

    /**
     * As an inner class, each entry needs an enclosing report instance.
     */
    inner class ListBean(
        val name : String,
        val time : Int
    ) : Serializable
}
