/*
 * Private factory object that returns a new DrawUploadError on each invocation.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.example.utilsmodule.bean.DrawUploadError

private object DrawPresenterDrawUploadErrorProvider : Function0<DrawUploadError> {
    override fun invoke() = DrawUploadError()
}
