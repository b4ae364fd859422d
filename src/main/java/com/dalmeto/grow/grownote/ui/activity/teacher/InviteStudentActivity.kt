/*
 * Builds an invite card for a class: a QR code for an app download link, the class number from the
 * "TAG" extra, and the teacher's nickname with their first agency. Each share button renders the
 * fl_code view into a bitmap at click time and passes it to ShareUtils with a different
 * SHARE_MEDIA target. There is no presenter traffic beyond construction, and all data comes from
 * the intent and the stored user.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.example.utilsmodule.share.api.ShareUtils
import com.example.utilsmodule.util.BitmapUtil
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.InviteStudentContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.InviteStudentPresenter
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_invite_students.*

class InviteStudentActivity : BaseActivity(), InviteStudentContract.View {

    private val mPresenter: InviteStudentPresenter = InviteStudentPresenter(this)

    override fun getMPresenter(): InviteStudentPresenter {
        return mPresenter
    }

    override fun initListener() {
        setBackEnabled()
        setClickListener(tv_wechat, tv_moments, tv_qq, tv_ewechat, tv_nail)
    }

    override fun initData() {
        ll_center.background = ShapeUtil.getShape(Color.WHITE, null, resources.getDimension(R.dimen.dp_8))
        ll_bg.background = ShapeUtil.getShape(Color.WHITE, floatArrayOf(100f,100f,100f,100f,0f,0f,0f,0f), 0f)
        // The QR code is square, with both sides set to the dp_96 size in pixels, so the matrix
        // maps one to one onto the bitmap.
        iv_code.setImageBitmap(generateBitmap("http://app.example/down/index.html", resources.getDimensionPixelOffset(R.dimen.dp_96), resources.getDimensionPixelOffset(R.dimen.dp_96)))
        tv_code.text = "输入班级号:${intent.getStringExtra("TAG")}"
        val bean = Utils.getUser(this)
        val agencies = bean?.teacher_agency_list
        // The agency name and id lines appear only when the list is non-empty, and only the first
        // agency is used. A null user or nickname prints as "null".
        tv_teacher.text = "老师:${bean?.nick_name}\n机构:${if (agencies != null && agencies.size > 0){ agencies[0].name + "\n机构代码:" + agencies[0].id } else ""}"
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer) {
            R.id.tv_wechat->{
                // The card is captured on each click, so the shared image matches what is on
                // screen at that moment.
                ShareUtils.getInstance().shareImage(this, BitmapUtil.viewConversionBitmap(fl_code, false), SHARE_MEDIA.WEIXIN)
            }
            R.id.tv_moments->{
                ShareUtils.getInstance().shareImage(this, BitmapUtil.viewConversionBitmap(fl_code, false), SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            R.id.tv_qq->{
                ShareUtils.getInstance().shareImage(this, BitmapUtil.viewConversionBitmap(fl_code, false), SHARE_MEDIA.QQ)
            }
            R.id.tv_ewechat->{
                ShareUtils.getInstance().shareImage(this, BitmapUtil.viewConversionBitmap(fl_code, false), SHARE_MEDIA.WXWORK)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_invite_students
    }

    // Renders the content as a black-on-white QR code bitmap, or null if encoding fails
    private fun generateBitmap(content: String, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val writer = QRCodeWriter()
        val hints = HashMap<EncodeHintType, Any>()
        // Forces UTF-8 so that non-ASCII content encodes the same way on every device.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            // The writer scales the QR modules to fill the requested width and height.
            val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height,hints)
            // Row-major layout: pixel (x, y) lives at y * width + x, so with width 96, the point
            // (2, 1) is index 98.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        // Under RGB_565 the alpha is dropped, so 0 draws as black.
                        pixels[y * width + x] = 0
                    } else {
                        // -0x1 is 0xFFFFFFFF, which is white.
                        pixels[y * width + x] = -0x1
                    }
                }
            }
            // Offset 0 and stride width match the row-major filling above.
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // This stays null when encoding fails, and setImageBitmap(null) then leaves the image view
        // empty.
        return bitmap
    }
}
