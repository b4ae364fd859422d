/*
 * Lets the user switch Bluetooth on or off, scan for pens, and bind or unbind them. The presenter
 * is both the switch's listener and the SDK's scan listener, and it pushes found devices back
 * through refreshBleList. A broadcast receiver keeps the switch and the scan in step with the
 * adapter's actual state. Closing the screen posts a BindFinishEvent so subscribers learn that
 * binding is over.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.event.BindFinishEvent
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.BindBlePenContract
import com.dalmeto.grow.grownote.presenter.activity.student.BindBlePenPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.BindBlePenAdapter
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.bean.MCBleDevice
import kotlinx.android.synthetic.main.activity_bind_ble_pen.*

class BindBlePenActivity : BaseActivity(), BindBlePenContract.View {
    private val mPresenter: BindBlePenPresenter = BindBlePenPresenter(this)
    override fun getMPresenter() = mPresenter
    override fun initListener() {
        switch_ble.setOnCheckedChangeListener(mPresenter)
        MCSDKManagerHelper.getInstance().setBleDeviceScanListener(mPresenter)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(contet: Context?, intent: Intent?) {
                // A broadcast without the extra yields 0, which matches neither branch, so it is
                // ignored.
                when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    BluetoothAdapter.STATE_ON -> {
                        //开启
                        switch_ble.isChecked = true
                        // Scanning restarts every time the adapter reports STATE_ON, whatever
                        // turned it on.
                        MCSDKManagerHelper.getInstance().scanBleDevice(this@BindBlePenActivity)
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        //关闭
                        switch_ble.isChecked = false
                        mPresenter.offClear()
                    }
                }
            }
        }, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        setBackEnabled()
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text = getString(R.string.set_up_bind)
        rv_pen.background = ShapeUtil.getShape(
            Color.parseColor("#FAFAFA"),
            null,
            resources.getDimensionPixelOffset(R.dimen.dp_8)
        )
        switch_ble.isChecked = mPresenter.checkBleOpen()
        // Any search already running is stopped first, so the scan below starts fresh. When
        // Bluetooth is off, no scan starts here, and the receiver starts one once the adapter
        // reports STATE_ON.
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        if (mPresenter.checkBleOpen()) {
            MCSDKManagerHelper.getInstance().scanBleDevice(this@BindBlePenActivity)
        }

    }

    override fun refreshBleList(list: MutableList<MCBleDevice>) {
        // The first list builds the layout manager and adapter. Later lists are handed to the
        // existing adapter instead of replacing it.
        if (rv_pen.adapter == null) {
            rv_pen.layoutManager = LinearLayoutManager(this)
            rv_pen.adapter = BindBlePenAdapter(list) { view: View, id: Int, position: Int ->
                if (id == R.id.tv_unbind) {
                    mPresenter.unBind(position)
                } else {
                    mPresenter.addPen(id, position)
                }
            }
        } else {
            (rv_pen.adapter as BindBlePenAdapter).notifyDataSetChangedList(list)
        }
    }

    override fun onSubClick(v: View, integer: Int?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        postEventBus(BindFinishEvent())
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_bind_ble_pen
    }
}
