/*
 * Read-only pair of an uploaded image url and its host string.
 */
package com.example.utilsmodule.bean

data class UploadImage(
        val url: String,
        val host: String
)
