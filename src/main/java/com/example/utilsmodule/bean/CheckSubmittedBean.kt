/*
 * Pairs an item id with its is_correct integer flag.
 */
package com.example.utilsmodule.bean

data class CheckSubmittedBean(
    val id: Int,
    val is_correct: Int
)
