package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.databinding.PopwindowChooseBinding
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.UploadCompetitionWorksContract
import com.dalmeto.grow.grownote.model.activity.student.UploadCompetitionWorksModel
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.UploadCompetitionWorksActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import java.io.File

/**
 * Uploading a competition work: a photo, a gallery picture or one of the user's drawings. A
 * drawing goes through DrawAndUpload and is uploaded from its review screen (COMPETITION "2").
 */
class UploadCompetitionWorksPresenter(v: UploadCompetitionWorksActivity) :
    BasePresenter<UploadCompetitionWorksActivity>(v), UploadCompetitionWorksContract.Presenter {

    private val mModel: UploadCompetitionWorksModel by lazy { UploadCompetitionWorksModel() }
    private var popupWindow: PopupWindow? = null

    /** Where the camera writes; replaced by the file of a gallery pick. */
    private var cameraPath = ""

    /** The picture shown in the preview and sent by uploadWork; empty until one is chosen. */
    private var workPath = ""

    fun initListener() {
        // The activity sets the click listeners; the choice popup gets its own when first shown.
    }

    fun initData() {
        workPath = ""
    }

    /** The three sources, under the picture the user tapped. */
    fun initPopWindow(v: View) {
        val activity = mView.get() ?: return
        if (popupWindow == null) {
            val binding = PopwindowChooseBinding.inflate(LayoutInflater.from(activity), null, false)
            val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            popup.setBackgroundDrawable(ShapeUtil.getShape(Color.WHITE, null, 16f))
            binding.popWindowChooseToDrawTv.setOnClickListener {
                popup.dismiss()
                IntentUtils.GoActivityBundle(DrawAndUploadActivity::class.java, Bundle().apply {
                    putString("COMPETITION", "2")
                })
            }
            binding.popWindowPhotoGalleryTv.setOnClickListener {
                popup.dismiss()
                mView.get()?.let { Utils.openSystemAlbum(it, 233) }
            }
            binding.popWindowPhotographTv.setOnClickListener {
                popup.dismiss()
                // A new file each time, so an earlier photo is never overwritten.
                cameraPath = Environment.getExternalStorageDirectory().absolutePath + File.separator +
                        Environment.DIRECTORY_DOWNLOADS + File.separator + System.currentTimeMillis() + ".png"
                mView.get()?.let { Utils.openSystemCamera(it, 222, cameraPath) }
            }
            popupWindow = popup
        }
        if (popupWindow?.isShowing == false) popupWindow?.showAsDropDown(v)
    }

    /** 222 is the camera, 233 the gallery; an existing picture becomes the work and is shown. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || (requestCode != 222 && requestCode != 233)) return
        val path = if (requestCode == 233) FileUtil.getPath(mView.get(), data?.data) else cameraPath
        if (path != null && File(path).exists()) {
            workPath = path
            GlideUtils.loadImage(
                mView.get(),
                mView.get()?.findViewById<ImageView>(R.id.uploadCompetitionWorksImg),
                path,
                true
            )
        }
    }

    fun onResume() {
        // A popup left open when another screen came up is closed on return.
        popupWindow?.dismiss()
    }

    fun onDestroy() {
        popupWindow?.dismiss()
        mModel.destroy()
    }

    override fun uploadWork() {
        if (workPath.isEmpty() || !File(workPath).exists()) {
            mView.get()?.showToast("请先选择作品")
            return
        }
        mModel.uploadWork(File(workPath), mView.get()!!, {
            mView.get()?.showToast("上传成功")
            IntentUtils.GoMainActivity()
        }, {
            it.localizedMessage?.let { msg -> mView.get()?.showToast(msg) }
        })
    }
}
