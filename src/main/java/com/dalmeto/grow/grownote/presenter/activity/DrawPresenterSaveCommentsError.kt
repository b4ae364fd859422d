/*
 * Error callback for saving comments that logs the failure message under the presenter's TAG and
 * shows that same message in a long toast.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.torvanor.blepensdk.util.LogUtil

private class DrawPresenterSaveCommentsError(
    private val presenter: DrawPresenter
): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        LogUtil.logE(presenter.TAG, "---------------------json-error = ${it.localizedMessage}")
        presenter.showLongToast(it.localizedMessage)
    }
}
