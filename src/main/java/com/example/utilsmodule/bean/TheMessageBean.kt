/*
 * Read-only message record of content, title and integer type code.
 */
package com.example.utilsmodule.bean

data class TheMessageBean(
        val content: String,
        val title: String,
        val type: Int
)
