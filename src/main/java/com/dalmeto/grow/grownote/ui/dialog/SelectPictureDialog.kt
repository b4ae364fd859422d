/*
 * Bottom sheet that offers two ways to get a picture. Tapping the album row calls
 * Utils.openSystemAlbum with 233, and tapping the camera row calls Utils.openSystemCamera with 222
 * and the stored camera path; either tap then dismisses the dialog. The caller must use the
 * two-argument constructor so that activity is set, and should call updateCameraPath before the
 * user can tap the camera row.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogSelectPictureBinding

class SelectPictureDialog : BaseDialog<DialogSelectPictureBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, activity: Activity) : this(context) {
        this.activity = activity
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_select_picture
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    /**
     * Only the two-argument constructor assigns this field. If the dialog is built with the
     * one-argument constructor, this lateinit is never set, so any album or camera tap throws.
     */
    private lateinit var activity: Activity

    private var cameraPath = ""

    fun updateCameraPath(cameraPath: String) {
        this.cameraPath = cameraPath
    }

    override fun initData() {
        dialogDataBinding.llBg.setBackground(
            ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 0f, 0f),
                0f
            )
        )
    }

    override fun initListener() {
        dialogDataBinding.tvAlbum.setOnClickListener(this)
        dialogDataBinding.tvCamera.setOnClickListener(this)
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_album -> {
                Utils.openSystemAlbum(activity, 233)
            }
            R.id.tv_camera -> {
                Utils.openSystemCamera(
                    activity,
                    222, cameraPath
                )
            }
        }
        dismiss()
    }
}
