/*
 * Drives the invite-friends screen, which it reaches through a weak reference to its activity. It
 * loads a paged invitation record from the model, shows the invite code and a scrolling notice,
 * and switches between an empty-state layout and a list. One page counter is advanced by
 * onLoadMore before it reloads through initData, and updateTheList decides between setting up an
 * adapter for the first time and refreshing the existing one. Two bottom-anchored dialogs offer
 * web sharing to three targets and a face-to-face QR code that is drawn locally with ZXing.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.share.api.ShareUtils
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ItemViewUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.view.NoticeTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.InviteFriendsModel
import com.dalmeto.grow.grownote.ui.activity.InviteFriendsActivity
import com.dalmeto.grow.grownote.ui.adapter.InviteFriendsAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Registered as XRecyclerView.LoadingListener so that the list's load-more gesture calls back into
 * this presenter.
 */
class InviteFriendsPresenter(v: InviteFriendsActivity) : BasePresenter<InviteFriendsActivity>(v), XRecyclerView.LoadingListener {
  /**
   * Created on first use, so the model and its reviewList live as long as the presenter and are
   * shared by every page load.
   */
  private val mModel by lazy {
    InviteFriendsModel()
  }

  /**
   * 1-based page index sent to the model. Only onLoadMore changes it, so each load-more asks for
   * the next block of 30.
   */
  private var page = 1
  fun initData() {
    // mView.get()!! throws NullPointerException if the activity is already gone. Later lookups use
    // ?. so they are skipped if the activity has been collected. For example, after two load-mores
    // this call requests page 3 with size 30.
    mModel.getInvitationRecord(mView.get()!!,page, 30, {
      updateTheList()
      mView.get()?.findViewById<TextView>(R.id.inviteFriendsInviteCodeTv)?.text = it.code

      // Configures the notice view in order: roll entries first, then styling, a 3000 ms still
      // time and a 300 ms animation. startAutoScroll comes last so it runs with the list and
      // timings already set.
      if(mView.get()!=null){
        mView.get()?.findViewById<NoticeTextView>(R.id.tv_invite)
            ?.setTextList(it.roll as ArrayList<Any>)
      }
      if(mView.get()!=null){
        mView.get()?.findViewById<NoticeTextView>(R.id.tv_invite)?.setText(12F,5,-0x1)
      }
      if(mView.get()!=null){
        mView.get()?.findViewById<NoticeTextView>(R.id.tv_invite)?.setTextStillTime(3000)
      }
      if(mView.get()!=null){
        mView.get()?.findViewById<NoticeTextView>(R.id.tv_invite)?.setAnimTime(300)

      }
      if(mView.get()!=null){
        mView.get()?.findViewById<NoticeTextView>(R.id.tv_invite)?.startAutoScroll()}

    }, {
      // A toast is shown only when the error carries a localized message.
      if (it.localizedMessage!=null&&it.localizedMessage!=null){
        mView.get()?.showToast(it.localizedMessage)}
        })
  }

  /**
   * Picks the list or the empty-state layout by the size of the model's reviewList.
   */
  private fun updateTheList() {

        if (mModel.reviewList.size>0){
          mView.get()?.findViewById<LinearLayout>(R.id.inviteFriendsLl)?.visibility=View.GONE
          mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.visibility=View.VISIBLE

          // No adapter yet means this is the first non-empty load. It closes pending refresh and
          // load-more states, attaches a vertical LinearLayoutManager and wraps reviewList itself,
          // so later loads only need notifyDataSetChanged. The item callback ignores its
          // arguments.
          if (mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.adapter == null) {
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.loadMoreComplete()

            mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.layoutManager = LinearLayoutManager(mView.get() as Context)
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.adapter = InviteFriendsAdapter(mModel.reviewList,{_, _, _ ->

            })

          } else {
            // Later loads redraw from the same list and end the load-more state so that the next
            // gesture can fire.
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.adapter?.notifyDataSetChanged()
            mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.loadMoreComplete()
          }
        }else{
          mView.get()?.findViewById<LinearLayout>(R.id.inviteFriendsLl)?.visibility=View.VISIBLE
          mView.get()?.findViewById<XRecyclerView>(R.id.rv_invite)?.visibility=View.GONE
        }
        
  }

  override fun onRefresh() {
  }

  override fun onLoadMore() {
    // Advanced before reloading so that initData requests the following page.
    page++
    initData()
  }

  /**
   * 弹出底部邀请框
   */
  fun bottomPopup(){
    // The lambda configures the dialog's window and views; show() then displays the dialog
    // returned by createCustomDialog.
    DialogUtils.createCustomDialog(mView.get() as Context, R.layout.dialog_share, R.style.dialog_style,
        { dialog: Dialog?, utils: ItemViewUtils? ->
          val dialogWindow: Window? = dialog?.window
          if (dialog!=null&&dialogWindow!=null) {
            // Removing decor padding, using MATCH_PARENT width and BOTTOM gravity makes the window
            // span the screen width at the bottom. The transparent background lets the shaped
            // panel set below show its own corners.
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width =  WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
          }
          // Each share button shares the same web page to its own target only while the activity
          // is still held, then closes the dialog either way.
          utils?.getTextView(R.id.shareForWechat)?.setOnClickListener {
            if(mView.get()!=null){
              ShareUtils.getInstance().shareWeb(mView.get()!!,SHARE_MEDIA.WEIXIN,"http://app-download.example/down/index.html")}
            DialogUtils.dismissDialog(dialog)

          }
          utils?.getTextView(R.id.shareForFriends)?.setOnClickListener {
            if(mView.get()!=null){
              ShareUtils.getInstance().shareWeb(mView.get()!!,SHARE_MEDIA.WEIXIN_CIRCLE,"http://app-download.example/down/index.html")}
            DialogUtils.dismissDialog(dialog)
          }
          utils?.getTextView(R.id.shareForQQ)?.setOnClickListener {
            if(mView.get()!=null){

              ShareUtils.getInstance().shareWeb(mView.get()!!,SHARE_MEDIA.QQ,"http://app-download.example/down/index.html")}
            DialogUtils.dismissDialog(dialog)
          }
          utils?.getFrameLayoutView(R.id.shareLl)?.background= (ShapeUtil.getShape(Color.WHITE, floatArrayOf(100F, 100F,100F, 100F, 16F, 16F, 16F, 16F), 0F) as Drawable)
          // This fourth option is hidden, leaving three share targets.
          utils?.getTextView(R.id.shareForLine)?.visibility=View.GONE
          utils?.getTextView(R.id.shareCancel)?.setOnClickListener {
            DialogUtils.dismissDialog(dialog)
          }
          DialogUtils.dismissDialog(dialog)
        }).show()
  }

  /**
   * 面对面邀请
   */
  fun qRCodeForFaceToFaceInvitation(){
    // Uses the same bottom-anchored window setup as bottomPopup, with the QR layout.
    DialogUtils.createCustomDialog(mView.get() as Context, R.layout.dialog_teacher_qr_code, R.style.dialog_style,
        { dialog: Dialog?, utils: ItemViewUtils? ->
          val dialogWindow: Window? = dialog?.window
          if (dialog!=null&&dialogWindow!=null) {
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width =  WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
          }
          // The image is square, each side being the dp_96 dimension in pixels. If encoding fails,
          // generateBitmap returns null and null is passed on. resources!! throws if the activity
          // is gone.
          utils?.getImageView(R.id.dialogTeacherQrCodeImg)?.setImageBitmap(generateBitmap("http://app-download.example/down/index.html",mView.get()?.resources!!.getDimensionPixelOffset(R.dimen.dp_96),mView.get()?.resources!!.getDimensionPixelOffset(R.dimen.dp_96)))
          // utils!! throws if the helper is null, unlike the ?. calls used in bottomPopup.
          utils!!.getTextView(R.id.dialogTitleTv).text="面对面邀请-扫码下载秒笔智联"
          utils.getFrameLayoutView(R.id.shareLl)?.background= (ShapeUtil.getShape(Color.WHITE, floatArrayOf(100F, 100F,100F, 100F, 16F, 16F, 16F, 16F), 0F) as Drawable)

          utils.getImageButtonView(R.id.changePhotoCancel)?.setOnClickListener {
            DialogUtils.dismissDialog(dialog)
          }
          DialogUtils.dismissDialog(dialog)
        }).show()
  }

  /**
   * 生成二维码图片
   */
  private fun generateBitmap(content: String, width: Int, height: Int): Bitmap? {
    val qrCodeWriter = QRCodeWriter()
    val encodeHintTypeStringHashMap = HashMap<EncodeHintType, Any>()
    // The UTF-8 hint makes non-ASCII content encode as UTF-8 bytes.
    encodeHintTypeStringHashMap[EncodeHintType.CHARACTER_SET] = "utf-8"
    try {
      val encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, encodeHintTypeStringHashMap)
      // Row-major buffer: the module at column j, row i goes to i*width+j. For example, with width
      // 200, row 2 and column 5 give index 405.
      val pixels = IntArray(width * height)
      for (i in 0 until height) {
        for (j in 0 until width) {
          if (encode.get(j, i)) {
            // Set modules get 0; clear ones get -1, which is all bits set and opaque white as
            // ARGB.
            pixels[i * width + j] = 0x00000000
          } else {
            pixels[i * width + j] = -1
          }
        }
      }
      // Stride equals width because rows are packed with no gap.
      return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
    } catch (e: WriterException) {
      e.printStackTrace()
    }
    return null
  }
}
