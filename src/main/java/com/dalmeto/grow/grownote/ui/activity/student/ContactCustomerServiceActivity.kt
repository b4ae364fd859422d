/*
 * Gives two ways to reach support. Tapping the phone number opens the dialer with that number
 * filled in, and tapping the other entry tries to launch an external app through an explicit
 * launcher component. Unlike the neighbouring screens, the presenter is only exposed through
 * getMPresenter and gets no initListener or initData call here.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ContactCustomerServicePresenter

class ContactCustomerServiceActivity : BaseActivity() {
    private val mPresenter = ContactCustomerServicePresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(
            arrayOf<View>(
                findViewById<TextView>(R.id.contactCustomerServiceTelephoneTv),
                findViewById<TextView>(R.id.contactCustomerServiceWeChatTv)
            )
        )
        setBackEnabled()
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text = "联系客服"
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.contactCustomerServiceTelephoneTv->{
                // The dialer URI is built from the text view's own text, so whatever text it shows
                // is what gets dialed. ACTION_DIAL only prefills the number and needs no call
                // permission.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${findViewById<TextView>(R.id.contactCustomerServiceTelephoneTv).text}")
                )
                startActivity(intent)
            }
            R.id.contactCustomerServiceWeChatTv->{
                // With an explicit ComponentName, startActivity throws ActivityNotFoundException
                // when that package is not installed. The catch turns this into a short toast
                // instead of a crash.
                try {
                    val intent = Intent(Intent.ACTION_MAIN)
                    val cmp = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI"
                    )
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = cmp
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        "检查到您手机没有安装微信，请安装后使用该功能",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun getLayoutID() = R.layout.activity_contact_customer_service
}
