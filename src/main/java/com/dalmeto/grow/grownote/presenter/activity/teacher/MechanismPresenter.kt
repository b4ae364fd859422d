/*
 * Collects an institution's details on MechanismActivity, fills the address through
 * AddressPickerDialog, and submits them through MechanismModel with the device's last known
 * coordinates. A successful submit starts UserModel.getUserDetail. Only after that call also
 * succeeds does the screen open TeacherReviewActivity and close. applyPermission asks for location
 * access, and onRequestPermissionsResult closes the screen if either location permission is still
 * missing.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.utilsmodule.util.LocationUtils
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.MechanismContract
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener
import com.dalmeto.grow.grownote.model.UserModel
import com.dalmeto.grow.grownote.model.activity.teacher.MechanismModel
import com.dalmeto.grow.grownote.ui.activity.login.TeacherReviewActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.MechanismActivity
import com.dalmeto.grow.grownote.ui.dialog.AddressPickerDialog
import com.dalmeto.grow.grownote.util.IntentUtils

class MechanismPresenter(v: MechanismActivity) : BasePresenter<MechanismActivity>(v), MechanismContract.Presenter, AddressPickerListener {

    /**
     * Built on first use with the activity and this presenter as the listener, so the chosen
     * address comes back through onAddressPicker.
     */
    private val addressDialog: AddressPickerDialog by lazy { AddressPickerDialog(getMView().get()!!, this) }

    private val mModel: MechanismModel by lazy { MechanismModel() }
    private val userModel: UserModel by lazy { UserModel() }


    override fun showSelectAddressDialog() {
        // Prevents calling show() again while the dialog is already visible.
        if (!addressDialog.isShowing) addressDialog.show()
    }

    override fun submit(name: String, location: String, address: String, phone: String, profile: String) {
        // All five fields must be non-empty; otherwise nothing is sent and only a toast asking to
        // complete the information appears.
        if (name.isNotEmpty() && location.isNotEmpty() && address.isNotEmpty() && phone.isNotEmpty() && profile.isNotEmpty()) {
            // This location may be null when no fix is known; then longitude and latitude are sent
            // as empty strings.
            val mLocation = LocationUtils.getLastKnownLocation(getMView().get()!!)
            mModel.submit(getMView().get()!!, name, location, address, phone, profile,
                mLocation?.longitude?.toString() ?: "", mLocation?.latitude?.toString() ?: "", {
                    // User details are reloaded before leaving. If this call fails, its message is
                    // shown and the screen stays open even though the submit succeeded.
                    userModel.getUserDetail(getMView().get()!!, {
                        IntentUtils.GoActivity(TeacherReviewActivity::class.java)
                        getMView().get()?.finish()
                    }, {
                        it.localizedMessage?.apply {
                            getMView().get()?.showToast(this)
                        }
                    })
                }, {
                    it.localizedMessage?.apply {
                        getMView().get()?.showToast(this)
                    }
                })
        } else getMView().get()?.showToast("请完善信息")
    }

    private val INSPECT_PERMISSION = 233   //定位权限申请的请求码
    /**
     * Returns at once when fine and coarse location are both granted; otherwise it asks for both
     * together under request code 233.
     */
    override fun applyPermission() {
        //检测程序是否已经有了定位权限
        if (ContextCompat.checkSelfPermission(getMView().get()!!, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(getMView().get()!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        //创建权限申请集合
        val permissionList = arrayListOf<String>()
        //添加精确定位申请
        permissionList.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
        //添加模糊定位权限申请
        permissionList.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        //发起权限调用
        ActivityCompat.requestPermissions(getMView().get()!!, permissionList.toTypedArray(), INSPECT_PERMISSION)
    }

    //权限回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        //检测程序是否已经有了定位权限
        if (ContextCompat.checkSelfPermission(getMView().get()!!, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(getMView().get()!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Decides from the current permission state rather than from grantResults or
            // requestCode; if both permissions are granted, nothing happens.
            return
        }


        // Without both permissions, the screen shows a toast pointing to the app settings and then
        // closes.
        getMView().get()?.showToast("请到应用设置给予地理位置权限")
        getMView().get()?.finish()
    }

    override fun onAddressPicker(address: String) {
        getMView().get()?.setAddress(address)
    }
}
