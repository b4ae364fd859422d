/*
 * Shows a bottom sheet of share targets that sends a class invitation text through ShareUtils to
 * WeChat, WeChat Moments, QQ or WeChat Work. setClassId has to run before a target is tapped,
 * because shareMsg starts empty and the text is built only there. Every tap dismisses the dialog
 * after any share call, including cancel and tvNail, which have no branch of their own.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.share.api.ShareUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogInvitationStudentsBinding
import com.umeng.socialize.bean.SHARE_MEDIA

class InvitationStudentsDialog(val activity: Activity, context: Context) :
    BaseDialog<DialogInvitationStudentsBinding>(context) {
    private var shareMsg: String = ""

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_invitation_students
    }

    override fun initListener() {
        dialogDataBinding?.tvCancel?.setOnClickListener(this)
        dialogDataBinding?.tvWechat?.setOnClickListener(this)
        dialogDataBinding?.tvMoments?.setOnClickListener(this)
        dialogDataBinding?.tvQq?.setOnClickListener(this)
        dialogDataBinding?.tvEwechat?.setOnClickListener(this)
        dialogDataBinding?.tvNail?.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding?.llBg?.background =
            ShapeUtil.getShape(Color.WHITE, floatArrayOf(100f, 100f, 100f, 100f, 0f, 0f, 0f, 0f), 0f)
    }

    fun setClassId(id: String) {
        // The id sits between the *# and #* markers at the end of the text. Calling this again
        // replaces the whole message.
        shareMsg = "我在妙笔智联创建了班级，请大家加入。复制该段文字后打开APP，加入我的班级！*#${id}#*"
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            // Each branch passes the Activity and its own platform constant, and all of them send
            // the same shareMsg.
            R.id.tv_wechat -> ShareUtils.getInstance()
                .shareText(activity, SHARE_MEDIA.WEIXIN, shareMsg)

            R.id.tv_moments -> ShareUtils.getInstance()
                .shareText(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareMsg)

            R.id.tv_qq -> ShareUtils.getInstance()
                .shareText(activity, SHARE_MEDIA.QQ, shareMsg)

            R.id.tv_ewechat -> ShareUtils.getInstance()
                .shareText(activity, SHARE_MEDIA.WXWORK, shareMsg)
        }
        dismiss()
    }
}
