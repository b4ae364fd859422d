/*
 * Runs the teacher's assign-homework screen: picker callbacks fill in the class and close time,
 * optional picture and voice files are uploaded, and then the assignment is published through
 * AssignWorkModel. A release chains its steps. If a file exists at cameraPath, it is uploaded
 * first. If the cache holds a voice file name, that is uploaded next. Each success callback passes
 * the uploaded URL on to the next step, and any failure shows the error message and stops the
 * chain. classId and closeTime are read only at release time, so releasing before picking sends an
 * empty id and a time of 0. Dialogs and system services are created lazily from the view returned
 * by mView.get().
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher

import com.example.utilsmodule.ACache
import com.example.utilsmodule.util.FileUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AssignWorkContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.interfaces.listener.TimePickerListener
import com.dalmeto.grow.grownote.model.activity.teacher.AssignWorkModel
import com.dalmeto.grow.grownote.ui.activity.teacher.AssignWorkActivity
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog
import com.dalmeto.grow.grownote.ui.dialog.SelectPictureDialog
import com.dalmeto.grow.grownote.ui.dialog.TimePickerDialog
import com.dalmeto.grow.grownote.util.ToastUtils
import com.torvanor.blepensdk.MCSDKManagerHelper

import java.io.File

class AssignWorkPresenter(v: AssignWorkActivity) : BasePresenter<AssignWorkActivity>(v),
    AssignWorkContract.Presenter, TextWatcher, PickerListener, TimePickerListener {

    /**
     * Besides making network calls, the model keeps classList, which onPicker indexes into after a
     * class load.
     */
    private val mModel: AssignWorkModel by lazy {
        AssignWorkModel()
    }
    /**
     * Stays null until a class load succeeds; showSelectClassDialog uses null to decide whether to
     * fetch.
     */
    private var pickerClassDialog: PickerDialog? = null

    private val pickTimePickerDialog by lazy {
        TimePickerDialog(mView.get() as AssignWorkActivity, this)
    }

    private val selectPickerDialog by lazy {
        SelectPictureDialog(
            mView.get() as AssignWorkActivity,
            mView.get() as AssignWorkActivity
        )
    }


    /**
     * Each keystroke in a watched field calls editTextChange on the view.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mView.get()?.editTextChange()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The first tap fetches the classes and builds the dialog. Later taps reuse that dialog, so
     * the list is not refetched. If a load fails, the dialog stays null and the next tap tries
     * again.
     */
    override fun showSelectClassDialog() {
        if (pickerClassDialog == null) {
            loadClasses()
        } else {
            if (!pickerClassDialog!!.isShowing)
                pickerClassDialog?.show()
        }
    }

    override fun showPickerTimeDialog() {
        if (!pickTimePickerDialog.isShowing)
            pickTimePickerDialog.show()
    }

    /**
     * The error callback is empty, so a failed class load shows nothing to the user.
     */
    override fun loadClasses() {
        mModel.getClass(
            mView.get()!! as AssignWorkActivity, {
                pickerClassDialog = PickerDialog(mView.get()!! as AssignWorkActivity, this)
                pickerClassDialog?.setPickers(it, "班级")
                pickerClassDialog?.show()
            }, { })
    }

    /**
     * Holds milliseconds from onTimePicker; release sends seconds, so 1,700,000,000,123 ms becomes
     * 1,700,000,000.
     */
    private var closeTime = 0L

    private var classId: String = ""

    /**
     * Taken when a picture file is present. The release then waits for the upload and sends the
     * first returned URL as the image.
     */
    override fun releaseWork(content: String) {
        if (cameraPath.isNotEmpty() && File(cameraPath).exists()) {
            mModel.uploadWorkPicture(
                mView.get()!! as AssignWorkActivity, File(cameraPath),
                System.currentTimeMillis().toString(),
                {
                    // A captured image is deleted only after the upload succeeds; a gallery pick
                    // is never deleted. On failure it stays, so the next release attempt uploads it again.
                    if (!pickedFromGallery) File(cameraPath).delete()
                    releaseWork(classId, content, closeTime / 1000, it[0].url)
                }, {
                    it.localizedMessage?.let { m -> mView.get()?.showToast(m) }
                })
        } else {
            // With no picture, the image argument is an empty string.
            releaseWork(classId, content, closeTime / 1000, "")
        }
    }

    /**
     * A voice upload comes before the release when the cache has a recorded file name. Otherwise
     * the voice URL is sent as an empty string. On success, both paths show a finish toast and go
     * back.
     */
    override fun releaseWork(id: String, content: String, time: Long, img: String) {
        val cache = ACache.get((mView.get()!! as AssignWorkActivity))
        // A null or empty name skips the voice upload.
        val fileName = cache.getAsString("comments_voice")

        if (fileName != null && fileName.isNotEmpty()) {
            mModel.uploadVoice(mView.get() as AssignWorkActivity, fileName,
                Utils.getUser((mView.get() as AssignWorkActivity))?.user_id.toString(), {
                    mModel.releaseWork(mView.get() as AssignWorkActivity,
                        id,
                        content,
                        time,
                        img,
                        it[0].url,
                        {
                            ToastUtils.showFinishToast(
                                mView.get() as AssignWorkActivity,
                                "作业布置成功"
                            )
                            mView.get()?.onBackPressed()
                        },
                        {
                            it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
                        })
                },
                {
                    it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
                })
        } else {
            mModel.releaseWork(mView.get() as AssignWorkActivity,
                id,
                content,
                time,
                img,
                "",
                {
                    ToastUtils.showFinishToast(
                        mView.get() as AssignWorkActivity,
                        "作业布置成功"
                    )
                    mView.get()?.onBackPressed()
                },
                {
                    it.localizedMessage?.let { it1 -> mView.get()?.showToast(it1) }
                })
        }
    }

    override fun showSelectPictureDialog() {
        // A new timestamped path is made on each opening and handed to the dialog before it shows,
        // so a capture does not overwrite an earlier one. Resetting the flag marks the next file
        // as a capture, which release may delete.
        cameraPath =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + System.currentTimeMillis() + ".png"
        pickedFromGallery = false
        selectPickerDialog.updateCameraPath(cameraPath)
        if (!selectPickerDialog.isShowing) {
            selectPickerDialog.show()
        }
    }

    private var cameraPath: String = ""
    private var pickedFromGallery = false
    /**
     * Only successful results for codes 222 and 233 are handled. For 222, cameraPath keeps the
     * path set when the dialog opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && (requestCode == 222
                    || requestCode == 233)
        ) {
            if (requestCode == 233 && data != null) { //相册
                val uri = data.data
                // The gallery file's path replaces the capture path, so release uploads the chosen
                // file and the flag keeps it from being deleted.
                cameraPath = FileUtil.getPath(mView.get(), uri)
                pickedFromGallery = true
            }
            // The preview is updated only if a file really exists at the path.
            if (File(cameraPath).exists())
                mView.get()?.updateSelectPicture(cameraPath)
        }

    }

    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        (mView.get()?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val mLocationManager: LocationManager by lazy {
        mView.get()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private val scanBlePenDialog by lazy {
        ScanBlePenDialog(mView.get() as AssignWorkActivity)
    }

    override fun onPicker(picker: String, index: Int) {
        // The picker index is used directly as a position in mModel.classList, so the picker's
        // entries must be in the same order as that list.
        classId = mModel.classList[index].class_id
        mView.get()?.setSelectClass(picker)
    }

    override fun onTimePicker(time: Long) {
        // The time is stored only when it is not in the past; a past time keeps the previous
        // value and the label is not updated.
        if (System.currentTimeMillis() > time) {
            mView.get()?.showToast("不能比当前时间早")
        } else {
            closeTime = time
            mView.get()?.setSelectTime(Utils.getDateToString(time, "MM-dd HH:mm"))
        }
    }

    /**
     * A connected pen only gets a toast. Otherwise scanning needs both Bluetooth enabled and the
     * GPS provider on; if either is off, the user is asked to turn them on.
     */
    override fun scanBlePen() {
        if (!MCSDKManagerHelper.getInstance().isConnect) {
            if (mBluetoothAdapter.isEnabled && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (!scanBlePenDialog.isShowing) {
                    scanBlePenDialog.show()
                }
            } else
                mView.get()?.showToast("请打开蓝牙和地理位置")
        } else {
            mView.get()?.showToast("蓝牙笔已连接")
        }
    }
}
