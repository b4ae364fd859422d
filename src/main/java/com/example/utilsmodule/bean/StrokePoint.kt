/*
 * Immutable data class carrying one stroke sample, with value-based equality and copy().
 */
package com.example.utilsmodule.bean

data class StrokePoint(
    val bn: String,
    val c: Int,
    val ct: Long,
    val h: Double,
    val isBS: Boolean,
    val p: Int,
    val ps: Double,
    val s: Int,
    val w: Double,
    val x: Double,
    val y: Double
)
