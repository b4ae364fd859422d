/*
 * Builds the consent sentence for the splash screen from fixed segments: an opening, three
 * bracketed agreement titles with separators between them, and a closing line. initData turns each
 * title into a clickable span that is drawn in the privacy_rights color without an underline.
 * Clicking a title writes a document address and display name into the shared bundle and opens
 * PrivacyAgreementActivity with it.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.PrivacyAgreementActivity
import com.dalmeto.grow.grownote.ui.activity.SplashActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class SplashPresenter(v: SplashActivity) : BasePresenter<SplashActivity>(v)  {
    private val theHead:String = "欢迎使用“妙笔智联”，我们非常重视您的个人信息和隐私保护。在您使用“妙笔智联”服务之前，请仔细阅读"
    private val service:String = "《妙笔智联用户服务协议》"
    private val point:String = "、"
    private val privacy:String = "《妙笔智联用户隐私政策》"
    private val and:String = "和"
    private val children:String = "《妙笔智联儿童隐私政策》"
    private val theTail:String = "我们将按照您同意的条款使用您的个人信息，以便为您提供服务。"
    /**
     * Each span range below is the sum of the lengths of the segments before it in this order, so
     * reordering or editing any segment shifts every range that follows it.
     */
    private val privacyAgreementTv:String = theHead + service + point + privacy + and + children+theTail
    /**
     * A single bundle is shared by all three spans, and each click overwrites the same url and
     * name keys before navigating.
     */
    val build: Bundle by lazy {
        Bundle()
    }
    val spannableStringBuilder: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
    }
    /**
     * Span ranges are counted from index 0, so they only match the titles when the builder is
     * empty before this append.
     */
    fun initData(){
        //设置文字
        spannableStringBuilder.append(privacyAgreementTv)
        // The first span starts right after theHead and covers exactly the service title.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "http://docs.example/doc/service_agreement.html"
               build.putString("url",url)
                build.putString("name","妙笔用户服务协议")
                IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is read through the weak view reference at draw time, and `!!` throws
                // if that reference has already been cleared.
                ds.color = mView.get()?.resources!!.getColor(R.color.privacy_rights) //设置文字颜色
                ds.isUnderlineText = false
            }
        },theHead.length,theHead.length + service.length,0)
                spannableStringBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = "http://docs.example/doc/privacy_policy.html"
                        build.putString("url",url)
                        build.putString("name","妙笔隐私政策")
                        IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = mView.get()?.resources!!.getColor(R.color.privacy_rights) //设置文字颜色
                        ds.isUnderlineText = false
                    }
                },theHead.length + service.length + point.length,theHead.length + service.length + point.length + privacy.length,0)
                spannableStringBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = "http://docs.example/doc/children_privacy_policy.html"
                        build.putString("url",url)
                        build.putString("name","妙笔智联儿童隐私政策")
                        IntentUtils.GoActivityBundle(PrivacyAgreementActivity::class.java,build)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = mView.get()?.resources!!.getColor(R.color.privacy_rights) //设置文字颜色
                        ds.isUnderlineText = false
                    }
                },theHead.length + service.length + privacy.length + 2,theHead.length + service.length + privacy.length + children.length + 2,0)


    }
}
