/*
 * Lists the user's competition works, with a share action and an upload action. The activity wires
 * the two text views, the back button and the title, then hands the rest of setup to
 * CompetitionMyWorksPresenter. Share opens the presenter's bottom popup, and upload starts
 * UploadCompetitionWorksActivity.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import android.widget.TextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.CompetitionMyWorksPresenter
import com.dalmeto.grow.grownote.util.IntentUtils

class CompetitionMyWorksActivity : BaseActivity() {
    private val mPresenter = CompetitionMyWorksPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(
            arrayOf<View>(
                findViewById<TextView>(R.id.competitionMyWorksShareTv),
                findViewById<TextView>(R.id.competitionMyWorksUploadTv)
            )
        )
        setBackEnabled()
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text="我的作品"
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        // The integer is compared with view ids. Any id other than the two registered in
        // initListener falls through with no action.
        when(integer){
            R.id.competitionMyWorksShareTv->{
                mPresenter.bottomPopup()
            }
            R.id.competitionMyWorksUploadTv->{
                IntentUtils.GoActivity(UploadCompetitionWorksActivity::class.java)
            }
        }
    }

    override fun getLayoutID() = R.layout.activity_competition_my_works
}
