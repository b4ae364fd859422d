/*
 * Shows a bottom-anchored share dialog for the enlarged image screen. DialogUtils inflates
 * dialog_guide_pages with dialog_style and passes the dialog and a view helper to a setup lambda.
 * That lambda sizes the window and wires the buttons, and show() is then called on the result.
 * Each share button passes the activity and its dialogImg ImageView to ShareUtil with one
 * SHARE_MEDIA target, then dismisses the dialog.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.ShareUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.student.EnlargeActivity
import com.umeng.socialize.bean.SHARE_MEDIA

class EnlargePresenter(v: EnlargeActivity) : BasePresenter<EnlargeActivity>(v){

    fun bottomPopup(){
        val rId = R.layout.dialog_guide_pages
        val style = R.style.dialog_style
        DialogUtils.createCustomDialog(mView.get() as Context, rId, style) { dialog, viewHelp ->
            val window = dialog?.window
            // Window setup runs only when both the dialog and its window exist, but the buttons
            // below are still wired through the nullable helper either way.
            if (dialog != null && window != null) {
                // Clearing the decor padding and the background lets the MATCH_PARENT width reach
                // both screen edges, while Gravity.BOTTOM pins the wrap-content height to the
                // bottom.
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                window.setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawableResource(android.R.color.transparent)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                window.attributes = lp
            }
            viewHelp?.getTextView(R.id.dialogShareWeChat)?.setOnClickListener {
                // The image comes from the activity's layout, not the dialog's, and the !! makes a
                // missing dialogImg throw rather than share nothing.
                if (mView.get() != null) {
                    ShareUtil.share(mView.get()!! as Activity, mView.get()?.findViewById<ImageView>(R.id.dialogImg)!!, SHARE_MEDIA.WEIXIN)
                }
                // Dismissal happens whether or not the view was still available to share from.
                DialogUtils.dismissDialog(dialog)
            }
            viewHelp?.getTextView(R.id.dialogShareWeChatFriends)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(mView.get()!! as Activity,mView.get()?.findViewById<ImageView>(R.id.dialogImg)!!, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                DialogUtils.dismissDialog(dialog)
            }
            viewHelp?.getTextView(R.id.dialogShareMobileQQ)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(mView.get()!! as Activity,mView.get()?.findViewById<ImageView>(R.id.dialogImg)!!, SHARE_MEDIA.QQ)
                }
                DialogUtils.dismissDialog(dialog)
            }
            viewHelp?.getTextView(R.id.dialogShareEnterpriseWeChat)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(mView.get()!! as Activity,mView.get()?.findViewById<ImageView>(R.id.dialogImg)!!, SHARE_MEDIA.WXWORK)
                }
                DialogUtils.dismissDialog(dialog)
            }
            viewHelp?.getFrameLayoutView(R.id.dialogShareFl)?.background =
                ShapeUtil.getShape(Color.WHITE,floatArrayOf(100.0f,100.0f,100.0f,100.0f,16.0f,16.0f,16.0f,16.0f),0.0f)
            // Hiding shareCardCancel leaves shareCancel as the only cancel control this dialog
            // wires.
            viewHelp?.getTextView(R.id.shareCardCancel)?.visibility = View.GONE
            viewHelp?.getTextView(R.id.shareCancel)?.setOnClickListener {
                DialogUtils.dismissDialog(dialog)
            }
            DialogUtils.dismissDialog(dialog)
            //显示对话框
        }.show()
    }

}
