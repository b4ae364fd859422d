/*
 * Runs the home screen and wires it to the MCSDKManagerHelper Bluetooth SDK. The presenter is
 * registered as the SDK's scan, write and voice-check listener, and it also receives permission
 * results, activity results and Bluetooth on/off broadcasts. Scanning starts from viewInit for
 * users whose role_type is 48, and again after each BindFinishEvent from the event bus. onResume
 * starts DrawErrorReUploadManager. onDestroy unregisters the receiver, calls destory on that
 * manager and stops the device search, all before super runs.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.view.View

import com.example.utilsmodule.bean.event.BindFinishEvent
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.MainContract
import com.dalmeto.grow.grownote.presenter.activity.MainPresenter
import com.dalmeto.grow.grownote.util.DrawErrorReUploadManager
import com.torvanor.blepensdk.MCSDKManagerHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  类描述: 主页 <br>
 */
class MainActivity : BaseActivity(), MainContract.View {
    private val TAG = "MainActivity"

    private val mPresenter = MainPresenter(this)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The presenter sees permission results before the base class handles them.
        getMPresenter()
            .onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * updateBle, required by MainContract.View, does nothing in this activity.
     */
    override fun updateBle() {}

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        getMPresenter().initListener()
    }

    override fun initData() {
        getMPresenter().initData()
    }

    override fun initSize() {}

    override fun viewInit() {
        //监听扫描结果回调
        MCSDKManagerHelper.getInstance().setBleDeviceScanListener(getMPresenter())
        MCSDKManagerHelper.getInstance().setOnBleWriteListener(getMPresenter())
        MCSDKManagerHelper.getInstance().setOnVoiceCheckListener(getMPresenter())
        //角色类型为48时延时开启笔扫描
        if (Utils.getUser(this)?.role_type == 48) {
            // addJob is handed 3000 and a block, so startScanBle runs from that job rather than
            // inline in viewInit.
            addJob(3000) {
                getMPresenter().startScanBle()
            }
        }
        registerEventBus()
        //监听蓝牙开关消息
        getMPresenter().registerBluetoothChangeReceiver()
    }

    override fun onSubClick(v: View, id: Int?) {

    }

    override fun onResume() {
        super.onResume()
        //批阅上传
        DrawErrorReUploadManager.instance.start(this)
    }


    override fun onDestroy() {
        //解除蓝牙监听回调
        getMPresenter().unRegisterBluetoothChangeReceiver()
        //解除批阅监听回调
        DrawErrorReUploadManager.instance.destory()
        //销毁扫描
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getMPresenter().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 绑定完成后的通知事件
     *
     * @param event 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: BindFinishEvent) {
        // Resetting the scan listener and stopping any running search first means each bind ends
        // with a fresh scan that reports to this presenter.
        MCSDKManagerHelper.getInstance()
            .setBleDeviceScanListener(getMPresenter())
        //开启一次蓝牙服务扫描过程
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        getMPresenter().startScanBle()
    }

    /**
     * 界面重新启动后
     */
    override fun onRestart() {
        //重新检查权限
        getMPresenter().reCheckPermission()
        // The permission recheck runs before super.onRestart, and so before onStart.
        super.onRestart()
    }

    /**
     * 窗口焦点变化时回调该方法
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // 主页面展示的功能提示框
        getMPresenter().checkShareAddClass()
        super.onWindowFocusChanged(hasFocus)
    }
}
