package com.dalrilor.bpen.delegate;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.dalrilor.bpen.model.PointData;

import java.util.List;

/**
 * Receives what BluetoothLEService and BlePenScanCallback learn about a BBB pen.
 */
public interface BlueDelegate {
    void didDiscoverWithPen(BluetoothDevice device, int rssi);

    void didConnect();

    /**
     * The connection attempt ended before the pen was connected.
     */
    void didConnectFail(BluetoothGatt gatt, int status, int newState);

    void didDisconnect(BluetoothDevice device, int status, int newState);

    /**
     * Dots in the order the pen sent them; a dot with isStroke_start() opens a new stroke.
     */
    void didReceivePoints(List<PointData> points);

    /**
     * The pen was lifted: the current stroke is complete.
     */
    void didPenUp();
}
