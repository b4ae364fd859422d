/*
 * Teacher-side bottom sheet with four choices: album, camera, drawing and cancel. Album and camera
 * taps call the same Utils helpers with 233 and 222, as the student picker does. The drawing tap
 * starts DrawAndUploadActivity with the bundle given to the constructor, and every tap ends with
 * dismiss(). The three-argument constructor is the only one that fills both lateinit fields these
 * branches read.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogTeacherSelectPictureBinding
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class SelectPictureTeacherDetailsDialog : BaseDialog<DialogTeacherSelectPictureBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, activity: Activity, bundle: Bundle) : this(context) {
        this.activity = activity
        this.editBundle = bundle
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_teacher_select_picture
    }

    /**
     * Passed unchanged to DrawAndUploadActivity through IntentUtils.GoActivityBundle. Only the
     * three-argument constructor assigns it, so the drawing option throws if the dialog was built
     * with just a context.
     */
    private lateinit var editBundle: Bundle


    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    private lateinit var activity: Activity

    private var cameraPath = ""

    /**
     * Stores the file path that is later handed to openSystemCamera. The value is read at click
     * time, so this must be called before the camera row is tapped.
     */
    fun updateCameraPath(cameraPath: String) {
        this.cameraPath = cameraPath
    }

    override fun initData() {
        dialogDataBinding.llBg.setBackground(
            ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f),
                0f
            )
        )

        dialogDataBinding.dialogCancelLl.setBackground(
            ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f),
                0f
            )
        )

    }

    override fun initListener() {
        dialogDataBinding.dialogChooseToDrawTv.setOnClickListener(this)
        dialogDataBinding.dialogPhotoGalleryTv.setOnClickListener(this)
        dialogDataBinding.dialogPhotographTv.setOnClickListener(this)
        dialogDataBinding.dialogCancelTv.setOnClickListener(this)
    }


    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.dialogPhotoGalleryTv -> {//相册
                Utils.openSystemAlbum(activity, 233)
            }
            R.id.dialogPhotographTv -> {//拍照
                Utils.openSystemCamera(
                    activity,
                    222, cameraPath
                )
            }
            R.id.dialogChooseToDrawTv -> {//画图
                IntentUtils.GoActivityBundle(DrawAndUploadActivity::class.java, editBundle)
            }
            R.id.dialogCancelTv -> {//取消
                dismiss()
            }
        }
        // Runs after every branch, including when id is null, so the sheet closes whichever row
        // was tapped.
        dismiss()
    }
}
