/*
 * Fragment counterpart of BaseActivity. It inflates getLayoutID, then, once the host activity
 * exists, runs initSize, initListener and initData in that order. Delayed jobs and click routing
 * work as in BaseActivity, but there is no back-icon case and this class never cancels or clears
 * jobList.
 */
package com.dalmeto.grow.grownote.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalmeto.grow.grownote.interfaces.UiOperation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment(), UiOperation {

    // job集合，当页面销毁是，取消所有job
    private val jobList by lazy {
        arrayListOf<Job>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(getLayoutID(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSize()
        initListener()
        initData()
    }

    /**
     * 初始化控件大小
     */
    open fun initSize() {

    }

    /**
     * 添加任务
     */
    override fun addJob(timeMillis: Long, job: () -> Unit): Job {
        val launch = lifecycleScope.launch {
            delay(timeMillis)
            job()
        }
        // Jobs still end when the fragment's lifecycleScope is cancelled on destroy.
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
        if (v != null) onSubClick(v, v.id)
    }


    /**
     * 统一设置点击事件
     */
    fun setClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    /**
     * Keeps the Array overload's JVM signature distinct from the vararg one.
     */
    @JvmName("setClickListenerArray")
    fun setClickListener(views: Array<out View>) = setClickListener(*views)

    /**
     * 发送EventBus信息
     */
    fun postEventBus(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * 统一使用toast
     * @param toast 提示信息
     */
    fun showToast(toast: String) {
        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show()
    }

}
