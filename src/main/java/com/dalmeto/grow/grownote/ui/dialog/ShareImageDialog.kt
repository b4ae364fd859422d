/*
 * Bottom sheet that shares one bitmap to a chosen social target through ShareUtils, or reports a
 * tap on the works row through TipsCheckListener. The caller builds the dialog with an activity, a
 * context and a listener, then must call setImagePath before any share row can be tapped. Each tap
 * runs at most one branch and then dismisses the sheet.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.example.utilsmodule.share.api.ShareUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogInvitationStudentsBinding
import com.dalmeto.grow.grownote.interfaces.listener.TipsCheckListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 邀请学生
 */
class ShareImageDialog(val activity: Activity, context: Context, val listener: TipsCheckListener) :
    BaseDialog<DialogInvitationStudentsBinding>(context) {
    /**
     * This lateinit has no default, and the share branches read it directly. A share tap before
     * setImagePath therefore throws UninitializedPropertyAccessException.
     */
    private lateinit var imageBitmap: Bitmap

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_invitation_students
    }

    override fun initData() {
        dialogDataBinding.llBg.setBackground(
            ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(100f, 100f, 100f, 100f, 0f, 0f, 0f, 0f),
                0f
            )
        )
    }

    override fun initListener() {
        dialogDataBinding.tvCancel.setOnClickListener(this)
        dialogDataBinding.tvWechat.setOnClickListener(this)
        dialogDataBinding.tvMoments.setOnClickListener(this)
        dialogDataBinding.tvQq.setOnClickListener(this)
        dialogDataBinding.tvEwechat.setOnClickListener(this)
        dialogDataBinding.tvNail.setOnClickListener(this)
        dialogDataBinding.tvWorks.setOnClickListener(this)
    }

    fun setImagePath(bitmap: Bitmap) {
        this.imageBitmap = bitmap
    }

    /**
     * Four rows map to the SHARE_MEDIA values WEIXIN, WEIXIN_CIRCLE, QQ and WXWORK, and all of
     * them share the same activity and bitmap. Registered rows with no branch, such as cancel,
     * only dismiss.
     */
    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_wechat -> {//微信聊天
                ShareUtils.getInstance().shareImage(activity, imageBitmap, SHARE_MEDIA.WEIXIN)
            }
            R.id.tv_moments -> {//微信朋友圈
                ShareUtils.getInstance().shareImage(activity, imageBitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            R.id.tv_qq -> {//QQ
                ShareUtils.getInstance().shareImage(activity, imageBitmap, SHARE_MEDIA.QQ)
            }
            R.id.tv_ewechat -> {//企业微信
                ShareUtils.getInstance().shareImage(activity, imageBitmap, SHARE_MEDIA.WXWORK)
            }
            R.id.tv_works -> {//作品
                // Always passes true, and no other row calls the listener, so it never receives
                // false from this dialog.
                listener.onCheckClick(true)
            }

        }
        dismiss()
    }
}
