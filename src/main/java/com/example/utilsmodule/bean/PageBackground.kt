/*
 * Read-only page background record; create_time here is an Int, not a String.
 */
package com.example.utilsmodule.bean

data class PageBackground(
    val id: Int,
    val page: String,
    val page_des: String,
    val url: String,
    val back_url: String,
    val type: String,
    val book_type: String,
    val books_id: Int,
    val create_time: Int
)
