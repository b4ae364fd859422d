/*
 * Base for every screen. onCreate sets a transparent status bar, inflates getLayoutID, and
 * registers the activity in BaseApplication.activity and GrowNoteApplication.activityList. It then
 * calls initListener before initData. onResume records the activity as currentActivity. onDestroy
 * cancels queued jobs, detaches the presenter and unregisters the activity. Views passed to
 * setClickListener route through onClick.
 */
package com.dalmeto.grow.grownote.base

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.example.utilsmodule.BaseApplication
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.interfaces.UiOperation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity(), UiOperation {

    /**
     * Set only by setBackEnabled.
     */
    private var titleBark: Toolbar? = null

    // job集合，当页面销毁是，取消所有job
    private val jobList by lazy {
        arrayListOf<Job>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBar()
        setContentView(getLayoutID())
        BaseApplication.activity = this
        // Needs GrowNoteApplication.onCreate to have created the list already.
        GrowNoteApplication.activityList.add(this)
        Utils.isPad(this)
        initListener()
        initData()
    }

    /**
     * BaseActivity itself never calls this, unlike BaseFragment.
     */
    open fun initSize() {}

    override fun onResume() {
        // Assigned before super.onResume, so currentActivity points here during the rest of the
        // resume.
        GrowNoteApplication.currentActivity = this
        super.onResume()
    }

    override fun onDestroy() {
        for (job in jobList) {
            job.cancel()
        }
        jobList.clear()
        // Clears the presenter's SoftReference, so later mView.get() calls return null.
        getMPresenter().detachView()
        GrowNoteApplication.activityList.remove(this)
        super.onDestroy()
    }

    /**
     * 添加任务
     */
    override fun addJob(timeMillis: Long, job: () -> Unit): Job {
        // For example, addJob(500) { ... } runs the block 500 ms later on lifecycleScope, unless
        // the activity is destroyed first.
        val launch = lifecycleScope.launch {
            delay(timeMillis)
            job()
        }
        // Finished jobs stay in the list until onDestroy clears it.
        jobList.add(launch)
        return launch
    }

    /**
     * 添加任务
     */
    override fun addJob(job: () -> Unit): Job {
        return addJob(0, job)
    }


    /**
     * 通用点击事件
     */
    override fun onClick(v: View?) {
        // The shared back icon is handled here, and every other click goes to onSubClick.
        if (v?.id == R.id.action_back_iv) {
            onBackPressed()
        } else if (v != null) {
            onSubClick(v, v.id)
        }
    }

    /**
     * 统一设置点击事件
     */
    protected fun setClickListener(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

    /**
     * Needed because the vararg and Array overloads would otherwise share one JVM signature.
     */
    @JvmName("setClickListenerArray")
    protected fun setClickListener(views: Array<out View>) = setClickListener(*views)

    /**
     * 统一使用toast
     */
    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 发送EventBus信息
     */
    fun postEventBus(event: Any) {
        EventBus.getDefault().post(event)
    }

    // 注册EventBus
    protected fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    // 解除注册
    protected fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    val app get() = application as GrowNoteApplication

    private fun statusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN draws content under the status bar, and LIGHT_STATUS_BAR darkens
            // its icons. The flag needs API 23, hence the version check.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * 设置是否支持监听返回按钮
     */
    open fun setBackEnabled() {
        titleBark = findViewById(R.id.title_bark)
        titleBark?.setNavigationOnClickListener {
            // Returns result code 101 to the caller before closing.
            setResult(101)
            finish()
        }
    }

    /**
     * 防止字体放大
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Runs on every getResources call and mutates the shared configuration in place, so the
        // system font size setting never enlarges text.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
