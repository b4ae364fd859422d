/*
 * Loads the sign-in list for SignInActivity page by page through SignInModel, and opens Bluetooth
 * pen scanning. onRefresh and onLoadMore set page and then call getSignIn. getSignIn passes
 * classId and page to the model and pushes the model's signInList to the view.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.parent.SignInContract
import com.dalmeto.grow.grownote.model.activity.parent.SignInModel
import com.dalmeto.grow.grownote.ui.activity.parent.SignInActivity
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog
import com.jcodecraeer.xrecyclerview.XRecyclerView

class SignInPresenter(v: SignInActivity) : BasePresenter<SignInActivity>(v), SignInContract.Presenter, XRecyclerView.LoadingListener {
    private val mModel by lazy {
        SignInModel()
    }
    private val mBluetoothAdapter by lazy {
        (mView.get()?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val mLocationManager by lazy {
        mView.get()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val scanBlePenDialog by lazy {
        ScanBlePenDialog(mView.get()!!)
    }
    var classId = ""
    /**
     * The first page is 1. onRefresh resets it to 1 and onLoadMore raises it before each fetch.
     */
    private var page = 1
    override fun getSignIn() {
        mModel.getSignIn(mView.get()!!, classId, page, {
            // A result shorter than 30 items, for example 12, makes the view receive
            // setNoMore(false).
            if (it.size < 30) {
                mView.get()?.setNoMore(false)
            }
            mView.get()?.updateList(mModel.signInList)
        }, {
            mView.get()?.showToast(it.localizedMessage)
        })
    }

    override fun onRefresh() {
        page = 1
        mView.get()?.setNoMore(true)
        getSignIn()
    }

    override fun onLoadMore() {
        page++
        getSignIn()
    }

    override fun scanBlePen() {
        // Both Bluetooth and the GPS provider must be on. Otherwise a toast is shown and no dialog
        // opens.
        if (!mBluetoothAdapter.isEnabled || !mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mView.get()?.showToast("请打开蓝牙和地理位置");
            return
        }
        // The dialog is created on the first scan and shown only if it is not already showing, so
        // repeated calls do not reopen it.
        if (!scanBlePenDialog.isShowing) {
            scanBlePenDialog.show()
        }
    }

}
