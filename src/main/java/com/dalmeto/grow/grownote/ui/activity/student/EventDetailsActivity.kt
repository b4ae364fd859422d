/*
 * Shows the competition details screen and routes its buttons to the registration, my-works and
 * upload screens. The presenter is built with this activity and receives initListener, initData
 * and getData calls from the matching lifecycle hooks. switchBars reads the stored user on each
 * resume and, based on is_entry, shows either the sign-up bar or the upload bar together with the
 * my-creation image.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.EventDetailsPresenter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_event_details.*
import kotlinx.android.synthetic.main.activity_event_details.view.*
import kotlinx.android.synthetic.main.include_title_bar.view.*

/**
 * 赛事界面
 */
class EventDetailsActivity : BaseActivity() {
    private var title: String? = null
    private val mPresenter = EventDetailsPresenter(this)
    override fun getMPresenter(): EventDetailsPresenter {
        return mPresenter
    }

    override fun getLayoutID() = R.layout.activity_event_details

    override fun initListener() {
        setClickListener(
            eventDetailsSignupTv, eventDetailsMyCreationTv,
            eventDetailsUploadTv, eventDetailsMyCreationImg
        )
        setBackEnabled()
        mPresenter.initListener()
    }

    override fun initData() {
        // The title extra is optional; without it the title bar keeps whatever text the layout
        // gives it.
        title = intent.getStringExtra("title")
        if (title != null) {
            titleBar.titleTv.text = title
        }
        mPresenter.initData()
    }

    override fun onSubClick(v: View, key: Int?) {
        when (key) {
            //报名参赛
            R.id.eventDetailsSignupTv -> {
                IntentUtils.GoActivity(EventRegistrationActivity::class.java)
            }
            //我的作品
            R.id.eventDetailsMyCreationTv -> {
                IntentUtils.GoActivity(CompetitionMyWorksActivity::class.java)
            }
            //参赛作品上传
            R.id.eventDetailsUploadTv -> {
                IntentUtils.GoActivity(UploadCompetitionWorksActivity::class.java)
            }
            // Tapping the my-creation image opens registration, the same screen the sign-up button
            // opens.
            R.id.eventDetailsMyCreationImg -> {
                IntentUtils.GoActivity(EventRegistrationActivity::class.java)
            }
        }
    }

    // This runs on every resume, so coming back from registration re-reads the user and switches
    // the buttons again once the fresh user is stored.
    override fun onResume() {
        //判断赛事状态
        mPresenter.getData()
        switchBars()
        super.onResume()
    }

    fun switchBars() {
        val user = Utils.getUser(this)
        // A null user, or any is_entry other than 1, falls into the else branch, which shows
        // sign-up and hides upload.
        if (user?.is_entry == 1) {
            // The ?. calls skip a view reference that is null instead of throwing.
            eventDetailsMyCreationImg?.visibility = View.VISIBLE
            eventDetailsSignupFl?.visibility = View.GONE
            eventDetailsUploadFl?.visibility = View.VISIBLE
        } else {
            eventDetailsMyCreationImg?.visibility = View.GONE
            eventDetailsSignupFl?.visibility = View.VISIBLE
            eventDetailsUploadFl?.visibility = View.GONE
        }
    }
}
