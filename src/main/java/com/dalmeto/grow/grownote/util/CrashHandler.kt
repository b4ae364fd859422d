/*
 * Records uncaught exceptions to a file and reports them before letting the previously installed
 * handler finish the crash. init installs this object as the default handler, remembering the old
 * handler and the application context. On a crash, uncaughtException writes a trace file through
 * dealException and getPhoneInfo, then sends the message with the current user's id through the
 * model's getPreviousStudies call. It logs as it goes and finally hands the thread and throwable
 * to the saved handler.
 */
package com.dalmeto.grow.grownote.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.model.GrowNoteApplicationModel
import com.torvanor.blepensdk.util.LogUtil
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

class CrashHandler : Thread.UncaughtExceptionHandler {
    @Volatile
    var mInstance: CrashHandler? = null
    private var mContext: Context? = null

    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null

    private val mModel: GrowNoteApplicationModel by lazy {
        GrowNoteApplicationModel()
    }
    private val FILE_NAME_SUFFIX: String = ".trace"

    /**
     * Lazily creates and caches a handler in mInstance using double-checked locking on the class
     * object.
     */
    fun getInstance(): CrashHandler? {
        if (mInstance == null) {
            synchronized(CrashHandler::class.java) {
                if (mInstance == null) {
                    mInstance = CrashHandler()
                }
            }
        }
        return mInstance
    }

    /**
     * Must run before any crash, since it saves the previous handler for forwarding and keeps the
     * context the file and report steps need.
     */
    fun init(context: Context) {
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        mContext = context.getApplicationContext()
    }

    /*
   * uncaughtException() 在线程因未捕获异常而突然终止时调用处理函数
   */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The file is written before the report, and any exception from either step is caught and
        // logged, so the finally block still forwards the crash. This includes a missing user,
        // user_id or message hitting !!.
        try {
            dealException(thread, throwable)
            mModel.getPreviousStudies(
                mContext!!, Utils.getUser(
                    mContext!!
                )?.user_id!!, throwable.localizedMessage!!, "", "",
                {
                    LogUtil.logE("eeeeeee-7", "成功")
                }, {
                    LogUtil.logE("eeeeeee-8", it.localizedMessage)
                }
            )
            LogUtil.logE("eeeeeee--1", thread.toString())
            LogUtil.logE("eeeeeee--2", throwable.localizedMessage)
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtil.logE("eeeeeee--3", ex.localizedMessage)
        } finally {
            if (mDefaultCrashHandler != null) {
                mDefaultCrashHandler!!.uncaughtException(thread, throwable)
                LogUtil.logE("eeeeeee--4", thread.toString())
                LogUtil.logE("eeeeeee--5", throwable.localizedMessage)
            }

        }
    }

    /**
     * Writes one file per crash, named by the current millisecond, under crash_info in the
     * external cache folder: the date, thread name and device info, then the stack trace and each
     * nested cause in turn.
     */
    @Throws(Exception::class)
    fun dealException(thread: Thread, e: Throwable): File {
        val dir = File(mContext?.externalCacheDir, "crash_info")
        if (!dir.exists()) {
            //创建文件夹
            dir.mkdirs()
        }
        val currentTimeMillis = System.currentTimeMillis()

        val errorFile = File(dir, "$currentTimeMillis.txt")
        val dateStr = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(Date())
        val pw = PrintWriter(FileWriter(errorFile))
        pw.println(dateStr)
        pw.println("Thread: " + thread.name)
        pw.println(getPhoneInfo())
        pw.print(e.stackTraceToString())

        var cause = e.cause
        while (cause != null) {
            pw.print(cause.stackTraceToString())
            pw.append("\r\n")
            cause = cause.cause
        }
        pw.close()
        return errorFile
    }

    /**
     * Builds a multi-line device summary: version name and code joined by '_', OS release and SDK
     * level, maker, model and CPU ABIs.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPhoneInfo(): String {
        val pm = mContext!!.packageManager
        val packageInfo = pm.getPackageInfo(mContext!!.packageName, PackageManager.GET_ACTIVITIES)
        val sb = StringBuilder()
        sb.append("App Version: ").append(packageInfo.versionName).append('_')
            .append(packageInfo.versionCode).append("\n")
        sb.append("OS Version: ").append(Build.VERSION.RELEASE).append('_')
            .append(Build.VERSION.SDK_INT).append("\n")
        sb.append("Vendor: ").append(Build.MANUFACTURER).append('\n')
        sb.append("Model: ").append(Build.MODEL).append('\n')
        sb.append("CPU: ")
        // SUPPORTED_ABIS exists from API 21; earlier releases report only CPU_ABI.
        if (Build.VERSION.SDK_INT >= 21) {
            sb.append(Arrays.toString(Build.SUPPORTED_ABIS)).append("\n")
        } else {
            sb.append(Build.CPU_ABI).append("\n")
        }
        return sb.toString()
    }
}
