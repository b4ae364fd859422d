/*
 * Success callback after the current page's images upload: it deletes the local file and reports
 * status -2 to checkFinishUpload, with every other field empty or 0.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.example.utilsmodule.bean.UploadImage
import java.io.File

private class DrawPresenterSaveCurrentPageAction(
    private val file: File,
    private val presenter: DrawPresenter
) : Function1<List<UploadImage>, Unit> {
    override fun invoke(it: List<UploadImage>) {
        file.delete()
        presenter.checkFinishUpload(-2, "", "", "", "", "", "", "", "", 0, 0)
    }
}
