/*
 * Shows an in-app web page and reports how long the user stayed on it. A start stamp is taken in
 * initListener and an end stamp in onDestroy, and both go to CloudLibraryModel as whole seconds.
 * Clicks and the rest of setup pass straight to CloudLibraryPresenter.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import com.example.utilsmodule.util.Utils
import com.example.utilsmodule.util.WebViewUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.CloudLibraryContract
import com.dalmeto.grow.grownote.model.activity.student.CloudLibraryModel
import com.dalmeto.grow.grownote.presenter.activity.student.CloudLibraryPresenter
import android.webkit.WebChromeClient

class CloudLibraryActivity : BaseActivity(), CloudLibraryContract {
    /**
     * Stays 0 until initListener runs, and onDestroy sends no report while it is 0.
     */
    private var videoPlayStartTime: Long = 0
    private var videoPlayEndTime: Long = 0
    private val mModel: CloudLibraryModel by lazy { CloudLibraryModel() }

    /**
     * Created on first use, which is the WebViewUtils.initWebView call in initData.
     */
    private val webChromeClient: WebChromeClient by lazy { WebChromeClient() }
    override fun initListener() {
        videoPlayStartTime = Utils.dateStr2timeStamp(Utils.getTime())
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()


        WebViewUtils.initWebView(
            this, this, webChromeClient,
            findViewById(R.id.cloudLibraryWeb),
            "https://read.library.example/#/index?org_id=ORG_ID"
        )
    }

    private val mPresenter = CloudLibraryPresenter(this)
    override fun getMPresenter() = mPresenter
    override fun onDestroy() {
        videoPlayEndTime = Utils.dateStr2timeStamp(Utils.getTime())
        // Report the time spent on the page, in seconds
        if (videoPlayStartTime != 0L && videoPlayEndTime != 0L) {
            // Both stamps are divided by 1000 before the Int conversion, so 1,700,000,000,500
            // becomes 1,700,000,000, well under Int.MAX_VALUE. The 0 and the empty string are
            // passed as they stand. Both callbacks are empty, so no result of the report is acted
            // on.
            mModel.learningProgressVideos(
                this,
                0,
                "",
                (videoPlayStartTime / 1000).toInt(),
                (videoPlayEndTime / 1000).toInt(),
                {

                },
                {

                }
            )
        }

        super.onDestroy()
    }

    override fun getLayoutID() = R.layout.activity_cloud_library
    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
    }
}
