/*
 * Runs the personal-information screen: it fills the grade, phone, WeChat, avatar and role rows
 * from the cached user, opens the avatar and grade dialogs, uploads a chosen picture and binds
 * WeChat through an auth request. The model callbacks write what the server returns into the
 * cached user with Utils.saveUser and then update the views. getData reloads the user from the
 * server and runs initData again, so initData can run more than once. cameraPath links
 * showSelectPictureDialog to onActivityResult: it is set before the dialog opens and replaced by
 * the gallery file's path when the result comes back.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.PersonalInformationContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.PersonalInformationModel
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.dialog.SelectPictureDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File

class PersonalInformationPresenter(v : PersonalInformationActivity) : BasePresenter<PersonalInformationActivity>(v),
    PersonalInformationContract.Presenter, PickerListener {


    private val mModel : PersonalInformationModel by lazy {
        PersonalInformationModel()
    }
    private val userModel : UserModel by lazy {
        UserModel()
    }

    /**
     * Built on first use, which is registerWechat during initData, so the view must be present
     * then because mView.get()!! is evaluated inside the lazy block.
     */
    private val wechatApi by lazy {
        WXAPIFactory.createWXAPI(mView.get()!!, "YOUR_WECHAT_APP_ID", true)
    }
    /**
     * Holds either the file a camera shot is written to or the path resolved from a gallery pick;
     * onActivityResult uploads it only if a file exists there.
     */
    private var cameraPath: String = ""
    private var mSelectPictureDialog: SelectPictureDialog? = null
    private var mPickerDialog: PickerDialog? = null

    /**
     * Holds the twelve grade labels, indexed from zero, while the stored grade counts from one,
     * with 0 meaning none chosen. For example, grade 7 is shown as grades[6].
     */
    private val grades by lazy {
        arrayOf("一年级", "二年级","三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三")
    }


    private var pickerTag: Int = 0

    fun initListener(){

        mView.get()?.setBackEnabled()
    }

    fun initData(){

        val titleBar = mView.get()?.findViewById<View>(R.id.titleBar)
        val tv = titleBar?.findViewById<TextView>(R.id.titleTv)

        tv?.text = "个人信息"

        registerWechat()
        Utils.getUser(mView.get()!!)?.grade!!

        // Valid stored grades are 0 to 12; a nonzero grade g is shown as grades[g - 1].
        if (Utils.getUser(mView.get()!!)?.grade != 0) {

            mView.get()?.findViewById<TextView>(R.id.personalInformationGradeTv)?.text = grades[Utils.getUser(mView.get()!!)?.grade!! - 1]
        }else{
            mView.get()?.findViewById<TextView>(R.id.personalInformationGradeTv)?.text = "请选择年级"
            mView.get()?.findViewById<TextView>(R.id.personalInformationGradeTv)?.setTextColor(Color.parseColor("#FED846"))
        }

        // An empty phone or unionid string means not bound, and the row shows a highlighted prompt
        // instead of the value.
        if (Utils.getUser(mView.get()!!)?.phone != "") {

            mView.get()?.findViewById<TextView>(R.id.personalInformationAccountTv)?.text = Utils.getUser(mView.get()!!)?.phone
        }else{
            mView.get()?.findViewById<TextView>(R.id.personalInformationAccountTv)?.text = "去绑定手机号"
            mView.get()?.findViewById<TextView>(R.id.personalInformationAccountTv)?.setTextColor(Color.parseColor("#FED846"))
        }

        if (Utils.getUser(mView.get()!!)?.unionid != "") {

            mView.get()?.findViewById<TextView>(R.id.personalInformationWeChatAccountTv)?.text = "已绑定"
            mView.get()?.findViewById<TextView>(R.id.personalInformationWeChatAccountTv)?.setTextColor(Color.parseColor("#A8A8A8"))
        }else{
            mView.get()?.findViewById<TextView>(R.id.personalInformationWeChatAccountTv)?.text = "未绑定"
            mView.get()?.findViewById<TextView>(R.id.personalInformationWeChatAccountTv)?.setTextColor(Color.parseColor("#FED846"))
        }

        GlideUtils.loadCircleImage(mView.get(), mView.get()?.findViewById(R.id.personalInformationAvatarImg), Utils.getUser(mView.get()!!)?.head_img, false)


        // role_type 48 is a student, 47 a teacher, anything else a parent
        when (Utils.getUser(mView.get()!!)?.role_type) {

            48 -> {

                mView.get()?.findViewById<TextView>(R.id.personalInformationIdTv)?.text = "学生"
            }
            47 -> {

                mView.get()?.findViewById<TextView>(R.id.personalInformationIdTv)?.text = "老师"
            }
            else -> {
                mView.get()?.findViewById<TextView>(R.id.personalInformationIdTv)?.text = "家长"
            }
        }
    }

    //显示图片选择的dialog
    fun showSelectPictureDialog(tag : Int) {


        // Adds the current millisecond time to the name, so each opening targets a new .png in the
        // Downloads folder.
        cameraPath = Environment.getExternalStorageDirectory().absolutePath + File.separator +
                Environment.DIRECTORY_DOWNLOADS + File.separator +
                System.currentTimeMillis() + ".png"
        // The dialog is created once and reused, so the fresh path has to be pushed into it on
        // every call before it shows.
        if (mSelectPictureDialog == null) {
            mSelectPictureDialog = SelectPictureDialog(mView.get()!!, mView.get()!!)
        }
        mSelectPictureDialog?.updateCameraPath(cameraPath)
        if (!mSelectPictureDialog!!.isShowing) {
            mSelectPictureDialog?.show()
        }
    }

    //显示年级选择框
    fun showGradePickerDialog(tag : Int) {

        pickerTag = tag

        if (mPickerDialog == null) {
            // Passes this presenter as the PickerListener, so the chosen grade comes back through
            // onPicker.
            mPickerDialog = PickerDialog(mView.get()!!, this)
        }

        val pickerTitle = mView.get()!!.resources.getString(R.string.personal_information_grade)
        mPickerDialog?.setPickers(grades, pickerTitle)
        if (!mPickerDialog!!.isShowing) mPickerDialog?.show()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Only request codes 222 and 233 are handled. Code 233 brings a content Uri that is
        // resolved to a file path; code 222 keeps the path set in showSelectPictureDialog.
        if (resultCode == Activity.RESULT_OK && (requestCode == 222 || requestCode == 233)) {
            if (requestCode == 233) {
                // 相册
                if (data != null) {
                    val selectUri = data.data
                    val realPath = FileUtil.getPath(mView.get(), selectUri)
                    cameraPath = realPath
                }
            }
            if (File(cameraPath).exists()) {

                uploadAvatar(cameraPath)
            }
        }
    }


    /**
     * On success, the first returned entry's url becomes the cached user's head_img and is loaded
     * into the avatar view; on failure, the error message is shown as a toast.
     */
    override fun uploadAvatar(string: String) {

        mModel.uploadAvatar(File(string), mView.get()!!, {

            val user = Utils.getUser(mView.get()!!)
            user?.head_img = it[0].url
            Utils.saveUser(mView.get()!!, user!!)

            GlideUtils.loadCircleImage(mView.get(), mView.get()?.findViewById<ImageView>(R.id.personalInformationAvatarImg), it[0].url, false)

        }, {

            Toast.makeText(mView.get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }

    private fun registerWechat() {

        // 将应用的appId注册到微信
        wechatApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * Sends an auth request with the snsapi_userinfo scope and the app's package name as state.
     */
    fun loginToWechat() {

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = mView.get()?.packageName
        wechatApi.sendReq(req)
    }

    /**
     * Passes an auth code to the model to bind WeChat to the account, and closes the screen on
     * success.
     */
    override fun loginToWX(code: String) {

        mModel.logInToWX(mView.get()!!, code, {

            mView.get()?.showToast("绑定成功")
            mView.get()?.finish()
        }, {

            mView.get()?.showToast("登录失败，" +it.localizedMessage)
        })
    }

    /**
     * On success, only the grade is copied into the cached user; the name and school sent are not
     * written back.
     */
    override fun changeUsername(name: String, grade: Int, school: String) {

        mModel.changeUsername(name, grade, school, mView.get()!!, {

            val user = Utils.getUser(mView.get()!!)
            user?.grade = grade
            Utils.saveUser(mView.get()!!, user!!)
            Toast.makeText(mView.get(), "修改成功", Toast.LENGTH_SHORT).show()
        }, {
            Toast.makeText(mView.get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
        })

    }

    /**
     * The index is the 0-based position in grades and is sent as index + 1, so 0 stays free for no
     * grade. Picking the seventh entry (index 6) sends grade 7, with empty name and school.
     */
    override fun onPicker(picker: String, index: Int) {

        mView.get()?.findViewById<TextView>(R.id.personalInformationGradeTv)?.text = picker
        changeUsername("", index + 1, "")
    }

    /**
     * Fetches the user's details, caches them, then redraws every row through initData before the
     * view's showUser runs; a failure with a non-null message is shown as a toast.
     */
    fun getData(){

        userModel.getUserDetail(mView.get()!!, {

            // Refreshes the cached user, then redraws the rows from it.
            Utils.saveUser(mView.get()!!, it)
            initData()
            mView.get()?.showUser()

        }, {

            it.localizedMessage?.let { mView.get()?.showToast(it) }
        })
    }
}
