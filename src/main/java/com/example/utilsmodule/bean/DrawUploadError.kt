/*
 * Records one failed upload with its times, image and JSON paths, size, page, error code, message
 * and flags, and extending LitePalSupport lets LitePal save and load it.
 */
package com.example.utilsmodule.bean

import org.litepal.crud.LitePalSupport

/**
 * 描述：上传错误信息
 */
data class DrawUploadError(
    var startTime: Long,
    var endTime: Long,
    var imgPath: String,
    var jsonPath: String,
    var width: String,
    var height: String,
    var page: String,
    var errorCode: String,
    var errorMsg: String,
    var createTime: Long,
    var type: String,
    var isBack: String
) : LitePalSupport() {
    /**
     * Because id is outside the primary constructor, equals, hashCode, copy and toString ignore
     * it, and the private setter blocks outside assignment.
     */
    var id = 0L
        private set
    /**
     * This constructor fills zeros and empty strings, since LitePal needs a no-argument
     * constructor to build objects from rows.
     */
    constructor() : this(0L,0L,"", "","","","","","",0L,"","")

    override fun toString(): String {
        return "DrawUploadError(startTime=$startTime, endTime=$endTime, imgPath=$imgPath, jsonPath=$jsonPath, width=$width, height=$height, page=$page, errorCode=$errorCode, errorMsg=$errorMsg, createTime=$createTime, type=$type, isBack=$isBack)"
    }


}
