/*
 * Top-level helpers used across the app. String, colour, toast and screen-size lookups go through
 * the current activity held by BaseApplication. The blank checks also count the literal texts null
 * and NULL as empty. The rest covers Java serialisation to and from Base64, time and card-number
 * formatting, and navigation. One private Timer backs both the click throttle and the delayed
 * call, so their tasks run one after another on that timer's background thread. The safe toast
 * variants and the login jump post their work through AppExecutors' mainThread executor.
 */
package com.dalmeto.grow.tool.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dalmeto.grow.grownote.ui.activity.login.LoginActivity
import com.example.utilsmodule.BaseApplication
import com.example.utilsmodule.util.AppExecutors
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

// 本类存放一些常用扩展方法

/**
 * 资源 id 取对应字符串资源，其它对象取 toString()
 */
fun Any.string(vararg formatArgs: Any): String {
    // Every Int receiver is treated as a string resource id and formatted with the args; any other
    // receiver ignores the args and uses its toString.
    return if (this is Int) BaseApplication.activity.resources.getString(this, *formatArgs) else this.toString()
}

fun Int.color(): Int {
    return BaseApplication.activity.resources.getColor(this)
}

fun String.moneyFormatInteger(): String {
    var moneyFormat = this
    if (this.isNotEmpty()) {
        // Every dot is removed, not just a decimal point, so "12.50" becomes "1250"; an empty
        // string comes back unchanged.
        moneyFormat = this.replace(".", "")
    }
    return moneyFormat
}

/**
 * 对参数进行为空判断
 */
fun isEmptyParameter(vararg params: String?): Boolean {
    // With no arguments the result is false; otherwise the first null, empty, "null" or "NULL"
    // value returns true.
    if (params.isNotEmpty()) {
        params.forEach { parm ->
            if (parm.isNullOrEmpty() || parm == "null" || parm == "NULL") {
                return true
            }
        }
    }
    return false
}

/**
 * 对单个参数进行为空判断
 */
fun String?.isEmptyParameter(): Boolean = isEmptyParameter(this)

/**
 * 对arrays数组进行消息防止报空
 */
fun isEmptyArraysParameter(params: Array<String?>): Boolean {
    if (params.isNotEmpty()) {
        params.forEach {
            if (it.isNullOrEmpty() || it == "null" || it == "NULL") {
                return true
            }
        }
    }
    return false
}

fun Any.fromBean(): String {
    try {
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        // The receiver must be Serializable; a NotSerializableException is an IOException, so it
        // is caught and the empty string is returned.
        oos.writeObject(this)
        val base64 = baos.toByteArray()
        return base64(base64, Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}

fun String.toBean(): Any? {
    try {
        // Any failure, such as bad Base64, an empty stream or an unknown class, is caught and
        // gives null, so callers must check and cast the result.
        val base64 = Base64.decode(this, Base64.NO_WRAP)
        val bais = ByteArrayInputStream(base64)
        val ois = ObjectInputStream(bais)
        return ois.readObject()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * base64
 */
fun base64(bytes: ByteArray, flag: Int): String {
    return if (bytes.isNotEmpty()) {
        Base64.encodeToString(bytes, flag)
    } else ""
}

/**
 * 获取当前时间
 */
fun getCurrentDate(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Formats with the device's default locale and time zone.
    return SimpleDateFormat(format).format(GregorianCalendar().time)
}

/**
 * 日期格式化
 */
fun formatTime(date: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
    // date is in epoch milliseconds, which SimpleDateFormat accepts as a Number.
    return SimpleDateFormat(format).format(date).toString()
}

/**
 * 创建计时器
 */

private val timer = Timer()

/**
 * 获取域名
 */
fun String.getDomain(): String {
    var head = 0
    var spilit = 0
    var last = this.length

    var i = 0
    val length = this.length
    while (i < length) {
        if (this[i] == '/') {
            spilit++
            if (spilit == 2) {
                head = i
            }
            if (spilit == 3) {
                last = i
            }
        }
        i++
    }

    // 根据第二个斜杠和第三个斜杠的索引截取字符串
    return this.substring(head + 1, last)
}

/**
 * TimeUtils
 */

// 正小整数、正大整数 和 11:11 的时间格式处理 在UI中都需要 00：
fun getTime(time: Long): String {

    // Values under an hour are shown as mm:ss and longer ones as hh:mm:ss, with each part padded
    // to two digits; 75 gives 01:15 and 3725 gives 01:02:05.
    if (time < 10) {
        return "00:0$time"
    } else if (time < 60) {
        return "00:$time"
    } else if (time < 3600) {
        val minute = time / 60
        val second = time - minute * 60

        return if (minute < 10) {
            if (second < 10) {
                "0$minute:0$second"
            } else {
                "0$minute:$second"
            }
        } else { // minute>10
            if (second < 10) {
                "$minute:0$second"
            } else {
                "$minute:$second"
            }
        }

    } else {

        val hour = time / 3600
        val minute = (time - hour * 3600) / 60
        val second = time - minute * 60 - hour * 3600

        if (hour < 10) {
            return if (minute < 10) {
                if (second < 10) {
                    "0$hour:0$minute:0$second"
                } else {
                    "0$hour:0$minute:$second"
                }
            } else {
                if (second < 10) {
                    "0$hour:$minute:0$second"
                } else {
                    "0$hour:$minute:$second"
                }
            }
        } else {
            return if (minute < 10) {
                if (second < 10) {
                    "$hour:0$minute:0$second"
                } else {
                    "$hour:0$minute:$second"
                }
            } else {
                if (second < 10) {
                    "$hour:$minute:0$second"
                } else {
                    "$hour:$minute:$second"
                }
            }
        }
    }


}

fun Any.toast(duration: Int = Toast.LENGTH_SHORT) {
    var string = this.string()
    // For a resource id, the first call already resolves the text; calling string() on that String
    // returns it as is.
    if (this is Int) {
        string = string.string()
    }
    Toast.makeText(BaseApplication.activity, string, duration).show()
}

/**
 * 卡号格式化
 */
fun String.vaFormat(): String {//123456789 123456
    // Blank strings and strings shorter than 10 characters are returned as is; "1234567890"
    // becomes "123 4567 890".
    if (isEmptyParameter(this) || this.length < 10) {
        return this
    }
    return this.substring(0, 3) + " " + this.substring(3, 7) + " " + this.substring(7)
}

fun Any.toast(vararg args: String, duration: Int = Toast.LENGTH_SHORT) {
    var string = if (this is Int) BaseApplication.activity.resources.getString(this) else this.toString()
    if (this is Int) {
        string = string.string()
    }
    // The resolved text is used as a format pattern and filled with args.
    string = String.format(string, *args)
    Toast.makeText(BaseApplication.activity, string, duration).show()
}

fun Any.toastLong(duration: Int = Toast.LENGTH_LONG) {
    this.toast(duration)
}

fun Any.toastLong(vararg args: String, duration: Int = Toast.LENGTH_LONG) {
    this.toast(*args, duration = duration)
}


/**
 * 线程安全
 */
fun Any.toastSafe(duration: Int = Toast.LENGTH_SHORT) {
    // Posting through the mainThread executor lets these be called from worker threads.
    AppExecutors().mainThread.execute {
        this.toast(duration)
    }
}

fun Any.toastLongSafe(duration: Int = Toast.LENGTH_LONG) {
    AppExecutors().mainThread.execute {
        this.toastLong(duration)
    }
}


fun getScreenWidthPixels(): Int {
    return BaseApplication.activity.resources.displayMetrics.widthPixels
}

fun getScreenHeightPixels(): Int {
    return BaseApplication.activity.resources.displayMetrics.heightPixels
}

/**
 * 创建一个关于时间的命名型全局变量
 */
private val mPending=AtomicBoolean(true)
fun checkClick(success: () -> Unit, failure: () -> Unit) {

    // mPending is true while clicks are allowed. The atomic compare-and-set lets only one caller
    // through, and the timer reopens it 300 ms later, so calls in between run failure instead.
    if (mPending.compareAndSet(true, false)) {
        // 执行监听事件
        success()
        timer.schedule(object : TimerTask() {//里面创建一个定时执行的任务 300毫秒以后执行
            override fun run() {
                mPending.set(true)
            }
        }, 300)

    } else {
        // 执行失败
        failure()
    }
}

/**
 * 创建定时任务
 */
fun delayTimeMethod(method:()->Unit) {
    // method runs after 500 ms on the Timer's background thread, not the main thread, and waits
    // behind any task already running there.
    timer.schedule(
        object : java.util.TimerTask() {
            override fun run() {
                method.invoke()
            }
        },500
    )
}

/**
 * 实现一个界面向目标界面手动传值的跳转
 */
fun jumpIntent(currentActivity: Activity, theGoalActivity: Activity, key: String, content: String) {
    // The target class is the runtime class of the passed instance, and content travels as a
    // String extra under key.
    val intent = Intent(currentActivity, theGoalActivity::class.java)
    val bundle = Bundle()
    bundle.putString(key, content)
    intent.putExtras(bundle)
    currentActivity.startActivity(intent)
}

/**
 * 加载图像资源 处理方法
 */
fun loadAvatarImg(context: Context, string: String, imageView: ImageView) {
    // CircleCrop crops the loaded image into a circle before it is set on imageView.
    Glide.with(context)
        .load("" + string) // 图片地址
        .apply(RequestOptions.bitmapTransform(CircleCrop())) // 圆形图形加载使用这一句
        .into(imageView)
}

fun jumpLoginActivity() {
    // Replies are read on the network's threads; the screen is started from the main thread, once
    // for the replies that come together (one sign-in screen stays on top).
    AppExecutors().mainThread.execute {
        val intent = Intent(BaseApplication.activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        BaseApplication.activity.startActivity(intent)
    }
}



fun receiveIntent() {
}
