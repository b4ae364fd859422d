package com.dalmeto.grow.grownote.http

/**
 * Told how far a download has got; FileResponseBody calls it as the body is read.
 */
interface RetrofitCallback<T> {
    /**
     * [total] is the body's length (-1 when unknown), [progress] the bytes read so far.
     */
    fun onLoading(total: Long, progress: Long)
}
