package com.example.utilsmodule.bean

/**
 * 轮播图json
 */
data class BannerBean(//轮播图
    var picture: List<String>? = null
)
