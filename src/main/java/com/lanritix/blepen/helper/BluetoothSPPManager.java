/*
 * Process-wide singleton that holds the classic Bluetooth discovery receiver, the scan listener,
 * and the OnDMQueryMacCallBack and OnDMSetMacCallBack callbacks. init registers
 * BluetoothScanReceiver once, on the Application, for the discovery started, device found and
 * discovery finished broadcasts. The callbacks are stored here for other code to fetch through the
 * getters.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

import com.lanritix.blepen.interfaces.bluetooth.OnDMQueryMacCallBack;
import com.lanritix.blepen.interfaces.bluetooth.OnDMSetMacCallBack;
import com.lanritix.blepen.receiver.BluetoothScanReceiver;

/**
 * 经典蓝牙（SPP）管理：holds the callbacks of the pen's connected-device commands and listens for
 * classic Bluetooth discovery through BluetoothScanReceiver.
 */
public class BluetoothSPPManager {

    /**
     * volatile makes the double-checked locking in getInstance hand out a fully constructed
     * manager.
     */
    public static volatile BluetoothSPPManager INSTANCE;

    public Application context;
    public BluetoothScanReceiver bluetoothScanReceiver;
    /**
     * There is a getter but no setter here, so this stays null unless the public field is
     * assigned.
     */
    public OnBluetoothScanListener onBluetoothScanListener;
    public OnDMQueryMacCallBack onDMQueryMacCallBack;
    public OnDMSetMacCallBack onDMSetMacCallBack;

    public static BluetoothSPPManager getInstance() {
        if (INSTANCE == null) {
            synchronized (BluetoothSPPManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BluetoothSPPManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Registers the discovery receiver once.
     */
    public void init(Application context) {
        // A non-null receiver means registration has already happened, so a second call returns
        // here and the receiver is never registered twice.
        if (context == null || bluetoothScanReceiver != null) {
            return;
        }
        // Registering on the Application ties the receiver to the process rather than to one
        // screen.
        this.context = context;
        bluetoothScanReceiver = new BluetoothScanReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(bluetoothScanReceiver, filter);
    }

    public OnBluetoothScanListener getOnBluetoothScanListener() {
        return onBluetoothScanListener;
    }

    public OnDMQueryMacCallBack getOnDMQueryMacCallBack() {
        return onDMQueryMacCallBack;
    }

    public void setOnDMQueryMacCallBack(OnDMQueryMacCallBack onDMQueryMacCallBack) {
        this.onDMQueryMacCallBack = onDMQueryMacCallBack;
    }

    public OnDMSetMacCallBack getOnDMSetMacCallBack() {
        return onDMSetMacCallBack;
    }

    public void setOnDMSetMacCallBack(OnDMSetMacCallBack onDMSetMacCallBack) {
        this.onDMSetMacCallBack = onDMSetMacCallBack;
    }

    /**
     * 经典蓝牙扫描
     */
    public interface OnBluetoothScanListener {
        void onScanStarted();

        void onScanning(BluetoothDevice device);

        void onScanFinished();
    }
}
