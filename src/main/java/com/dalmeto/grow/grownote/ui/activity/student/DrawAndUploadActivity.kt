/*
 * Hosts the drawing-and-upload screen for a Bluetooth pen and keeps the title-bar icon in step
 * with the pen's connection state. The icon is refreshed on every resume and whenever a
 * BlePenConnectEvent with state 1 arrives on the main thread. The shared
 * GrowNoteApplication.currentDrawTag is set for one role in initData and reset to 0 in onDestroy.
 * DrawAndUploadPresenter handles clicks and loading and fetches the book again on each resume.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import android.widget.ImageButton
import com.example.utilsmodule.bean.event.BlePenConnectEvent
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.DrawAndUploadContract
import com.dalmeto.grow.grownote.presenter.activity.student.DrawAndUploadPresenter
import com.torvanor.blepensdk.MCSDKManagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawAndUploadActivity : BaseActivity(), DrawAndUploadContract {
    private val mPresenter = DrawAndUploadPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(
            arrayOf<View>(
                findViewById<ImageButton>(R.id.ib_back),
                findViewById<ImageButton>(R.id.tv_right)
            )
        )
        mPresenter.initListener()
    }

    override fun initData() {

        // Only a user whose role_type is 47 changes the tag. Other users leave whatever value it
        // already holds, and a null user counts as not matching.
        if (Utils.getUser(this)?.role_type == 47) {
            GrowNoteApplication.currentDrawTag = 4
        }

        mPresenter.initData()

    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
    }

    override fun getLayoutID() = R.layout.activity_draw_and_upload

    override fun onResume() {
        updateLinkState()
        mPresenter.getBook()
        super.onResume()
    }

    fun updateLinkState() {
        if (MCSDKManagerHelper.getInstance().isConnect) {
            findViewById<ImageButton?>(R.id.tv_right)?.setImageResource(R.mipmap.ic_connect)
        } else {
            findViewById<ImageButton?>(R.id.tv_right)?.setImageResource(R.mipmap.ic_not_connected)
        }
    }

    /**
     * Other event states are ignored, so such an event leaves the icon unchanged until the next
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: BlePenConnectEvent) {
        if (event.state == 1) {
            updateLinkState()
        }
    }

    override fun onDestroy() {
        GrowNoteApplication.currentDrawTag = 0
        super.onDestroy()
    }
}
