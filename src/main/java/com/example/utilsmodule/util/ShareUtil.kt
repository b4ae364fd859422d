/*
 * Shares a rendered image of a view, or of a whole NestedScrollView, through
 * ShareUtils.getInstance(). Each method first checks isInstallApp. If it is true, the method
 * converts the view to a bitmap with BitmapUtil and passes it to shareImage along with the chosen
 * channel. Otherwise it shows a short toast asking the user to download the app from an app store.
 */
package com.example.utilsmodule.util

import android.app.Activity
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.example.utilsmodule.share.api.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareUtil {
    /**
     * 分享
     * activity
     * view 需要分享的view
     * type 分享渠道
     */
    fun share(activity: Activity, view: View,  type: SHARE_MEDIA) {
        if (ShareUtils.getInstance().isInstallApp) {
            ShareUtils.getInstance().shareImage(activity,
                BitmapUtil.viewConversionBitmap(view,true),
                type)
        } else {
            Toast.makeText(activity, "请前往应用商店下载该应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 分享长截屏
     */
    fun shareLongScreenshot(
        activity: Activity,
        view: NestedScrollView,
        type: SHARE_MEDIA) {
        // Same check as share; only the bitmap source differs.
        if (ShareUtils.getInstance().isInstallApp) {
            ShareUtils.getInstance().shareImage(activity,BitmapUtil.getScrollViewBitmap(view),type)
        } else {
            Toast.makeText(activity, "请前往应用商店下载该应用", Toast.LENGTH_SHORT).show()
        }
    }
}
