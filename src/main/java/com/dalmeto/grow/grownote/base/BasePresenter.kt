package com.dalmeto.grow.grownote.base

import com.dalmeto.grow.grownote.interfaces.UiOperation
import java.lang.ref.SoftReference

abstract class BasePresenter<V : UiOperation>(v: V) {
    //View接口类型的软引用
    open var mView: SoftReference<V> = SoftReference(v)

    /**
     * 解除绑定
     */
    open fun detachView() {
        mView.clear()
    }
}
