/*
 * Shows two kinds of toast: a full-screen layout with a bitmap background and a message, and a
 * short text toast centred on the screen. Both are stateless helpers on the companion object, and
 * each call builds a new toast from the given context.
 */
package com.dalmeto.grow.grownote.util

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalmeto.grow.grownote.R
import com.example.utilsmodule.util.Utils

class ToastUtils {

    companion object {
        fun showFinishToast(context: Context, msg: String) {
            var view = LayoutInflater.from(context).inflate(R.layout.toast_finish_tips, null, false)
            val layoutParams = view.findViewById<ImageView>(R.id.bg).layoutParams
            layoutParams.let {
                // The background is 357/375 of the screen width, and its height keeps a 357:361
                // ratio; with integer arithmetic a 1080-pixel screen gives 1028 by 1039.
                it.width = Utils.getScreenWidth(context) * 357 / 375
                it.height = it.width * 361 / 357
            }

            // Glide decodes the bitmap asynchronously, so the toast may already be showing when
            // the callback sets the image on the same inflated view.
            Glide.with(context).asBitmap()
                .load(R.mipmap.finish_toast_bg)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        view.findViewById<ImageView>(R.id.bg).setImageBitmap(resource)
                    }

                })

            view.findViewById<TextView>(R.id.tv_toast).text = msg

            val toast = Toast(context)
            toast.view = view

            toast.view?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // FILL gravity with zero offsets stretches the toast over the whole screen, together
            // with the full-screen layout flag set above.
            toast.setGravity(Gravity.FILL, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }

        fun showCommentToast(context: Context, msg: String) {
            // A plain text hint centred on the screen, without the full-screen finish background.
            val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
