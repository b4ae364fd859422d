/*
 * Shows a binding QR code together with the name, id and avatar passed in the intent. initData
 * packs four intent extras into a JSON object, and generateBitmap encodes its text with ZXing into
 * a 225×225 black-and-white bitmap.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.graphics.Bitmap
import android.view.View
import com.example.utilsmodule.glide.GlideUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.ShowQrCodePresenter
import kotlinx.android.synthetic.main.activity_show_qr_code.*
import org.json.JSONObject

class ShowQrCodeActivity : BaseActivity() {

    private val mPresenter = ShowQrCodePresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int {
        return R.layout.activity_show_qr_code
    }

    override fun initListener() {
        setBackEnabled()
        showQrCodeTitleTv.text = "绑定二维码"
    }

    override fun onSubClick(v: View, integer: Int?) {

    }


    override fun initData() {
        val jsonObj = JSONObject()
        try {
            // Android's JSONObject.put removes the key for a null value, so a missing extra leaves
            // its key out of the QR content.
            jsonObj.put("versionCode", intent.getStringExtra("version"))
            jsonObj.put("equipmentType", intent.getStringExtra("type"))
            jsonObj.put("versionName", intent.getStringExtra("version_name"))
            jsonObj.put("id", intent.getStringExtra("id"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showQrCodeNameTv.text = intent.getStringExtra("name")
        showQrCodeIdTv.text = "id: ${intent.getStringExtra("id")}"
        GlideUtils.loadCircleImage(
            this,
            showQrCodeAvatarImg,
            intent.getStringExtra("img"),
            false
        )
        showQrCodeImg.setImageBitmap(generateBitmap(jsonObj.toString(), 225, 225))
    }

    /**
     * Returns null if ZXing cannot encode the content, which leaves the image view empty.
     */
    private fun generateBitmap(content: String, width: Int, height: Int): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        val encodeHintMap: MutableMap<EncodeHintType, String> = HashMap()
        // UTF-8 is set so non-ASCII characters in the JSON survive encoding.
        encodeHintMap[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            val bitMatrix = qrCodeWriter.encode(
                content, BarcodeFormat.QR_CODE,
                width, height, encodeHintMap
            )
            // Pixels are row-major: row i, column j sits at i * width + j, so with width 225 the
            // pixel at row 2, column 3 is index 453.
            val pixels = IntArray(width * height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    if (bitMatrix[j, i]) {
                        // Set modules become 0x00000000; RGB_565 has no alpha, so that renders as
                        // black, and unset modules as white.
                        pixels[i * width + j] = 0x00000000
                    } else {
                        pixels[i * width + j] = 0xffffffff.toInt()
                    }
                }
            }
            return Bitmap.createBitmap(
                pixels, 0, width, width,
                height, Bitmap.Config.RGB_565
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
