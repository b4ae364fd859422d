/*
 * Keeps the view only through a SoftReference; after detachView, mView.get() returns null.
 */
package com.dalmeto.grow.grownote.base

import com.dalmeto.grow.grownote.interfaces.UiOperation
import java.lang.ref.SoftReference

abstract class BasePresenter<V : UiOperation>(v: V) {
    //View接口类型的软引用
    @JvmField
    var mView: SoftReference<V> = SoftReference(v)

    fun getMView(): SoftReference<V> = mView

    /**
     * 解除绑定
     */
    open fun detachView() {
        mView.clear()
    }
}
