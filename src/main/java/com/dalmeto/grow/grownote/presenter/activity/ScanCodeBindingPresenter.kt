/*
 * Reads a QR code from an image the user picked from the album and returns its text to the calling
 * activity, and also checks camera and storage permissions. handleAlbumPic shows a progress dialog
 * that cannot be cancelled, then asks scanningImage to decode the image with ZXing's QRCodeReader.
 * On success the text is put under "PhotoAlbumReturn" and the activity finishes with RESULT_OK; on
 * a null uri or a failed decode the dialog is dismissed and the activity stays open. mProgress and
 * scanBitmap hold the dialog and the decoded image across these steps.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.DialogUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.ScanCodeBindingActivity
import com.dalmeto.grow.grownote.util.RGBLuminanceSource
import com.torvanor.blepensdk.util.LogUtil
import java.util.Hashtable

class ScanCodeBindingPresenter(v: ScanCodeBindingActivity) :
    BasePresenter<ScanCodeBindingActivity>(v)  {

    private var mProgress: ProgressDialog? = null
    private var scanBitmap: Bitmap? = null

    /**
     * Returns true only when CAMERA and READ_EXTERNAL_STORAGE are both granted; if either one is
     * missing it returns false.
     */
    fun checkPermission(): Boolean {
        return if(ContextCompat.checkSelfPermission(mView.get() as Context, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mView.get() as Context, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED){
            true
        }else{
            false
        }
    }

    /**
     * Built on first use with the activity that is current at that moment; cancelling closes the
     * activity, and confirming opens this app's details page in the system settings.
     */
    val setPermissionDialog: Dialog by lazy {
        DialogUtils.createCustomDialog(mView.get() as Context, R.layout.dialog_choose_loginout, R.style.dialog_style){ dialog, utils ->
            utils.getTextView(R.id.mTvMessage).text = "请到APP设置里面打开相机权限否则无法使用"

            utils.getButton(R.id.mBtnCancel).setOnClickListener {
                DialogUtils.dismissDialog(dialog)
                mView.get()?.finish()
            }
            utils.getButton(R.id.mBtnConfirm).setOnClickListener {
                val intent = Intent().run {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // The "package:" uri chooses whose details page the settings action opens,
                    // here this app's package.
                    data = Uri.parse("package:" + mView.get()?.packageName)
                    mView.get()?.startActivity(this)
                }
            }
        }
    }

    fun handleAlbumPic(data: Intent) {

        // The picked image uri may be null; scanningImage handles that case by returning null.
        val uri = data.data
        mProgress = ProgressDialog(mView.get() as Context)
        mProgress?.setMessage("正在扫描...")
        mProgress?.setCancelable(false)
        mProgress?.show()
        mView.get()?.runOnUiThread {
            val result = scanningImage(uri)
            // A null result covers both a missing uri and a decode failure; no result is set in
            // either case.
            if (result == null) {
                mProgress?.dismiss()
                return@runOnUiThread
            }
            //数据返回
            val recode = result.text
            mProgress?.dismiss()
            val intent = Intent()
            val bundle = Bundle()
            // The caller reads the decoded text back under this key.
            bundle.putString("PhotoAlbumReturn", recode)
            intent.putExtras(bundle)
            mView.get()?.setResult(Activity.RESULT_OK, intent)
            LogUtil.logE("cvvvvvv",recode)
            mView.get()?.finish()
        }
    }

    /**
     * 扫描二维码图片的方法
     */
    private fun scanningImage(uri: Uri?): Result? {
        if (uri == null) {
            return null
        }
        val hints = Hashtable<DecodeHintType, String>()
        hints[DecodeHintType.CHARACTER_SET] = "UTF8" //设置二维码内容的编码
        scanBitmap = BitmapUtil.decodeUri(mView.get() as Context, uri, 500, 500)
        val source = RGBLuminanceSource(scanBitmap)
        // HybridBinarizer turns the luminance values into the black and white bitmap that the
        // reader needs.
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        val reader = QRCodeReader() // 可以换成多格式读取器来识别各种格式的条码
        // Each of the three ZXing exceptions (no code found, bad checksum, bad format) is only
        // printed, and the method then returns null.
        try {
            return reader.decode(binaryBitmap, hints)
        } catch (e: NotFoundException) {
            e.printStackTrace()
        } catch (e: ChecksumException) {
            e.printStackTrace()
        } catch (e: FormatException) {
            e.printStackTrace()
        }
        return null
    }

}
