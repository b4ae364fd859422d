/*
 * Shows a static about screen with three text entries, and each entry opens
 * PrivacyAgreementActivity with a document address and a display name. initListener wires the back
 * button, the three clicks and the title, and initData does nothing. Clicks reach onSubClick as
 * view ids. Each id picks which pair of extras goes into one shared Bundle before the launch.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.AboutPresenter
import com.dalmeto.grow.grownote.ui.activity.PrivacyAgreementActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseActivity() {
    private val mPresenter: AboutPresenter = AboutPresenter(this)
    override fun getMPresenter() = mPresenter

    // Created on the first click and reused for every later one. Each branch below writes both
    // "url" and "name", so a launch never carries a key left over from another entry.
    private val build: Bundle by lazy {
        Bundle()
    }

    override fun initListener() {
        setBackEnabled()
        setClickListener(
            aboutServeTv, aboutPrivacyTv, aboutChildTv
        )
        // The title is set by reaching into the included titleBar layout, not through a synthetic
        // property.
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text = "关于"
    }

    override fun initData() {

    }

    override fun onSubClick(v: View, integer: Int?) {
        // Any id other than the three wired in initListener falls through with no action.
        when (integer) {
            R.id.aboutChildTv -> {
                build.putString(
                    "url",
                    "http://app.example/file/示例科技儿童隐私政策.html"
                )
                build.putString("name", "示例科技儿童隐私政策")
                IntentUtils.GoActivityBundle(
                    PrivacyAgreementActivity::class.java,
                    build
                )
            }

            R.id.aboutPrivacyTv -> {
                build.putString(
                    "url",
                    "http://app.example/file/示例隐私政策.html"
                )
                build.putString("name", "示例隐私政策")
                IntentUtils.GoActivityBundle(
                    PrivacyAgreementActivity::class.java,
                    build
                )
            }

            R.id.aboutServeTv -> {
                build.putString(
                    "url",
                    "http://app.example/file/示例用户服务协议.html"
                )
                build.putString("name", "示例用户服务协议")

                IntentUtils.GoActivityBundle(
                    PrivacyAgreementActivity::class.java,
                    build
                )
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_about
    }

}
