/*
 * Bundles three executors so callers pick a thread by task kind: one disk thread, a three-thread
 * network pool, or the main thread.
 */
package com.example.utilsmodule.util

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(
    val diskIO: Executor = DiskIOThreadExecutorUtils(),
    val networkIO: Executor = Executors.newFixedThreadPool(THREAD_COUNT),
    val mainThread: Executor = MainThreadExecutor()
) {
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Queues the command on the main looper, so it runs later rather than inline.
            mainThreadHandler.post(command)
        }
    }
}
