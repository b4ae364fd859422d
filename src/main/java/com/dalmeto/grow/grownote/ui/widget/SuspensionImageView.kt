/*
 * Shows a picture from a path in a floating overlay window above other apps, which can be dragged
 * with one finger, resized by pinching with two, and closed with a corner button. show sets up the
 * window parameters once and removes any earlier overlay. It then builds a FrameLayout holding the
 * image and the close button, attaches it to the WindowManager, and lets Glide fill in the bitmap
 * later. The touch listener and updateWindowSize share wmParams and
 * viewStartWidth/viewStartHeight, so each pinch resizes relative to the size saved at the last
 * finger lift or image load. onPause and onResume only toggle visibility, while destroy or the
 * close button detach the window.
 */
package com.dalmeto.grow.grownote.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import kotlin.math.sqrt

class SuspensionImageView : View.OnClickListener {

    private var suspensionView: FrameLayout? = null

    private var screenWidth = 0
    private var screenHeight = 0

    private var mWindowManager: WindowManager? = null

    /**
     * Shared window params: dragging moves x/y, updateWindowSize sets width/height, and every
     * updateViewLayout call passes this same object.
     */
    private val wmParams: WindowManager.LayoutParams by lazy { WindowManager.LayoutParams() }

    private val TAG = "SuspensionVideoView"

    fun show(context: Context, path: String) {

        screenWidth = Utils.getScreenWidth(context)
        screenHeight = Utils.getScreenHeight(context)
        // Type and flags are set only on the first call; later calls reuse them and remove the
        // overlay left by the previous show instead.
        if (mWindowManager == null) {
            mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wmParams.apply {
                this.width = WindowManager.LayoutParams.WRAP_CONTENT
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                format = PixelFormat.TRANSPARENT
                // NOT_TOUCH_MODAL lets touches outside the overlay reach what is behind it, and
                // NOT_FOCUSABLE keeps it from taking key input.
                flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        } else {
            destroy()
        }
        suspensionView = FrameLayout(context)
        suspensionView!!.setOnTouchListener(object : View.OnTouchListener {
            /**
             * 屏幕上手指的数量,如果超过2个，就不处理，因为需要缩放
             */
            var pointNum = 0

            /**
             * 存储图片摸上喊原坐标
             */
            var lastX = 0

            /**
             * 存储图片摸上喊原坐标
             */
            var lastY = 0

            /**
             * 存储两只手指摸上时的距离
             */
            var oldDist = 0.0
            var moveDist = 0.0

            /**
             * 手指落下的点
             */
            var downX = 0
            var downY = 0

            /**
             * 存储窗口原坐标
             */
            var paramX = 0
            var paramY = 0
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                // Masking drops the pointer-index bits so second-finger events match the
                // ACTION_POINTER_* cases.
                when (event!!.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> { // 第一个点被按下
                        // Raw coordinates are screen-based, so the drag delta is not affected by
                        // the window moving under the finger.
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        paramX = wmParams.x
                        paramY = wmParams.y
                        pointNum = 1
                        downX = event.x.toInt()
                        downY = event.y.toInt()
                    }
                    MotionEvent.ACTION_POINTER_UP -> { // 非主要的手指抬起。
                        pointNum--
                    }
                    // The finger spacing when the second finger lands is the baseline that pinch
                    // scaling compares against.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // 非主要的手指按下
                        oldDist = spacing(event)
                        ++pointNum
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // One finger drags the window, e.g. start (100, 200) plus a move of (+30,
                        // -50) puts it at (130, 150).
                        if (pointNum == 1) {
                            val dx: Int =
                                    event.rawX.toInt() - lastX
                            val dy: Int =
                                    event.rawY.toInt() - lastY
                            wmParams.x = paramX + dx
                            wmParams.y = paramY + dy
                            // 更新悬浮球控件位置
                            mWindowManager?.updateViewLayout(
                                    suspensionView,
                                    wmParams
                            )
                        } else if (pointNum == 2) {
                            // With scaleX 1.0, viewStartWidth 300, oldDist 100 and moveDist 160,
                            // scale is 1.2 and the width becomes 360, with the height scaled
                            // alike.
                            moveDist = spacing(event)
                            val scale: Double =
                                    suspensionView!!.scaleX + (moveDist - oldDist) / viewStartWidth
                            val newWidth = (viewStartWidth * scale).toInt()
                            val newHeight = (viewStartHeight * scale).toInt()
                            // A size at or beyond the screen, or at or below a tenth of it, on
                            // either axis is ignored.
                            if (newWidth < screenWidth && newHeight < screenHeight &&
                                    newWidth > screenWidth / 10 &&
                                    newHeight > screenHeight / 10
                            ) {
                                updateWindowSize(
                                        newWidth,
                                        newHeight
                                )
                            }
                        }
                    }
                    // Saving the size here makes the next pinch start from where this gesture
                    // ended.
                    MotionEvent.ACTION_UP -> {
                        pointNum = 0
                        downX = 0
                        downY = 0
                        viewStartWidth = wmParams.width
                        viewStartHeight = wmParams.height
                    }
                }
                return true
            }
        })
        val imageView = ImageView(context)
        val cancelView = ImageView(context)
        cancelView.apply {
            setImageResource(R.mipmap.icon_suspension_cancel)
            setOnClickListener(this@SuspensionImageView)
        }

        suspensionView?.addView(imageView)
        suspensionView?.addView(cancelView)
        // The cast depends on addView having given the button FrameLayout's default params, so it
        // must come after addView.
        val params: FrameLayout.LayoutParams = cancelView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.RIGHT
        params.apply {
            width = context.resources.getDimensionPixelOffset(R.dimen.dp_30)
            height = context.resources.getDimensionPixelOffset(R.dimen.dp_30)
        }
        // The bitmap usually arrives after the window is added below, so the window wraps its
        // content until the callback resizes it.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        imageView.setImageBitmap(resource)
                        // Starts at a third of the bitmap size, e.g. 1200x900 becomes 400x300,
                        // then saves that as the pinch baseline.
                        updateWindowSize(resource.width / 3, resource.height / 3)
                        viewStartWidth = wmParams.width
                        viewStartHeight = wmParams.height
                    }

                })
        mWindowManager?.addView(suspensionView, wmParams)
    }

    /**
     * Window size at the last image load or finger lift, used as the reference for pinch scaling.
     */
    internal var viewStartWidth = 0
    internal var viewStartHeight = 0
    /**
     * Keeps the aspect ratio: on a 1080x1920 screen, 2400x1200 is too wide and becomes 360x180,
     * and 900x3000 is too tall and becomes 384x1280; sizes within the screen pass through
     * unchanged.
     */
    internal fun updateWindowSize(width: Int, height: Int) {
        var w = width
        var h = height
        if (width > screenWidth || height > screenHeight) {
            if (width > screenWidth) {
                w = screenWidth / 3
                h = w * height / width
            }
            if (h > screenHeight) {
                h = screenHeight / 3 * 2
                w = h * width / height
            }
        }
        wmParams.width = w
        wmParams.height = h
        // Before addView, and once removed, only the params are updated.
        if (suspensionView?.parent != null) {
            mWindowManager?.updateViewLayout(
                    suspensionView,
                    wmParams
            )
        }
    }

    /**
     * Hides the overlay rather than removing it, and only once show has created the WindowManager.
     */
    fun onPause() {
        if (mWindowManager != null) {
            suspensionView?.visibility = View.GONE
        }
    }

    fun onResume() {
        if (mWindowManager != null) {
            suspensionView?.visibility = View.VISIBLE
        }
    }

    /**
     * 两个手指之间的距离
     */
    private fun spacing(event: MotionEvent): Double {
        // Only exactly two pointers give a distance; any other count returns 0.0.
        if (event.pointerCount == 2) {
            val x = event.getX(0) - event.getX(1)
            val y = event.getY(0) - event.getY(1)
            val dx = x.toDouble()
            return sqrt(dx * dx + y * y)
        }
        return 0.0
    }

    /**
     * Registered only on the close button, so tapping it tears the overlay down.
     */
    override fun onClick(v: View?) {
        destroy()
    }

    /**
     * removeView runs only while the container is attached (has a window token), so repeat calls,
     * or calls before addView, skip it; the reference is kept.
     */
    fun destroy() {
        val videoView = suspensionView
        if (videoView != null) {
            videoView.removeAllViews()
            if (mWindowManager != null) {
                if (videoView.windowToken != null) {
                    mWindowManager!!.removeView(videoView)
                }
            }
        }

    }

}
