/*
 * Shows a web page inside PrivacyAgreementActivity: initData reads the url and name extras from
 * the launching intent, puts name into the title bar and hands url to WebViewUtils together with a
 * lazily created WebChromeClient.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.example.utilsmodule.util.WebViewUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.PrivacyAgreementActivity

class PrivacyAgreementPresenter(v: PrivacyAgreementActivity) :
    BasePresenter<PrivacyAgreementActivity>(v) {
    //浏览器客户端
    private val webChromeClient: WebChromeClient by lazy { WebChromeClient() }

    /**
     * @describe 初始化监听事件
     */
    fun initListener() {
        //设置标题栏
        mView.get()?.setBackEnabled()
    }

    /**
     * @describe 初始化数据
     */
    fun initData() {
        //构建加载路径
        val url = mView.get()?.intent?.getStringExtra("url")
        val name = mView.get()?.intent?.getStringExtra("name")
        // Both extras are required; if either is missing or empty the title stays unset and
        // nothing is loaded.
        if(url.isNullOrEmpty() || name.isNullOrEmpty()) return
        mView.get()?.findViewById<TextView>(R.id.titleTv)?.text = name
        //加载web
        WebViewUtils.initWebView(
            mView.get(),
            mView.get(),
            webChromeClient,
            mView.get()?.findViewById<WebView>(R.id.privacyAgreementWeb),
            url
        )
    }

}
