/*
 * A stateless singleton of Android helpers. They launch activities, the photo picker and the
 * camera, read screen, network and Wi-Fi state, and format or parse millisecond timestamps. They
 * also keep the access token, current user and current child in ACache. The one piece of shared
 * state is the lazy Gson instance: saveUser/saveChild encode to JSON under the keys "user" and
 * "current_child", and getUser/getChild decode those same keys, so a get returns whatever the last
 * save stored.
 */
package com.example.utilsmodule.util

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.Child
import com.example.utilsmodule.bean.User
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 全局class
 *
 */

object Utils {
    /**
     * Built on first use and reused by every JSON read and write below, so encoding and decoding
     * always go through one converter.
     */
    private val mGson by lazy { Gson() }

    //启动其他应用，通过包名启动，应用已启动则跳转至应用
    fun startAPP(context: Context, appPackageName: String) {
        // getLaunchIntentForPackage yields null when the package has no launcher activity or is
        // not installed, and the method then returns silently without starting anything.
        val launchIntent = context.packageManager
            .getLaunchIntentForPackage(appPackageName) ?: return
        context.startActivity(
            launchIntent
        )// 通过包名启动应用程序
    }

    /**
     * The parameter is non-null, so this is true only for a zero-length string.
     */
    fun isEmpty(str: String): Boolean {
        return TextUtils.isEmpty(str)
    }

    @Throws(IOException::class)
    fun getProcessName(pid: Int): String {
        // The cmdline file separates arguments with NUL characters and has no newline, so readLine
        // returns the whole content in one line.
        val reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        try {
            var processName: String = reader.readLine()
            if (!isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } finally {
            reader.close()
        }
    }

    fun getScreenWidth(context: Context): Int{
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Pixel size of the default display as reported by the deprecated Display getters.
        return wm.defaultDisplay.width
    }
    fun getScreenHeight(context: Context): Int{
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return wm.defaultDisplay.height
    }

    //获取状态栏高度
    fun getStatusHeight(context: Context): Int{
        val resources: Resources = context.resources
        // getIdentifier returns 0 when no such framework dimen exists, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    //格式化数字01——>1
    fun formatNumToTen(num: String):String{
       // Expects a two-digit, zero-padded string: "01" parses to 1, which is below 10, so
       // substring(1) gives "1", while "12" comes back unchanged; non-numeric input throws
       // NumberFormatException.
       return if (num.toInt() < 10){ num.substring(1) }else{ num }
    }

    //页面跳转
    fun openActByClass(context: Context, actClass: String) {
        // setClassName(context, ...) takes the package from the caller's context, so actClass must
        // name an activity in this app.
        val intent = Intent(Intent.ACTION_MAIN)
        //以包名和类名开启
        intent.setClassName(context, actClass)
        context.startActivity(intent)
    }

    //页面跳转（跨应用）
    fun openActByClass(context: Context, packages: String, activitys: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets this start from a non-Activity context, and the explicit component sends
        // ACTION_VIEW straight to the named activity in the other package.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val comp = ComponentName(packages, activitys)
        //以包名和类名开启
        intent.component = comp
        context.startActivity(intent)
    }

    //判断是否有网络连接
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active default network, which the check below treats as offline.
        val networkInfo = manager.activeNetworkInfo

        return if (networkInfo != null && networkInfo.isConnected && networkInfo.state == NetworkInfo.State.CONNECTED) {
            true
        } else false
    }

    /**
     * 判断wifi是否打开
     */
    fun checkWifiIsEnable(context: Context): Boolean {
        // Only reports whether the Wi-Fi radio is switched on, not whether it is connected.
        return (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled
    }

    //通过资源名得到资源id
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getResId(variableName: String, c: Class<*>): Int {
        val idField = c.getDeclaredField(variableName)
        // Field.getInt ignores its object argument for a static field, so passing the Field itself
        // works; on an instance field it would throw IllegalArgumentException.
        return idField.getInt(idField)
    }

    //判断当前设备是手机还是平板
    fun isPad(context: Context): Boolean {
        // In Kotlin the infix `and` binds tighter than `>=`, so the size bits are masked first and
        // both LARGE and XLARGE count as a pad.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    //获取当前登录用户信息
    fun getToken(context: Context): String? {
        return ACache.get(context).getAsString("accessToken")
    }
    fun getUser(context: Context): User?{
        // Gson.fromJson returns null for a null string, so this yields null when nothing has been
        // saved under the key.
        return mGson.fromJson(ACache.get(context).getAsString("user"), User::class.java)
    }
    fun getChild(context: Context): Child?{
        return mGson.fromJson(ACache.get(context).getAsString("current_child"), Child::class.java)
    }
    fun saveUser(context: Context, user: User){
        // Overwrites the previous value under the same key that getUser reads.
        ACache.get(context).put("user", mGson.toJson(user))
    }
    fun saveChild(context: Context, child: Child){
        ACache.get(context).put("current_child", mGson.toJson(child))
    }

    /**
     * 打开系统相册。
     */
    fun openSystemAlbum(context: Activity, requestCode: Int) {//打开相册
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"//相片类型
        // The chosen image comes back in the caller's onActivityResult under requestCode.
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * 打开系统相机:7.0以上，因为安全原因，不允许直接使用file://uri方式访问，提示不安全(android.os.FileUriExposedException)
     * 此处修复此异常
     */
    fun openSystemCamera(activity: Activity, result: Int, cameraPath: String) {//打开摄像头
        // 意图对象：动作 + 数据
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 申请Camera Permission判断，在Android6.0中，CAMERA是我们必须动态申请的权限，否则不能正常使用相机。
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The authority must match a FileProvider declared in the manifest, and cameraPath
                // must lie in one of that provider's configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val fileUri = FileProvider.getUriForFile(activity, "com.dalmeto.grow.grownote.fileprovider", File(cameraPath))//通过FileProvider创建一个content类型的Uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                activity.startActivityForResult(intent, result)
            } else {
                // The outcome arrives in the activity's onRequestPermissionsResult with this
                // request code.
                ActivityCompat.requestPermissions(activity, arrayOf<String>(android.Manifest.permission.CAMERA), 223)
            }

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(cameraPath)))
            activity.startActivityForResult(intent, result)
        }
    }

    /**
     * 毫秒转换成日期字符串
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)//将毫秒转成Date对象
        // A new formatter per call avoids sharing the non-thread-safe SimpleDateFormat; it uses
        // the default locale and time zone.
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    //获取当前时间
    fun getTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = System.currentTimeMillis()
        return sdf.format(date)
    }

    //根据毫秒，获取星期信息
    fun getWeek(milSecond: Long): String {
        val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        var week_index = 0
        val c = Calendar.getInstance()
        c.time = Date(milSecond)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts at Sunday; Monday (2) gives index 1, "星期一".
        week_index = c.get(Calendar.DAY_OF_WEEK) - 1
        if (week_index < 0) {
            week_index = 0
        }
        return weeks[week_index]
    }

    //13位时间戳->yyyy-MM-dd HH:mm
    fun stampToDate(s: Long): String{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Date(s)
        // Uses the default time zone and drops seconds and milliseconds.
        return sdf.format(date)
    }

    //yyyy-MM-dd HH:mm:ss -> 13位时间戳
    fun dateStr2timeStamp(dateStr: String): Long{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Throws ParseException when the text does not match the pattern; the result is read in
        // the default time zone.
        val date = sdf.parse(dateStr)
        return date.time
    }

    //根据年级id，获取年级名称
    fun getGrade(grade: Int) = when(grade){
        1 -> {"一年级"}
        2 -> {"二年级"}
        3 -> {"三年级"}
        4 -> {"四年级"}
        5 -> {"五年级"}
        6 -> {"六年级"}
        7 -> {"初一"}
        8 -> {"初二"}
        9 -> {"初三"}
        10 -> {"高一"}
        11 -> {"高二"}
        else -> {
            "高三"
        }
    }


}
