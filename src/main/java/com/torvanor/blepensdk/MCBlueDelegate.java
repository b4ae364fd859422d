package com.torvanor.blepensdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.PointData;
import com.torvanor.blepensdk.bean.BleWriteInfo;
import com.torvanor.blepensdk.util.BleUtils;

import java.util.List;

/**
 * Turns BBB pen events into the stroke calls that MCSDKManagerHelper shares with LANRITIX pens:
 * each stroke becomes writeDown (with its dots), one writeMove per dot and writeUp. A stroke ends
 * at pen up, at the start of the next stroke, or when the link drops.
 */
public abstract class MCBlueDelegate implements BlueDelegate {
    private boolean isWriting;

    abstract void writeDown(List<PointData> pn);

    abstract void writeMove(BleWriteInfo bleWriteInfo);

    abstract void writeUp();

    abstract void connectFail(BluetoothGatt gatt, int status, int newState);

    abstract void connect();

    abstract void disconnect(BluetoothDevice device, int status, int newState);

    /**
     * Pens found by the BBB scan are not used: MCSDKManagerHelper runs its own scan.
     */
    @Override
    public void didDiscoverWithPen(BluetoothDevice device, int rssi) {
    }

    @Override
    public void didConnect() {
        connect();
    }

    @Override
    public void didConnectFail(BluetoothGatt gatt, int status, int newState) {
        connectFail(gatt, status, newState);
    }

    @Override
    public void didDisconnect(BluetoothDevice device, int status, int newState) {
        didPenUp();
        disconnect(device, status, newState);
    }

    @Override
    public synchronized void didReceivePoints(List<PointData> points) {
        MCSDKManagerHelper helper = MCSDKManagerHelper.getInstance();
        for (int i = 0; i < points.size(); i++) {
            PointData point = points.get(i);
            if (point.isStroke_start() || !isWriting) {
                didPenUp();
                isWriting = true;
                writeDown(points.subList(i, points.size()));
            }
            writeMove(BleUtils.getBleWriteInfoByBBB(point, helper.getPaintColor(), helper.getPaintSize()));
        }
    }

    @Override
    public synchronized void didPenUp() {
        if (isWriting) {
            isWriting = false;
            writeUp();
        }
    }
}
