/*
 * Presenter for the screen that shows the student's own competition work and shares it. initData
 * asks AllWorksModel for entries and fills the avatar, upload time, name and work image from the
 * first one; with no entries it closes the screen, and on an error it toasts the message.
 * bottomPopup opens a bottom share sheet whose two WeChat buttons call share, which turns the
 * displayed work image into a bitmap and passes it to ShareUtils. Every step reads the activity
 * through mView.get() and is skipped or does nothing when that returns null.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.share.api.ShareUtils
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.fragment.student.AllWorksModel
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.activity.student.CompetitionMyWorksActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class CompetitionMyWorksPresenter(v: CompetitionMyWorksActivity) : BasePresenter<CompetitionMyWorksActivity>(v) {

    /**
     * Built lazily, so the model exists only once initData or another member first uses it.
     */
    private val mModel: AllWorksModel by lazy { AllWorksModel() }

    fun initListener() {

    }

    fun initData() {
        // Only element 0 of the returned list is ever read, so any further entries are ignored.
        mModel.getEntries(mView.get()!!, 1, 1, {
            if (it.size > 0) {
                GlideUtils.loadCircleImage(
                    mView.get(),
                    mView.get()?.findViewById<ImageView>(R.id.competitionMyWorksAvatarIv),
                    it[0].headimgurl,
                    false
                )
                mView.get()?.findViewById<TextView>(R.id.competitionMyWorksTimeTv)?.setText(it[0].upload_time)
                mView.get()?.findViewById<TextView>(R.id.competitionMyWorksNameTv)?.setText(it[0].realname)
                GlideUtils.loadImage(mView.get(), mView.get()?.findViewById<ImageView>(R.id.competitionMyWorksImg), it[0].imgpath, true)
                GlideUtils.loadCircleImage(mView.get(), mView.get()?.findViewById<ImageView>(R.id.competitionMyWorksAvatarIv), it[0].headimgurl, false)
            } else {
                // An empty result means nothing has been uploaded yet, so the screen finishes and
                // then shows a toast asking the user to upload first.
                mView.get()?.finish()
                mView.get()?.showToast("暂未上传作品，请先去上传作品吧")
            }
        }, {
            //未绑定微信！
            if (it.localizedMessage == "未绑定微信！") {
                // Runs only when the error message equals that exact text. It hides the upload
                // frame and the second upload layout, shows the first upload layout and opens
                // PersonalInformationActivity.
                mView.get()?.findViewById<FrameLayout>(R.id.competitionMyWorksUploadFl)?.visibility = View.GONE
                mView.get()?.findViewById<LinearLayout>(R.id.competitionMyWorksUploadLlTwo)?.visibility = View.GONE
                mView.get()?.findViewById<LinearLayout>(R.id.competitionMyWorksUploadLl)?.visibility = View.VISIBLE
                IntentUtils.GoActivity(PersonalInformationActivity::class.java)
            }
            // Any non-null error message is shown as a toast, including the one handled just
            // above.
            if (it.localizedMessage != null) {
                mView.get()?.showToast(it.localizedMessage)
            }
        })
    }

    /**
     * 底部弹出框
     */
    fun bottomPopup() {
        DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_guide_pages, R.style.dialog_style) { dialog, item ->
            val window = dialog?.window
            if (dialog != null && window != null) {
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width,
                // wraps its content height and sits at the bottom on a transparent background.
                window.setLayout(-1, -2)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                lp.height = -2
                lp.width = -1
                lp.gravity = Gravity.BOTTOM
                window.attributes = lp
            }
            // The collect option is hidden, so its click handler below cannot be reached from the
            // sheet.
            item?.getTextView(R.id.enshrine)?.visibility = View.GONE
            item?.getTextView(R.id.dialogTitleTv)?.setText("分享到")
            item?.getFrameLayoutView(R.id.bottomFl)?.background = ShapeUtil.getShape(Color.WHITE, floatArrayOf(100F, 100F, 100F, 100F, 16F, 16F, 16F, 16F), 0F) as Drawable
            //微信好友
            item?.getTextView(R.id.wechat)?.setOnClickListener {
                share(SHARE_MEDIA.WEIXIN)
                DialogUtils.dismissDialog(dialog)
            }
            //朋友圈
            item?.getTextView(R.id.wechatMoment)?.setOnClickListener {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
                DialogUtils.dismissDialog(dialog)
            }
            //收藏
            item?.getTextView(R.id.enshrine)?.setOnClickListener {
                DialogUtils.dismissDialog(dialog)
            }
            //取消
            item?.getTextView(R.id.shareCancel)?.setOnClickListener {
                DialogUtils.dismissDialog(dialog)
            }
            DialogUtils.dismissDialog(dialog)
        }?.show()
    }

    fun share(type: SHARE_MEDIA) {
        // With no activity left, the call does nothing.
        if (mView.get() != null)
            if (ShareUtils.getInstance().isInstallApp()) {
                // The bitmap is taken from the work ImageView at the moment of sharing, so the
                // shared image is whatever is currently displayed there.
                ShareUtils.getInstance().shareImage(
                    mView.get(),
                    BitmapUtil.viewConversionBitmap(mView.get()?.findViewById<ImageView>(R.id.competitionMyWorksImg), false),
                    type
                )
            } else {
                mView.get()?.showToast("请前往应用商店下载微信")
            }
    }
}
