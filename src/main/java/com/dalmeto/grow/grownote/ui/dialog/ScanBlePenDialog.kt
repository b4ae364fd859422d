/*
 * Scans for Bluetooth pens while shown, lists each newly found device and connects to one when its
 * row is tapped. show() starts the scan and registers the dialog as the scan listener. onScaning
 * adds unseen devices to blePenList and builds the adapter on the first one. The dialog is also
 * the connect listener, so connection callbacks still reach it after the tap has dismissed it. On
 * success it stops the search, posts a connect event, saves the device id in ACache and clears
 * underscore-named files from the bleWriteJson folder. A disconnect posts its own event, and every
 * dismiss stops the search.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.event.BlePenConnectEvent
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogScanBlePenBinding
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.ScanBlePenAdapter
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.bean.MCBleDevice
import com.torvanor.blepensdk.listener.OnBleConnectListener
import com.torvanor.blepensdk.listener.OnBleDeviceScanListener

import java.io.File

import org.greenrobot.eventbus.EventBus

class ScanBlePenDialog(context: Context) : BaseDialog<DialogScanBlePenBinding>(context),
    OnBleDeviceScanListener, OnBleConnectListener {

    /**
     * Each event object is made once and reused for every post.
     */
    private val disConnectEvent by lazy { BlePenConnectEvent(3) }
    private val connectEvent by lazy { BlePenConnectEvent(1) }

    override fun getLayoutID() = R.layout.dialog_scan_ble_pen


    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }


    override fun initListener() {

    }


    override fun initData() {
        dialogDataBinding.llAll.setBackground(
            ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(
                    50f, 50f,
                    50f, 50f,
                    0f, 0f, 0f, 0f
                ),
                0f
            )
        )
    }

    @SuppressLint("MissingPermission")
    override fun show() {
        super.show()
        MCSDKManagerHelper.getInstance().scanBleDevice(context)
        MCSDKManagerHelper.getInstance().setBleDeviceScanListener(this)
    }

    /**
     * The list lives as long as the dialog, so devices found during an earlier show stay listed
     * when it is shown again.
     */
    private val blePenList by lazy { ArrayList<MCBleDevice>() }

    override fun onBleScanStart() {
    }

    override fun onScaning(mcBleDevice: MCBleDevice?) {

        var isExit = false
        // return@forEach only ends the current lambda call, so the loop runs on through the rest
        // of the list. isExit still ends true once any id matches.
        blePenList.forEach {
            if (it.deviceId == mcBleDevice?.deviceId) {
                isExit = true
                return@forEach
            }
        }
        //增量添加
        if (!isExit && mcBleDevice != null) {
            blePenList.add(mcBleDevice)
            dialogDataBinding.pbLoad.visibility = View.GONE
            // The layout manager and adapter are created only once. Later devices reach the same
            // adapter through notifyDataSetChangedList with the grown list.
            if (dialogDataBinding.rvBle.adapter == null) {
                dialogDataBinding.rvBle.layoutManager = LinearLayoutManager(context)
                dialogDataBinding.rvBle.adapter = ScanBlePenAdapter(blePenList) { v, viewType, position ->

                    MCSDKManagerHelper.getInstance()
                        .connectBle(blePenList[position], this@ScanBlePenDialog)
                    // Dismissing stops the search. The connect result arrives later at this
                    // dialog, because it was passed as the listener.
                    dismiss()
                }
            } else {
                (dialogDataBinding.rvBle.adapter as ScanBlePenAdapter).notifyDataSetChangedList(blePenList)

            }
        }

    }

    override fun onBleScanFinish(mcBleDeviceList: MutableList<MCBleDevice>?) {
    }

    override fun onBleConnectStart() {
    }

    override fun onBleConnectSuccess() {
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        EventBus.getDefault().post(connectEvent)
        // 存入蓝牙信息
        ACache.get(context).put(
            "teacher_draw_comments_ble_pen",
            MCSDKManagerHelper.getInstance().bleDevice?.deviceId
        )
        //清空之前的蓝牙操作本地缓存 "bleWriteJson"
        val tempPath = context.filesDir.absolutePath + File.separator + "bleWriteJson"
        val file = File(tempPath)
        if (file.exists()) {
            // Only names containing "_" are deleted, and other entries in the folder stay.
            file.listFiles().forEach {
                if (it.name.contains("_")) {
                    it.delete()
                }
            }
        }

    }

    override fun onBleConnectFail(error: String?) {
    }

    override fun onBleDisConnect() {
        EventBus.getDefault().post(disConnectEvent)
    }

    override fun onSubClick(v: View, id: Int?) {
    }

    override fun dismiss() {
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        super.dismiss()
    }

}
