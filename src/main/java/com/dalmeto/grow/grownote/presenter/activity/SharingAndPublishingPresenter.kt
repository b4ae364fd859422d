/*
 * Shares a work, identified by its id, to the works circle through ViewDrawingModel. It shows a
 * fixed success toast, or a toast with the error's localized message, and does nothing else with
 * the view.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.content.Context
import android.widget.Toast
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.ViewDrawingModel
import com.dalmeto.grow.grownote.ui.activity.SharingAndPublishingActivity

class SharingAndPublishingPresenter(v: SharingAndPublishingActivity): BasePresenter<SharingAndPublishingActivity>(v) {
    private val mModel by lazy {
        ViewDrawingModel()
    }
    /**
     * 分享到作品圈
     */
    fun shareToTheCircleOfWorks(workId: Int) {
        mModel.shareToTheCircleOfWorks(workId, mView.get() as Context,{
            Toast.makeText(mView.get() as Context, "分享成功", Toast.LENGTH_SHORT).show()
        },{
            Toast.makeText(mView.get() as Context, it.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }
}
