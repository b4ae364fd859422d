/*
 * Inflates activity_privacy_agreement and leaves listener and data setup to
 * PrivacyAgreementPresenter. No views are passed to setClickListener and onSubClick matches no
 * ids, so the activity itself reacts to no taps.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.view.View
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.PrivacyAgreementPresenter

class PrivacyAgreementActivity : BaseActivity() {
    //创建Presenter
    private val mPresenter = PrivacyAgreementPresenter(this)

    override fun getMPresenter(): PrivacyAgreementPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_privacy_agreement
    }

    override fun initListener() {
        //设置监听的控件
        setClickListener()

        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {

        }
    }
}
