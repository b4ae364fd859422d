package com.dalmeto.grow.grownote.model

import android.app.Activity
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.ui.dialog.LoadingDialog
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * ClassName:      NetWorkModel
 * Description:    NetWork请求基类
 */
open class NetWorkModel {

	//请求的协程列表
	private val requestJobList: MutableList<Job> by lazy { ArrayList<Job>() }

	//是否加载进度条
	@JvmField
	protected var isLoading = true

	protected fun setLoading(loading: Boolean) {
		isLoading = loading
	}

	//进度弹出框
	private var loadingDialog: LoadingDialog? = null
	private var loadingCount = 0
	private lateinit var dialogActivity: Activity

	/**
	 * @param block 请求体
	 * @param onError 失败回调
	 * @param onComplete 完成回调
	 */
	open fun <T> request(block: suspend CoroutineScope.() -> T, onError: (Throwable) -> Unit = {}, onComplete: (T) -> Unit = {}) {
		// Launched on GlobalScope, so the job outlives any screen until destroy() cancels it;
		// finished jobs are removed from the list.
		val job = GlobalScope.loadHttp(Dispatchers.Main, block, onError, onComplete)
		requestJobList.add(job)
		job.invokeOnCompletion { requestJobList.remove(job) }
	}

	/**
	 * 协程执行
	 * @param context 协程执行的线程
	 * @param block 协程体
	 * @param onError 失败回调
	 * @param onComplete 完成回调
	 */
	protected fun <T> CoroutineScope.loadHttp(
	    context: CoroutineContext = EmptyCoroutineContext,
	    block: suspend CoroutineScope.() -> T,
	    onError: (Throwable) -> Unit = {},
	    onComplete: (T) -> Unit = {}
	): Job {
		return launch(context) {
			loadingCount++
			showLoading()
			try {
				// onComplete runs inside the try, so an exception it throws also reaches onError.
				onComplete.invoke(block())
			}catch (e: CancellationException) {
				// Cancellation is passed on and does not call onError.
				throw e
			}catch (e: Exception) {
				onError.invoke(e)
			} finally {
				//释放协程
				cancel()
				// The dialog is shared, so it is hidden only once no other request is still
				// running.
				if (--loadingCount == 0) {
					hideLoading()
				}
			}
		}
	}

	fun addJob(job: Job) {
		requestJobList.add(job)
		job.invokeOnCompletion { requestJobList.remove(job) }
	}

	/**
	 * 销毁类
	 */
	fun destroy() {
		loadingDialog?.let { dialog ->
			dialog.dismiss()
		}
		for (item in requestJobList.toList()) {
			item.cancel()
		}
	}

	open fun showLoading() {
		if (isLoading) {
			if (loadingDialog == null) {
				// Captured only when the dialog is first created; later calls reuse this activity.
				dialogActivity = GrowNoteApplication.currentActivity
				loadingDialog = LoadingDialog(dialogActivity)
			}
			if (!dialogActivity.isDestroyed && !dialogActivity.isFinishing) {
				loadingDialog?.show()
			}
		}
	}

	open fun hideLoading() {
		loadingDialog?.let { dialog ->
			dialog.dismiss()
			dialog.cancel()
		}
	}

}
