/*
 * Shows and submits a teacher's profile form, and fills it from any details already saved.
 * initData styles the views, asks the presenter for permissions and loads the saved detail, which
 * comes back through initDetail. Clicks on fields and photos open presenter dialogs keyed by
 * integer tags, and the presenter returns the choices through updatePicker, updateImage and
 * updateLocation. Submitting takes two steps: uploadImg runs first, and only uploadPictureSuccess
 * reads every field and calls submit with the uploaded images. Activity and permission results are
 * passed on to the presenter, which owns the dialogs and the requests.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.utilsmodule.bean.TeacherDetail
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.PerfectInformationContract
import com.dalmeto.grow.grownote.presenter.activity.login.PerfectInformationPresenter

class PerfectInformationActivity : BaseActivity(),PerfectInformationContract.View {

    private val TAG = "PerfectInformationActivity"

    override fun getLayoutID(): Int {
        return R.layout.activity_perfect_information
    }

    private val mPresenter: PerfectInformationPresenter = PerfectInformationPresenter(this)

    override fun getMPresenter(): PerfectInformationPresenter {
        return mPresenter
    }

    override fun initListener() {
        setClickListener(findViewById<ImageButton>(R.id.ib_cancel), findViewById<TextView>(R.id.tv_location),
            findViewById<ImageView>(R.id.iv_graduation),findViewById<ImageView>(R.id.iv_qualification),
            findViewById<ImageView>(R.id.iv_id_photo),findViewById<ImageView>(R.id.iv_resume_picture),
            findViewById<TextView>(R.id.tv_education),findViewById<TextView>(R.id.tv_teacher_title),
            findViewById<TextView>(R.id.tv_years),findViewById<TextView>(R.id.tv_qualification), findViewById<TextView>(R.id.tv_submit))
        // The presenter is added as a TextWatcher on these four inputs, so it must implement that
        // interface. It sees each edit to them.
        findViewById<EditText>(R.id.et_name).addTextChangedListener(getMPresenter())
        findViewById<EditText>(R.id.et_id_number).addTextChangedListener(getMPresenter())
        findViewById<EditText>(R.id.et_graduated).addTextChangedListener(getMPresenter())
        findViewById<EditText>(R.id.et_profile).addTextChangedListener(getMPresenter())
        setBackEnabled()
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).run {
            setText(getString(R.string.improve_information))
        }
        findViewById<TextView>(R.id.tv_submit).background = ShapeUtil.getShape(Color.parseColor("#FED846"),
            null,50F)
        findViewById<LinearLayout>(R.id.ll_title).background = ShapeUtil.getShape(Color.parseColor("#F7F8F9"),
            null,8F)
        findViewById<EditText>(R.id.et_profile).background = ShapeUtil.getStrokeShape(4,1,Color.parseColor("#EEEEEE"),0)
        // The span covers only index 0 to 1, the leading asterisk. updateDrawState gives that
        // character its own color and no underline, and the rest of the label keeps the default
        // style.
        val spannableNumber = SpannableStringBuilder("* 姓名(必填)")
        spannableNumber.setSpan(object : ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FA4240")
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
            }
        },0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_name_tips).text = spannableNumber
        // Permissions are requested before the saved detail is loaded. Both calls run on every
        // initData.
        getMPresenter().applyPermission()
        getMPresenter().getTeacherDetail()
    }

    override fun onSubClick(v:View,id : Int?) {
        when(id){
            R.id.ib_cancel -> onBackPressed()
            R.id.tv_location -> getMPresenter().showAddressPickerDialog()
            // Picker tags are 1 for education, 2 for teacher title, 3 for years and 4 for the
            // qualification. They must match the branches in updatePicker.
            R.id.tv_education -> getMPresenter().showPickerDialog(1)
            R.id.tv_years -> getMPresenter().showPickerDialog(3)
            R.id.tv_teacher_title -> getMPresenter().showPickerDialog(2)
            R.id.tv_qualification -> getMPresenter().showPickerDialog(4)
            // Photo tags 1 to 4 must match the branches in updateImage, or a picked image lands on
            // the wrong view.
            R.id.iv_graduation -> getMPresenter().showSelectPictureDialog(1)
            R.id.iv_qualification -> getMPresenter().showSelectPictureDialog(2)
            R.id.iv_id_photo -> getMPresenter().showSelectPictureDialog(3)
            R.id.iv_resume_picture -> getMPresenter().showSelectPictureDialog(4)
            // Submitting only starts the image upload. The form fields are read later, in
            // uploadPictureSuccess.
            R.id.tv_submit -> getMPresenter().uploadImg()
        }
    }

    override fun checkBtnState(isAll: Boolean) {
    }

    override fun updateLocation(address: String) {
        findViewById<TextView>(R.id.tv_location).setText(address)
    }

    override fun updateImage(tag:Int,path: String) {
        // Only tags 1 to 3 are checked. Tag 4 and any other value fall through to the resume
        // picture view.
        var imgId = when(tag){
            1 -> R.id.iv_graduation
            2 -> R.id.iv_qualification
            3 -> R.id.iv_id_photo
            else -> R.id.iv_resume_picture
        }

        GlideUtils.loadImage(this,findViewById<ImageView>(imgId),path,true)
    }

    /**
     * A tag outside 1 to 4 matches no branch, so no label changes.
     */
    override fun updatePicker(tag: Int, picker: String) {
        when(tag){
            1 -> findViewById<TextView>(R.id.tv_education).setText(picker)
            2 -> findViewById<TextView>(R.id.tv_teacher_title).setText(picker)
            3 -> findViewById<TextView>(R.id.tv_years).setText(picker)
            4 -> findViewById<TextView>(R.id.tv_qualification).setText(picker)
        }
    }

    override fun uploadPictureSuccess(list: MutableList<UploadImage>) {
        // The arguments are positional and must follow the presenter's submit parameter order.
        // Each field's text is read at the moment the upload succeeds, so edits made during the
        // upload are included.
        getMPresenter().submit(findViewById<EditText>(R.id.et_school_id).text.toString(),
            findViewById<EditText>(R.id.et_organization).text.toString(),findViewById<EditText>(R.id.et_name).text.toString(),
            findViewById<EditText>(R.id.et_id_number).text.toString(),findViewById<TextView>(R.id.tv_location).text.toString(),
            findViewById<TextView>(R.id.tv_education).text.toString(),findViewById<EditText>(R.id.et_graduated).text.toString(),
            findViewById<TextView>(R.id.tv_teacher_title).text.toString(),findViewById<TextView>(R.id.tv_qualification).text.toString(),
            findViewById<TextView>(R.id.tv_years).text.toString(),findViewById<EditText>(R.id.et_profile).text.toString(),list)

    }

    //提交后回显的数据
    override fun initDetail(detail: TeacherDetail) {
        // The school and organization values are turned into text with toString before they are
        // shown.
        findViewById<EditText>(R.id.et_school_id).setText(detail.school_id.toString())
        findViewById<EditText>(R.id.et_name).setText(detail.nick_name)
        findViewById<EditText>(R.id.et_organization).setText(detail.agency_id.toString())

        // The location is written only when province is non-empty. It is joined with colons, for
        // example province P, city C and county X give "P:C:X".
        if(detail.province.length > 0) findViewById<TextView>(R.id.tv_location).setText(detail.province+":"+detail.city+":"+detail.county)
        findViewById<TextView>(R.id.tv_education).setText(detail.education)
        findViewById<EditText>(R.id.et_graduated).setText(detail.graduation)
        findViewById<TextView>(R.id.tv_teacher_title).setText(detail.grade)
        findViewById<TextView>(R.id.tv_qualification).setText(detail.nqv)
        // An age of 0 or less leaves the years label as it is. An age of 5 shows "5年".
        if(detail.age > 0) findViewById<TextView>(R.id.tv_years).setText(detail.age.toString()+"年")
        findViewById<EditText>(R.id.et_profile).setText(detail.ext)

        if(detail.certificate_url.length > 0) GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_graduation),detail.certificate_url,false)
        // nqv_url is checked with isNullOrEmpty, so a null URL also skips the load. The other
        // three URLs are only checked for a positive length.
        if(!detail.nqv_url.isNullOrEmpty()) GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_qualification),detail.nqv_url,false)
        if(detail.head_img.length > 0) GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_id_photo),detail.head_img,false)
        if(detail.resume_url.length > 0) GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_resume_picture),detail.resume_url,false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees the result before the base class handles it.
        getMPresenter().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getMPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
