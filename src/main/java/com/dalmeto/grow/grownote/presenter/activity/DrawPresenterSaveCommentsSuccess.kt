/*
 * Success callback for saving comments. It records the page id in the cache under "comments_json"
 * and deletes the local JSON file. It logs whether the file still exists, then has the presenter
 * check for further comment uploads.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.example.utilsmodule.ACache
import com.torvanor.blepensdk.util.LogUtil
import java.io.File

class DrawPresenterSaveCommentsSuccess(
    private val presenter: DrawPresenter,
    private val pageId: String,
    private val jsonFile: File
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        ACache.get(presenter.mView.get()!!).put("comments_json", pageId)
        jsonFile.delete()
        LogUtil.logE(presenter.TAG, "-----------------------jsonFile--${jsonFile.exists()}")
        presenter.checkUploadComments()
    }
}
