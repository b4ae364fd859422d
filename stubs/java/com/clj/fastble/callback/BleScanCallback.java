// Stand-in for the FastBle library, written from the app's callers: scan events, on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Called once for each device first seen in this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** Called when the scan times out or is cancelled, with every device seen in it. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
