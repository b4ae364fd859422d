/*
 * Holds one date's writing count, duration, share flag and text, and implements Serializable so
 * Java serialization can write it.
 */
package com.example.utilsmodule.bean

import java.io.Serializable

data class DayWritingTimeBean(
    val count: Int,
    val date: String,
    val is_share: Int,
    val text_content: String,
    val time_long: Int
): Serializable {
    /**
     * The date and text_content fields are single-quoted; numbers print bare.
     */
    override fun toString(): String {
        return "DayWritingTimeBean(count=$count, date='$date', is_share=$is_share, text_content='$text_content', time_long=$time_long)"
    }
}
