/*
 * Manages Bluetooth pens: it lists pens found by scanning and records which ones the user has
 * bound. The SDK scan callbacks add each new device to blePenList, and each finished scan starts
 * another one. Bound pen ids are saved in ACache under "binding_ble_pen" as a single string, each
 * id followed by "__&&__". addPen, checkBlePen and unBind read and rewrite that string, then
 * refresh the view. Binding a pen while none is connected takes two steps: connectBle is called
 * first, and onBleConnectSuccess records the id later.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.bluetooth.BluetoothManager
import android.content.Context
import android.widget.CompoundButton
import com.example.utilsmodule.ACache
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.BindBlePenContract
import com.dalmeto.grow.grownote.ui.activity.student.BindBlePenActivity
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.bean.MCBleDevice
import com.torvanor.blepensdk.listener.OnBleConnectListener
import com.torvanor.blepensdk.listener.OnBleDeviceScanListener
import java.util.Objects

class BindBlePenPresenter(v:BindBlePenActivity):BasePresenter<BindBlePenActivity>(v),
    BindBlePenContract.Presenter,
    CompoundButton.OnCheckedChangeListener,
    OnBleDeviceScanListener,OnBleConnectListener{

    /**
     * Holds the devices from scanning, with no two sharing a deviceId; the view's positions index
     * into this list.
     */
    private val blePenList by lazy { mutableListOf<MCBleDevice>() }

    /**
     * Resolved on first use from the view that is still held; requireNonNull throws if the service
     * is missing at that point.
     */
    private val mBluetoothAdapter by lazy {
        (Objects.requireNonNull(
            mView.get()?.getSystemService(Context.BLUETOOTH_SERVICE), "null cannot be cast to non-null type android.bluetooth.BluetoothManager"
        ) as BluetoothManager).adapter
    }

    override fun checkBleOpen():Boolean = mBluetoothAdapter.isEnabled

    override fun addPen(id: Int, position: Int) {
        // Pens that are already bound are skipped. When no pen is connected, the id is stored
        // after the connection succeeds; when one is connected, the chosen device's id is stored
        // at once.
        if(!checkBlePen(blePenList[position])){
            if(!MCSDKManagerHelper.getInstance().isConnect){
                MCSDKManagerHelper.getInstance().connectBle(blePenList[position], this)
            }else{
                addPen(blePenList[position].deviceId)
            }
        }
    }

    override fun addPen(id: String) {
        // Bound pen ids are stored as one string, each id followed by "__&&__"
        var penList = ACache.get(mView.get()).getAsString("binding_ble_pen")
        // Example: a store of "A__&&__" plus id B becomes "A__&&__B__&&__". A null or empty store
        // starts from an empty string.
        penList =
            (if (penList == null || penList.isEmpty()) "" else penList) + "${id}__&&__"
        ACache.get(mView.get()).put("binding_ble_pen", penList)
        mView.get()?.addJob {
            mView.get()?.refreshBleList(blePenList)
        }
    }

    override fun checkBlePen(mcBleDevice: MCBleDevice): Boolean {
        var handled = false
        val penList = ACache.get(mView.get()).getAsString("binding_ble_pen")
        if (penList != null && penList.isNotEmpty()) {
            // Splitting leaves an empty element after the last delimiter; a match needs exact
            // equality with deviceId.
            for (scanItem in penList.split("__&&__")) {
                if (mcBleDevice.deviceId == scanItem) {
                    handled = true
                    break
                }
            }
        }
        return handled
    }

    override fun offClear() {
        blePenList.clear()
        mView.get()?.refreshBleList(blePenList)
    }

    override fun unBind(position: Int) {
        var penList = ACache.get(mView.get()).getAsString("binding_ble_pen")
        penList =
            if (penList == null || penList.isEmpty()) "" else penList
        // Example: for "A__&&__B__&&__", unbinding B splits into A, B and an empty string; only A
        // is kept, giving "A__&&__". If nothing matches, the store is written back unchanged.
        if (penList.contains("${blePenList[position].deviceId}__&&__")) {
            var value = ""
            for (scanItem in penList.split("__&&__")) {
                if (scanItem.isNotEmpty() && scanItem != blePenList[position].deviceId) {
                    value += "${scanItem}__&&__"
                }
            }
            penList = value
        }
        ACache.get(mView.get()).put("binding_ble_pen", penList)
        mView.get()?.refreshBleList(blePenList)
    }

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // The enable or disable choice comes from the view's checked state, not from the isChecked
        // argument.
        if (view?.isChecked!!) {
            mBluetoothAdapter.enable()
        } else {
            mBluetoothAdapter.disable()
        }
    }

    override fun onBleScanStart() {

    }

    override fun onScaning(mcBleDevice: MCBleDevice?) {
        // Results are ignored once the view is gone or finishing.
        if(mView.get()!=null&&!(mView.get()?.isFinishing!!)){
            var handled = false
            for (bleScanItem in blePenList) {
                if (bleScanItem.deviceId == mcBleDevice?.deviceId) {
                    handled = true
                    break
                }
            }
            if (!handled && mcBleDevice!=null ) {
                blePenList.add(mcBleDevice)
                mView.get()?.refreshBleList(blePenList) ?: return
            }
        }
    }

    /**
     * While the view exists, each finished scan starts a new one, so scanning repeats.
     */
    override fun onBleScanFinish(mcBleDeviceList: MutableList<MCBleDevice>?) {
        if(mView.get()!=null){
            MCSDKManagerHelper.getInstance().scanBleDevice(mView.get()!!)
        }
    }

    override fun onBleConnectStart() {
    }

    /**
     * This is the second step of addPen: the id of the newly connected device is appended to the
     * store.
     */
    override fun onBleConnectSuccess() {
        val deviceId = MCSDKManagerHelper.getInstance()
            .bleDevice.deviceId
        addPen(deviceId)
    }

    override fun onBleConnectFail(error: String?) {
    }

    override fun onBleDisConnect() {
    }
}
