/*
 * Shows the invite-friends screen. Two card views route clicks to the presenter, one to the
 * face-to-face QR code and one to the bottom popup. The presenter loads the data, while the
 * activity sets the title and gives the notice view a background shape from ShapeUtil. That notice
 * view's scrolling is stopped on pause, and the view is removed on destroy, so it does not outlive
 * the screen.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.view.NoticeTextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.InviteFriendsPresenter
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 *  类描述: 邀请好友页面 <br>
 */
class InviteFriendsActivity : BaseActivity() {
    private val mPresenter = InviteFriendsPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_invite_friends
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(
            findViewById<CardView>(R.id.inviteFriendsTheInvitationCv),
            findViewById<CardView>(R.id.inviteFriendsLinkCv)
        )
        setBackEnabled()
        // Pull-to-refresh is turned off on the list, and the ?. skips this if the layout has no
        // rv_invite view.
        findViewById<XRecyclerView>(R.id.rv_invite)?.setPullRefreshEnabled(false)
    }

    override fun initData() {
        getMPresenter().initData()
        // The title TextView is looked up inside the included titleBar view, so only that bar's
        // titleTv gets the text.
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text = getString(R.string.invitation_friends)
        //背景色
        val shape = ShapeUtil.getShape(
            Color.parseColor("#55000000"),
            null,
            100f
        )
        findViewById<NoticeTextView>(R.id.tv_invite).background = shape
    }

    override fun onSubClick(v: View, integer: Int?) {
        // integer is the clicked view's id, and any id not listed here, including null, is
        // ignored.
        when (integer) {
            R.id.inviteFriendsTheInvitationCv -> {
                getMPresenter().qRCodeForFaceToFaceInvitation()
            }
            R.id.inviteFriendsLinkCv -> {
                getMPresenter().bottomPopup()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<NoticeTextView>(R.id.tv_invite)?.stopAutoScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<NoticeTextView>(R.id.tv_invite)?.remove()
    }
}
