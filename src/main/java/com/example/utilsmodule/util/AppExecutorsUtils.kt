/*
 * Sets the network pool size used by AppExecutors.
 */
package com.example.utilsmodule.util

const val THREAD_COUNT = 3
