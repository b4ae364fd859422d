/*
 * Upload screen for competition works. A tap on the image view opens a popup window anchored to
 * that view, and a tap on the upload label starts the upload, both through
 * UploadCompetitionWorksPresenter. The screen forwards activity results, resume and destroy to the
 * presenter before running its own framework handling for each.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.UploadCompetitionWorksPresenter
import kotlinx.android.synthetic.main.activity_upload_competition_works.*

class UploadCompetitionWorksActivity : BaseActivity() {

    private val mPresenter = UploadCompetitionWorksPresenter(this)

    override fun getMPresenter(): UploadCompetitionWorksPresenter {
        return mPresenter
    }


    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            // The tapped view is passed on as the popup's anchor.
            R.id.uploadCompetitionWorksImg -> mPresenter.initPopWindow(v!!)
            R.id.uploadCompetitionWorksUploadTv -> mPresenter.uploadWork()
        }
    }

    override fun initListener() {
        val arrayOf = arrayOf(
            uploadCompetitionWorksImg,
            uploadCompetitionWorksUploadTv
        )
        setClickListener(arrayOf)
        setBackEnabled()
        titleBar.findViewById<TextView>(R.id.titleTv).text = "上传作品"
        mPresenter.initListener()
    }

    override fun initData() {
        mPresenter.initData()
    }

    // Passes the result (likely from a picker started by the popup) to the presenter first, which
    // then runs super.onActivityResult.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPresenter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        mPresenter.onResume()
        super.onResume()
    }

    // The presenter is cleaned up before the activity's own teardown.
    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutID(): Int = R.layout.activity_upload_competition_works
}
