/*
 * Holds one competition's title, image, start and end times, page and total counts and closing
 * fields as an immutable data class whose toString prints every property.
 */
package com.example.utilsmodule.bean

data class CompetitionBean(
    val end_time: String,
    val img: String,
    val page_count: Int,
    val start_time: String,
    val title: String,
    val total_count: Int,
    val close_day: Int,
    val is_close: Int,
)
{
    /**
     * Unlike the generated form, String fields are wrapped in single quotes.
     */
    override fun toString(): String {
        return "CompetitionBean(end_time='$end_time', img='$img', page_count=$page_count, start_time='$start_time', title='$title', total_count=$total_count, close_day=$close_day, is_close=$is_close)"
    }
}
