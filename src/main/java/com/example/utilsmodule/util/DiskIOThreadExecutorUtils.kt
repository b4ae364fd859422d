/*
 * Runs every command on one background thread, in the order they were submitted.
 */
package com.example.utilsmodule.util

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DiskIOThreadExecutorUtils : Executor {
    /**
     * A single thread keeps disk tasks from overlapping.
     */
    private val diskIO: ExecutorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }
}
