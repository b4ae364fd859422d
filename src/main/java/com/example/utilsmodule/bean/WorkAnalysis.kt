/*
 * Holds one school's work statistics as plain values: overall counts, the same three kinds of
 * count for each grade from 1 to 9, and three percentage bands. It carries no logic, so callers
 * read the fields directly and must parse the strings themselves before doing arithmetic.
 */
package com.example.utilsmodule.bean

/**
 * Every count is a String rather than a number, so totals are neither checked nor summed here.
 * Only the three percentage bands are nullable, so every other field must be supplied when an
 * instance is built. The generated equals and copy cover all fields, school included.
 */
data class WorkAnalysis(
    val aud_count: String,
    val grade1_aud_count: String,
    val grade1_sign_count: String,
    val grade1_upload_count: String,
    val grade2_aud_count: String,
    val grade2_sign_count: String,
    val grade2_upload_count: String,
    val grade3_aud_count: String,
    val grade3_sign_count: String,
    val grade3_upload_count: String,
    val grade4_aud_count: String,
    val grade4_sign_count: String,
    val grade4_upload_count: String,
    val grade5_aud_count: String,
    val grade5_sign_count: String,
    val grade5_upload_count: String,
    val grade6_aud_count: String,
    val grade6_sign_count: String,
    val grade6_upload_count: String,
    val grade7_aud_count: String,
    val grade7_sign_count: String,
    val grade7_upload_count: String,
    val grade8_aud_count: String,
    val grade8_sign_count: String,
    val grade8_upload_count: String,
    val grade9_aud_count: String,
    val grade9_sign_count: String,
    val grade9_upload_count: String,
    val percent_59: String?,
    val percent_60_79: String?,
    val percent_80_100: String?,
    val sign_count: String,
    val total_upload_count: String,
    val school: String
)
