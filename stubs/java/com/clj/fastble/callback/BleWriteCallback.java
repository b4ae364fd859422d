// Stand-in for the FastBle library, written from the app's callers: write events, on the main
// thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** Called for each packet written; current counts from 1 up to total. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
