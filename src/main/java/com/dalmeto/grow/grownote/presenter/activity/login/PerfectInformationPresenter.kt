/*
 * Drives a teacher profile-completion screen: it opens picker, address and picture dialogs and
 * passes the chosen values back to the activity through mView. After each change it rechecks
 * whether the submit button may be enabled. For an image, showSelectPictureDialog records the slot
 * tag and a new camera file path. onActivityResult then settles the final path from the camera or
 * the gallery and stores it in the model's path list. Submitting chains the profile submit, the
 * head image upload and a user detail refresh, each started only from the previous step's success
 * callback. Permission results either warn about storage or open the camera on cameraPath.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.utilsmodule.bean.UploadImage
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.PermissionUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.PerfectInformationContract
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.login.PerfectInformationModel
import com.dalmeto.grow.grownote.ui.activity.login.PerfectInformationActivity
import com.dalmeto.grow.grownote.ui.dialog.AddressPickerDialog
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.dialog.SelectPictureDialog
import com.torvanor.blepensdk.util.LogUtil
import java.io.File

class PerfectInformationPresenter(v: PerfectInformationActivity):
                                  BasePresenter<PerfectInformationActivity>(v), PerfectInformationContract.Presenter,
                                                                                AddressPickerListener,PickerListener,
                                                                                TextWatcher {

    /**
     * Used only as the log tag in submit and uploadImg.
     */
    private val TAG = "PerfectInformationPresenter"
    private var mAddressPickerDialog: AddressPickerDialog? = null
    /** 用于选择相机/图库的dialog */
    private var mSelectPictureDialog: SelectPictureDialog? = null
    /**
     * All four picker dialogs report to this presenter, so a single onPicker serves them all. Each
     * is built on first use in showPickerDialog and needs the view to be present at that moment.
     */
    private val educationDialog by lazy { PickerDialog(mView.get()!!,this) }
    private val titleDialog by lazy { PickerDialog(mView.get()!!,this) }
    private val yearDialog by lazy { PickerDialog(mView.get()!!,this) }
    private val qualificationDialog by lazy { PickerDialog(mView.get()!!,this) }

    /**
     * Tag of the most recently opened picker; onPicker reads it to decide which field the picked
     * value fills.
     */
    private var pickerTag = 0
    /**
     * Slot tag of the image being chosen; onActivityResult stores the path at index imageTag-1, so
     * tags 1 to 4 fill the four slots read by checkBtnState.
     */
    private var imageTag = 0
    /** 相机的路径 */
    private var cameraPath = ""
    private val mModel:PerfectInformationModel by lazy { PerfectInformationModel() }
    private val userModel by lazy { UserModel() }

    /** 读取本地图片权限请求标识 */
    private val INSPECT_PERMISSION = 333

    /**
     * 显示选择地址的对话框
     */
    override fun showAddressPickerDialog() {
        // The dialog is created once and then reused, and show is skipped when it is already
        // visible.
        if(mAddressPickerDialog == null){
            mAddressPickerDialog = AddressPickerDialog(mView.get()!!,this)
        }
        if(mAddressPickerDialog?.isShowing != true){
            mAddressPickerDialog?.show()
        }
    }

    /**
     * 显示选择照片对话框
     */
    override fun showSelectPictureDialog(tag:Int) {
        //拍照时，存储照片
        cameraPath = Environment.getExternalStorageDirectory().absolutePath + File.separator +
                Environment.DIRECTORY_DOWNLOADS + File.separator + "${System.currentTimeMillis()}.png"

        // cameraPath now names a new timestamped PNG in the public Downloads folder, such as
        // .../Download/<millis>.png, so each capture gets its own file.
        imageTag = tag
        if(mSelectPictureDialog == null){
            mSelectPictureDialog = SelectPictureDialog(mView.get()!!,mView.get()!!)
        }
        // The path is pushed on every open, even when the dialog is reused, because cameraPath
        // changes on each call.
        mSelectPictureDialog?.updateCameraPath(cameraPath)
        if(mSelectPictureDialog?.isShowing != true){
            mSelectPictureDialog?.show()
        }
    }

    /**
     * 显示选择教龄，学历，职称对话框
     */
    override fun showPickerDialog(tag:Int) {
        // Stored before the dialog opens so the later onPicker callback is routed to the right
        // field.
        pickerTag = tag
        // Tag 1 is education, tag 2 is title, tag 4 is the qualification, and any other tag opens
        // the teaching years picker.
        if(tag == 1){
            // setPickers runs on every open, so the list is reloaded from the model each time.
            educationDialog.setPickers(mModel.getEducations(),mView.get()?.resources?.getString(R.string.education)!!)
            if(!educationDialog.isShowing){
                educationDialog.show()
            }
        }else if(tag == 2){
            titleDialog.setPickers(mModel.getTitles(),mView.get()?.resources?.getString(R.string.teacher_title)!!)
            if(!titleDialog.isShowing){
                titleDialog.show()
            }
        }else if(tag == 4){
            // Unlike the other three pickers, this title is a fixed string rather than a string
            // resource.
            qualificationDialog.setPickers(mModel.getQualifications(),"教师资格证")
            if(!qualificationDialog.isShowing){
                qualificationDialog.show()
            }
        }else{
            yearDialog.setPickers(mModel.getYears(),mView.get()?.resources?.getString(R.string.teaching_years)!!)
            if(!yearDialog.isShowing){
                yearDialog.show()
            }
        }
    }

    /**
     * pickerTag tells which of the four dialogs produced this value. The index is not used.
     */
    override fun onPicker(picker: String,index:Int) {
        mView.get()?.updatePicker(pickerTag,picker)
        // The recheck reads only the four image paths.
        checkBtnState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 222：拍照，233：相册
        if(resultCode == Activity.RESULT_OK && (requestCode == 222 || requestCode == 233)){
            // For a gallery pick, cameraPath is replaced with the file path resolved from the
            // returned URI. For a camera shot, it keeps the path the photo was written to.
            if(requestCode == 233 && data != null){
                val uri = data.data
                cameraPath = FileUtil.getPath(mView.get(),uri)
            }
            // The preview is updated only when the file exists. The model slot below is written
            // either way.
            if(File(cameraPath).exists()){
                mView.get()?.updateImage(imageTag, cameraPath)
            }
            // Tag 1 maps to index 0 and tag 4 to index 3.
            mModel.getCameraPaths()[imageTag-1] = cameraPath
            checkBtnState()
        }
    }

    override fun checkBtnState() {
        // Enabled only when all four slots are non-empty; for example, with tags 1 to 3 set and
        // tag 4 still empty, the result is false.
        mView.get()?.checkBtnState(mModel.getCameraPaths()[0].toString().isNotEmpty() &&
                                   mModel.getCameraPaths()[1].toString().isNotEmpty() &&
                                   mModel.getCameraPaths()[2].toString().isNotEmpty() &&
                                   mModel.getCameraPaths()[3].toString().isNotEmpty())
    }

    /**
     * 点击提交 → 修改老师个人信息 → 上传头像 → 更新用户数据 → 显示结果 → 关闭界面
     */
    override fun submit(schoolId:String,organization:String,name:String,code:String,address:String,education:String,
                        graduation:String,teacherTitle:String,qualification:String,years:String,profile:String,list:MutableList<UploadImage>) {
        LogUtil.logE(TAG,"-------------submit")
        // An empty schoolId is sent as 0; any other value is parsed with toInt, which throws on
        // non-numeric text.
        mModel.submit(mView.get()!!, if(schoolId.isEmpty()) 0 else schoolId.toInt(),organization,name,code,
            address,education,graduation,teacherTitle,qualification,years,profile,list,{

            LogUtil.logE(TAG,"-------------submit_")

            // The head image is uploaded only after the profile submit succeeds.
            mModel.uploadHeadImg(mView.get()!!,{

                // 当头像上传成功后，立刻更新本地的user数据
                userModel.getUserDetail(mView.get()!!,{
                    // The toast and closing the screen happen once the user detail refresh
                    // finishes. A failed refresh still reports the saved change and closes.
                    mView.get()?.showToast("已修改")
                    mView.get()?.onBackPressed()
                },{
                    mView.get()?.showToast("已修改")
                    mView.get()?.onBackPressed()
                })

            },{

                // On a failed upload the screen stays open, and a toast appears only when the
                // error carries a message.
                if(it.localizedMessage != null){
                    mView.get()?.showToast(it.localizedMessage!!)
                }

            })

        },{

            // On a failed submit, neither the upload nor the refresh runs.
            if(it.localizedMessage != null){
                mView.get()?.showToast(it.localizedMessage!!)
            }

        })
    }

    /**
     * 上传图片
     */
    override fun uploadImg() {
        mModel.uploadImg(mView.get()!!,{
            LogUtil.logE(TAG,"-------------uploadImg-")
            // The upload result goes straight to the view; the path slots are not touched here.
            mView.get()?.uploadPictureSuccess(it)
        },{
            if(it.localizedMessage != null){
                mView.get()?.showToast(it.localizedMessage!!)
            }
        })
    }

    override fun onAddressPicker(address: String) {
        mView.get()?.updateLocation(address)
        // Rechecked for consistency with the other inputs, even though the check reads only image
        // paths.
        checkBtnState()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Attached as a TextWatcher, this rechecks the button on each edit of any watched field.
        checkBtnState()
    }

    /**
     * 重新激活相机
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The storage request only warns when either permission is still missing; it does not ask
        // again.
        if (requestCode == INSPECT_PERMISSION) {
            val readPermission =
                ContextCompat.checkSelfPermission(mView.get()!!, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermission =
                ContextCompat.checkSelfPermission(mView.get()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (readPermission != PackageManager.PERMISSION_GRANTED ||
                writePermission != PackageManager.PERMISSION_GRANTED) {
                //提醒用户打开相应的权限
                mView.get()?.showToast("为了APP的正常使用请到应用详情给予相应权限")
            }
        } else {
            // Any other request code is treated as a camera permission result. When granted, the
            // camera opens with request code 222 and writes to cameraPath, which onActivityResult
            // then reads.
            if (ContextCompat.checkSelfPermission(
                    mView.get()!!,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Utils.openSystemCamera(mView.get()!!,222,cameraPath)
            } else {
                // When camera access is denied, the user is sent toward the app's permission
                // settings and shown a hint.
                PermissionUtil.gotoPermission(mView.get())
                mView.get()?.showToast("请打开相机权限")
            }
        }

    }

    /**
     * 申请权限
     */
    override fun applyPermission() {
        val readPermission =
            ContextCompat.checkSelfPermission(mView.get()!!, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission =
            ContextCompat.checkSelfPermission(mView.get()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A request is made only when read or write access is missing, and its result comes back
        // in onRequestPermissionsResult under INSPECT_PERMISSION.
        if (readPermission != PackageManager.PERMISSION_GRANTED ||
            writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mView.get()!!,
                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                INSPECT_PERMISSION)
        }
    }

    /**
     * 获取老师的详细信息
     */
    override fun getTeacherDetail() {
        // The loaded teacher detail is handed to the view to prefill the form, and failures only
        // show a toast.
        mModel.getTeacherDetail(mView.get()!!,{
            mView.get()?.initDetail(it)
        },{
            if(it.localizedMessage != null){
                mView.get()?.showToast(it.localizedMessage!!)
            }
        })
    }
}
