/*
 * Shows a full-width handwriting replay over a background image that is scaled to the screen
 * width. A BLE pen drawing view of the same size sits on top of the image. Callers set img,
 * backImg and playBackList. If img is empty, initData falls back to the value cached under
 * "comments_img". loadImg first fetches the image as a bitmap only to measure it, then sizes both
 * views and loads the visible images. Replay hides the static image and feeds each stroke batch to
 * the drawing view. dismiss stops the replay and restores the image, so the next show starts from
 * the picture.
 */
package com.dalmeto.grow.grownote.ui.dialog

import com.dalmeto.grow.grownote.util.HtmlService
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.ACache
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogDemonstrateBinding
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.util.LogUtil

class DemonstrateDialog(context: Context) :
    BaseDialog<DialogDemonstrateBinding>(context) {
    override fun getLayoutID(): Int {
        return R.layout.dialog_demonstrate
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        //设置窗口背景色透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置窗口背景色的透明程度，1为不透明，0为全透明
        window?.attributes?.dimAmount = 0.0f
        window?.decorView?.setPadding(0, 0, 0, 0);
        //窗口宽度设置为全屏
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        //窗口高度设置为内容自适应
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = window?.attributes
    }

    override fun initListener() {
        dialogDataBinding.ibCancel.setOnClickListener(this)
        dialogDataBinding.ibReplay.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding.bleView.setPlayBackTime(25)
        if (img.isEmpty()) {
            // The elvis operator keeps img non-null when the cache has no entry, leaving it empty.
            img = ACache.get(context).getAsString("comments_img") ?: ""
        }
        LogUtil.logE("Dialog", "-------------img = $img")
        loadImg()
    }

    /**
     * Stroke batches, passed one inner list per continueWrite call. It must be assigned before
     * show, which reads it.
     */
    lateinit var playBackList: List<List<BleWriteInfo>>
    /**
     * Image path appended to the media base URL in loadImg.
     */
    var img = ""
    /**
     * Optional second image; it is loaded into ivBack only when non-empty.
     */
    var backImg = ""

    private fun loadImg() {
        Glide.with(context).asBitmap().load(HtmlService.url("http://media.notes-cdn.example/${img}"))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val layoutParams = dialogDataBinding.ivBg.layoutParams
                    layoutParams.width =
                        Utils.getScreenWidth(context)
                    // Keeps the bitmap's aspect ratio at screen width using integer division: an
                    // 800x600 bitmap on a 1080-pixel-wide screen gives 1080*600/800 = 810 pixels
                    // high.
                    layoutParams.height = (layoutParams.width * resource.height) / resource.width
                    dialogDataBinding.ivBg.layoutParams = layoutParams
                    // The drawing view gets the same layout params object, so the strokes line up
                    // with the image beneath.
                    dialogDataBinding.bleView.layoutParams = layoutParams
                    dialogDataBinding.bleView.setViewHeight(layoutParams.height)
                    GlideUtils.loadImage(context, dialogDataBinding.ivBg, img, false)
                    if (backImg.isNotEmpty()) {
                        GlideUtils.loadImage(context, dialogDataBinding.ivBack, backImg, false)
                    }
                }
            })
    }

    override fun show() {
        super.show()
        // The image is loaded again on each show, but only when there are strokes to replay.
        if (playBackList.isNotEmpty()) {
            loadImg()
        }
    }

    /**
     * 重新播放
     */
    private fun playBack() {
        dialogDataBinding.bleView.setStrokeSize(1)
        // The static image is hidden so that only the replayed strokes are visible.
        dialogDataBinding.ivBg.visibility = View.GONE
        dialogDataBinding.bleView.visibility = View.VISIBLE
        playBackList.let {
            // Batches are fed in list order, so strokes replay in the order they were recorded.
            for (list in it) {
                dialogDataBinding.bleView.continueWrite(list, true)
            }
        }
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.ib_cancel -> {
                dismiss()
            }
            R.id.ib_replay -> {
                // Any running replay is cancelled first so that the new replay does not overlap
                // it.
                dialogDataBinding.bleView.cancelPlayBack()
                playBack()
            }
        }
    }

    override fun dismiss() {
        if (dialogDataBinding != null && dialogDataBinding.bleView != null) {
            // Resets the views to the picture state, so a reopened dialog shows the static image
            // until replay is tapped.
            dialogDataBinding.bleView.cancelPlayBack()
            dialogDataBinding.bleView.visibility = View.GONE
            dialogDataBinding.ivBg.visibility = View.VISIBLE
        }
        super.dismiss()
    }
}
