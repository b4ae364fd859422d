/*
 * Lets the user attach one picture and a text suggestion, then submits both through
 * ProductRecommendationsModel. showSelectPictureDialog picks a fresh camera file path and passes
 * it to a reused SelectPictureDialog; onActivityResult then either keeps that path or replaces it
 * with the path of the returned gallery file, and previews the image. cameraPath is the shared
 * state: submitFeedback uploads whatever file it names, so the dialog must be opened and a result
 * received first.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.FileUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.ProductRecommendationsModel
import com.dalmeto.grow.grownote.ui.activity.ProductRecommendationsActivity
import com.dalmeto.grow.grownote.ui.dialog.SelectPictureDialog
import java.io.File

class ProductRecommendationsPresenter(v: ProductRecommendationsActivity) : BasePresenter<ProductRecommendationsActivity>(v) {
    private val mModel by lazy { ProductRecommendationsModel() }
    private var mSelectPictureDialog: SelectPictureDialog? = null
    private var cameraPath : String = ""

    /**
     * @describe 上传图片对话框
     */
    fun showSelectPictureDialog(){
        // A new timestamped name is built on each call, e.g. …/Download/<millis>.png, so a new
        // capture never reuses an earlier file name.
        cameraPath = Environment.getExternalStorageDirectory().absolutePath +
                File.separator +
                Environment.DIRECTORY_DOWNLOADS +
                File.separator +
                System.currentTimeMillis() +
                ".png"
        // The dialog is created once and reused; later calls only refresh its camera path.
        if (mSelectPictureDialog == null) { mSelectPictureDialog = SelectPictureDialog(mView.get()!!,mView.get()!!) }
        mSelectPictureDialog?.updateCameraPath(cameraPath)
        if (!mSelectPictureDialog?.isShowing!!) { mSelectPictureDialog?.show() }
    }

    /**
     * @describe 处理回调结果事件
     */
    fun onActivityResult(requestCode:Int,resultCode:Int,data:Intent?){
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Codes 222 and 233 are handled alike, except that 233 first replaces cameraPath
                // with the file path resolved from the returned Uri; other request codes are
                // ignored.
                222, 233 -> {
                    //相册回调数据
                    if(requestCode == 233 && data != null) {
                        var uri: Uri? = data.data
                        cameraPath = FileUtil.getPath(mView.get(), uri)
                    }
                    if(File(cameraPath).exists()){
                        //加载图片
                        GlideUtils.loadImage(
                            mView.get(),
                            mView.get()?.findViewById<ImageView>(R.id.productRecommendationsImgOne),
                            cameraPath,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * @describe 提交反馈
     */
    fun submitFeedback(string: String){
        // cameraPath becomes non-empty as soon as the dialog first opens, so the file's existence
        // is checked as well.
        if(cameraPath.isNotEmpty() && File(cameraPath).exists() && string.isNotEmpty()){
            val file = File(cameraPath)
            mModel.submitFeedback(
                string,
                file,
                mView.get()!!,
                {
                    mView.get()?.showToast("提交反馈成功")
                    mView.get()?.onBackPressed()
                },
                {
                    it.localizedMessage?.run {
                        mView.get()?.showToast(this)
                    }
                }
            )
        }else{
            // Reached when no picture file exists at cameraPath or the suggestion text is empty;
            // nothing is sent.
            mView.get()?.showToast("图片和建议不能为空")
        }
    }
}
