/*
 * Shows the list of drawings for upload, with a title-bar button that reports a pen connection or
 * starts one. The XRecyclerView's refresh and load-more go to DrawAndUploadListPresenter as its
 * loading listener. initData fetches the data through getDrawData, and onResume resets the connect
 * icon each time the screen comes back.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.DrawAndUploadListContract
import com.dalmeto.grow.grownote.presenter.activity.student.DrawAndUploadListPresenter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.MCSDKManagerHelper

class DrawAndUploadListActivity : BaseActivity(), DrawAndUploadListContract {

    override fun initListener() {
        setClickListener(arrayOf<View>(findViewById<ImageButton>(R.id.titleRightIv)))
        setBackEnabled()
        findViewById<XRecyclerView?>(R.id.drawAndUploadListXr)?.setLoadingListener(mPresenter)
    }

    override fun initData() {
        // For role_type 47 the title text changes and the connect button is hidden. A null user
        // gets the other title and a visible button.
        findViewById<TextView?>(R.id.titleTv)?.text =
            if (Utils.getUser(this)?.role_type == 47) "书写投屏" else "绘写上传"

        findViewById<ImageButton?>(R.id.titleRightIv)?.visibility =
            if (Utils.getUser(this)?.role_type == 47) View.GONE else View.VISIBLE

        // Sets the disconnected icon as a default; onResume also sets the icon from the live
        // connection state.
        findViewById<ImageButton?>(R.id.titleRightIv)?.setImageResource(R.mipmap.ic_not_connected)


        mPresenter.getDrawData()
    }


    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.titleRightIv -> {
                // When the pen is already connected, this only confirms with a toast and updates
                // the icon. Otherwise it opens BindBlePenActivity, and the icon is updated when
                // onResume runs on return.
                if (MCSDKManagerHelper.getInstance().isConnect) {
                    showToast("您已连接蓝牙笔")
                    findViewById<ImageButton?>(R.id.titleRightIv)?.setImageResource(R.mipmap.ic_connect)
                } else {
                    IntentUtils.GoActivity(BindBlePenActivity::class.java)
                }
            }
        }
    }

    override fun onResume() {
        if (MCSDKManagerHelper.getInstance().isConnect) {
            findViewById<ImageButton?>(R.id.titleRightIv)?.setImageResource(R.mipmap.ic_connect)
        } else {
            findViewById<ImageButton?>(R.id.titleRightIv)?.setImageResource(R.mipmap.ic_not_connected)
        }
        super.onResume()
    }

    override fun getLayoutID() = R.layout.activity_draw_and_upload_list
    private val mPresenter = DrawAndUploadListPresenter(this)
    override fun getMPresenter() = mPresenter
}
