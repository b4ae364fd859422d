/*
 * Drives a BBB pen over BLE from intent broadcasts: connect, disconnect, send and scan requests
 * come in through the receiver, and GATT callbacks report back to a BlueDelegate. After the link
 * comes up, service discovery leads to onServicesReady. It picks the write target, queues
 * notification-enable writes and the firmware read, and marks the link connected. Notifications
 * are decoded by onPenData into dots or pen-up events. Every GATT operation passes through one
 * queue that a completion callback advances, and release resets both per-link fields and the
 * static fields that all instances share.
 */
package com.dalrilor.bpen.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dalrilor.bpen.callback.BlePenScanCallback;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.PointData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * Stand-in for the BBB pen link: the pen's own GATT layout and byte format are not in this tree,
 * so this link uses the frame layout that PacketSender and BiBiCommand already write, byte 0 type
 * (0), byte 1 command, payload from byte 2, in both directions.
 * <ul>
 * <li>Host to pen: the bytes of ACTION_SEND_DATA are written in 20-byte pieces to the last
 * writable characteristic found.</li>
 * <li>Pen to host, from every notifying characteristic: {@code 00 01} followed by 11-byte dots
 * (flags with bit 0 = stroke start, paper type, page u32 LE, x u16 LE and y u16 LE in 0.1 mm,
 * pressure u8 from 31 none to 255 full); {@code 00 02} pen up. Other frames are ignored.</li>
 * <li>The firmware version is read from the standard Firmware Revision characteristic (0x2A26)
 * when the pen has one.</li>
 * </ul>
 * Listens for the broadcasts BiBiCommand sends: ACTION_CONNECT (extra "address"),
 * ACTION_DISCONNECTED, ACTION_SEND_DATA (extra "data"), ACTION_SCAN and ACTION_STOP_SCAN.
 */
public class BluetoothLEService {
    /**
     * This is the Client Characteristic Configuration descriptor; the pen sends notifications only
     * after ENABLE_NOTIFICATION_VALUE is written to it, which next does.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID FIRMWARE_REVISION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    /**
     * One piece fits a single write at the default ATT MTU of 23 bytes.
     */
    private static final int PACKET_SIZE = 20;
    /**
     * The dot is 1 flag byte + 1 paper type + 4 page + 2 x + 2 y + 1 pressure = 11 bytes; trailing
     * bytes short of a full dot are skipped by onPenData's loop.
     */
    private static final int DOT_SIZE = 11;
    private static final byte CMD_DOTS = 1;
    private static final byte CMD_PEN_UP = 2;

    /**
     * These are static, so every instance and any other code share them; onServicesReady sets
     * them, onFirmwareRead fills the version and release resets them.
     */
    public static String firmwareVersion = "";
    public static String deviceAddress;
    public static String deviceName;
    private static BluetoothDevice connectedPen;

    private final Context context;
    private BlueDelegate delegate;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * This is true only once services are discovered; release uses it to tell a dropped link
     * (didDisconnect) from a failed attempt (didConnectFail).
     */
    private boolean connected;
    private BlePenScanCallback scanCallback;
    /**
     * GATT allows one operation at a time: descriptor writes (notify on), characteristic reads
     * and data pieces wait here until the previous one has completed.
     */
    private final Queue<Object> operations = new ArrayDeque<>();
    /**
     * This is true while an operation started by next awaits its completion callback; enqueue
     * starts work directly only when it is false.
     */
    private boolean busy;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // String.valueOf maps a missing action to "null", which matches no case, so the switch
            // cannot throw on a broadcast without an action.
            switch (String.valueOf(intent.getAction())) {
                case "ACTION_CONNECT":
                    connect(intent.getStringExtra("address"));
                    break;
                case "ACTION_DISCONNECTED":
                    disconnect();
                    break;
                case "ACTION_SEND_DATA":
                    send(intent.getByteArrayExtra("data"));
                    break;
                case "ACTION_SCAN":
                    scan(true);
                    break;
                case "ACTION_STOP_SCAN":
                    scan(false);
                    break;
            }
        }
    };

    public BluetoothLEService(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_CONNECT");
        filter.addAction("ACTION_DISCONNECTED");
        filter.addAction("ACTION_SEND_DATA");
        filter.addAction("ACTION_SCAN");
        filter.addAction("ACTION_STOP_SCAN");
        // RECEIVER_NOT_EXPORTED exists from API 33 and limits the receiver to broadcasts from this
        // app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * This also updates a scan callback that already exists; one created later in scan takes the
     * current delegate there.
     */
    public void setblueDelegate(BlueDelegate delegate) {
        this.delegate = delegate;
        if (scanCallback != null) {
            scanCallback.setDelegate(delegate);
        }
    }

    /**
     * Address of the connected pen, or null.
     */
    public static String getConnectedDevice() {
        return connectedPen == null ? null : connectedPen.getAddress();
    }

    public static BluetoothDevice getConnectedPen() {
        return connectedPen;
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * A new connect replaces any earlier link; a bad address fails at once.
     */
    private synchronized void connect(String address) {
        BluetoothAdapter adapter = getAdapter();
        // The old link is released first, so its delegate event comes before the new attempt.
        // Because release clears gatt, late callbacks from the old link are only closed in
        // onConnectionStateChange.
        if (gatt != null) {
            release(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
        // With no adapter or an address that checkBluetoothAddress rejects, the failure is
        // reported with a null gatt, so delegates must accept null there.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            if (delegate != null) {
                delegate.didConnectFail(null, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED);
            }
            return;
        }
        // With autoConnect set to false this is a direct attempt, and its outcome arrives in
        // onConnectionStateChange.
        gatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
    }

    private synchronized void disconnect() {
        if (gatt != null) {
            // This only asks the stack to disconnect; the state is cleared later in release when
            // STATE_DISCONNECTED arrives.
            gatt.disconnect();
        }
    }

    private synchronized void send(byte[] data) {
        // Data is dropped until onServicesReady has found a writable characteristic.
        if (data == null || gatt == null || writeCharacteristic == null) {
            return;
        }
        // For example, 45 bytes become the pieces [0,20), [20,40) and [40,45), queued in order,
        // and each is written only after the previous write completes.
        for (int i = 0; i < data.length; i += PACKET_SIZE) {
            enqueue(Arrays.copyOfRange(data, i, Math.min(data.length, i + PACKET_SIZE)));
        }
    }

    private synchronized void scan(boolean start) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // The callback is created once and reused, so stopLeScan receives the same object
        // startLeScan was given.
        if (scanCallback == null) {
            scanCallback = new BlePenScanCallback(context, delegate);
        }
        if (start) {
            adapter.startLeScan(scanCallback);
        } else {
            adapter.stopLeScan(scanCallback);
        }
    }

    /**
     * The operation starts at once only when nothing is in flight; otherwise the current
     * operation's completion callback reaches it through next.
     */
    private synchronized void enqueue(Object operation) {
        operations.add(operation);
        if (!busy) {
            next();
        }
    }

    private synchronized void next() {
        Object operation = operations.poll();
        busy = operation != null;
        // An empty queue or a missing link ends the chain, and leftover operations are dropped
        // because no callback would arrive to drain them.
        if (!busy || gatt == null) {
            operations.clear();
            busy = false;
            return;
        }
        boolean started;
        // The queue holds three kinds: a descriptor means enable notifications, a characteristic
        // means read it (the firmware revision), and a byte[] is one data piece.
        if (operation instanceof BluetoothGattDescriptor) {
            BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) operation;
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            started = gatt.writeDescriptor(descriptor);
        } else if (operation instanceof BluetoothGattCharacteristic) {
            started = gatt.readCharacteristic((BluetoothGattCharacteristic) operation);
        } else {
            // The piece is set on the one shared characteristic just before writing; the queue
            // keeps a later piece from replacing it while a write is in flight.
            writeCharacteristic.setValue((byte[]) operation);
            started = gatt.writeCharacteristic(writeCharacteristic);
        }
        // A request the stack refuses produces no callback, so the queue moves on at once instead
        // of stalling.
        if (!started && busy) {
            next();
        }
    }

    /**
     * Closes a link; a link that had come up reports a disconnect, one that never did a failure.
     */
    private synchronized void release(BluetoothGatt g, int status, int newState) {
        // This is computed before the fields are cleared; a replaced link (g != gatt) counts as
        // never connected and is reported as didConnectFail.
        boolean wasConnected = connected && g == gatt;
        // Only the current link clears the shared state, so closing a replaced link leaves the new
        // link's fields intact.
        if (g == gatt) {
            gatt = null;
            writeCharacteristic = null;
            connected = false;
            operations.clear();
            busy = false;
            connectedPen = null;
            deviceAddress = null;
            deviceName = null;
            firmwareVersion = "";
        }
        g.close();
        if (delegate != null) {
            if (wasConnected) {
                delegate.didDisconnect(g.getDevice(), status, newState);
            } else {
                delegate.didConnectFail(g, status, newState);
            }
        }
    }

    private synchronized void onServicesReady(BluetoothGatt g) {
        BluetoothGattCharacteristic firmware = null;
        for (BluetoothGattService service : g.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                // Each writable characteristic overwrites the previous one, so send targets the
                // last one found in service and characteristic order.
                if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    writeCharacteristic = characteristic;
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    // Each notifying characteristic is enabled locally; a descriptor write is
                    // queued only where it has the 0x2902 descriptor.
                    g.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
                    if (descriptor != null) {
                        enqueue(descriptor);
                    }
                }
                if (FIRMWARE_REVISION.equals(characteristic.getUuid())) {
                    firmware = characteristic;
                }
            }
        }
        // The firmware read is queued after every descriptor write, so it runs once notification
        // setup has finished.
        if (firmware != null) {
            enqueue(firmware);
        }
        // didConnect fires while the queued writes and the read are still pending, so
        // firmwareVersion may still be empty when the delegate hears of the connection.
        connected = true;
        connectedPen = g.getDevice();
        deviceAddress = connectedPen.getAddress();
        deviceName = connectedPen.getName();
        if (delegate != null) {
            delegate.didConnect();
        }
    }

    private void onPenData(byte[] value) {
        // Frames shorter than 2 bytes, frames with a type byte other than 0, and frames arriving
        // with no delegate are dropped.
        if (value == null || value.length < 2 || value[0] != 0 || delegate == null) {
            return;
        }
        if (value[1] == CMD_PEN_UP) {
            delegate.didPenUp();
        } else if (value[1] == CMD_DOTS) {
            List<PointData> points = new ArrayList<>();
            // The loop reads whole dots only: a 24-byte frame holds (24 − 2) / 11 = 2 dots, and
            // the remainder is ignored.
            for (int i = 2; i + DOT_SIZE <= value.length; i += DOT_SIZE) {
                // Masking with 0xFFL keeps each byte unsigned within a long, so bytes 01 00 00 80
                // give 2147483649, not a negative int.
                long page = (value[i + 2] & 0xFFL) | (value[i + 3] & 0xFFL) << 8
                        | (value[i + 4] & 0xFFL) << 16 | (value[i + 5] & 0xFFL) << 24;
                // For example, bytes E8 03 give 1000, which becomes 100.0 mm after the division by
                // 10 below.
                int x = (value[i + 6] & 0xFF) | (value[i + 7] & 0xFF) << 8;
                int y = (value[i + 8] & 0xFF) | (value[i + 9] & 0xFF) << 8;
                // Paper type and pressure are read unsigned (0 to 255), and bit 0 of the flags
                // byte marks a stroke start.
                points.add(new PointData(page, value[i + 1] & 0xFF, x / 10f, y / 10f,
                        value[i + 10] & 0xFF, (value[i] & 1) != 0));
            }
            if (!points.isEmpty()) {
                delegate.didReceivePoints(points);
            }
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // The lock is needed because connect may replace gatt from the receiver's thread;
            // callbacks from a link that is no longer current only close it.
            synchronized (BluetoothLEService.this) {
                if (g != gatt) {
                    g.close();
                    return;
                }
            }
            // If discovery cannot even start, no onServicesDiscovered will come, so the link is
            // released with GATT_FAILURE.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) {
                    release(g, BluetoothGatt.GATT_FAILURE, newState);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // Any non-success status ends the link, even when newState still reports
                // connected.
                release(g, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (g != gatt) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onServicesReady(g);
            } else {
                // Discovery failed after the link was up, but connected is still false, so the
                // delegate gets didConnectFail.
                release(g, status, BluetoothProfile.STATE_CONNECTED);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Each completed descriptor or data write advances the queue, whatever its status.
            next();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            next();
        }

        // From Android 13 the system calls the forms that carry the value; below 13 only the older
        // forms, which read the value from the characteristic.
        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (Build.VERSION.SDK_INT < 33) {
                onFirmwareRead(characteristic.getValue(), status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            onFirmwareRead(value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (Build.VERSION.SDK_INT < 33) {
                onPenData(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            onPenData(value);
        }
    };

    /**
     * A failed or empty read leaves the previous value, which is "" after release; next runs
     * either way so the queue continues.
     */
    private void onFirmwareRead(byte[] value, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS && value != null) {
            // trim removes every char up to U+0020 at both ends, which includes trailing NUL
            // padding.
            firmwareVersion = new String(value, StandardCharsets.UTF_8).trim();
        }
        next();
    }
}
