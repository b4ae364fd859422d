// Stand-in for the FastBle library, written from the app's callers: scanning, GATT connections,
// notifications and chunked writes over Android's Bluetooth API. Callbacks to the app run on the
// main thread; GATT operations on one connection run one at a time.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

public class BleManager {

    private static final String TAG = "BleManager";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Packets are always 20 bytes in this stub, unlike FastBle, where setSplitWriteNum changes
     * that size and a write overload can turn splitting off.
     */
    private static final int PACKET_SIZE = 20;

    private static final int ERROR_NOT_ENABLED = -1;
    private static final int ERROR_TIMEOUT = -2;
    private static final int ERROR_NOT_CONNECTED = -3;
    private static final int ERROR_NOT_FOUND = -4;
    private static final int ERROR_REFUSED = -5;

    private static BleManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BluetoothAdapter adapter;

    private boolean logEnabled;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;
    /**
     * The scan always lasts 10 seconds in this stub, unlike FastBle, where the scan timeout comes
     * from the scan rule set with initScanRule.
     */
    private final long scanTimeout = 10000;

    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final Map<String, BleDevice> scanned = new LinkedHashMap<>();
    /** Connections by address, pending or connected, in the order they were started. */
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    private final Runnable scanTimeoutTask = this::cancelScan;

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDevice bleDevice;
            BleScanCallback callback;
            synchronized (BleManager.this) {
                BluetoothDevice device = result.getDevice();
                if (scanState != BleScanState.STATE_SCANNING || scanned.containsKey(device.getAddress())) return;
                bleDevice = new BleDevice(device);
                scanned.put(device.getAddress(), bleDevice);
                callback = scanCallback;
            }
            handler.post(() -> callback.onScanning(bleDevice));
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("scan failed: " + errorCode);
            cancelScan();
        }
    };

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public synchronized void init(Application app) {
        context = app;
        BluetoothManager manager = app == null ? null : app.getSystemService(BluetoothManager.class);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** A connect that fails is tried again up to count times, interval milliseconds apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    /** A connect that has not discovered services after this many milliseconds fails. */
    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** A notify or write packet that gets no answer after this many milliseconds fails. */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public synchronized boolean isSupportBle() {
        return adapter != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public synchronized boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public synchronized void enableBluetooth() {
        if (adapter != null) adapter.enable();
    }

    public synchronized void disableBluetooth() {
        if (adapter != null) adapter.disable();
    }

    public synchronized BleScanState getScanSate() {
        return scanState;
    }

    /** Scans for scanTimeout milliseconds, or until cancelScan. */
    public synchronized void scan(final BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanState == BleScanState.STATE_SCANNING || scanner == null) {
            handler.post(() -> callback.onScanStarted(false));
            return;
        }
        scanned.clear();
        scanCallback = callback;
        scanState = BleScanState.STATE_SCANNING;
        scanner.startScan(leScanCallback);
        handler.post(() -> callback.onScanStarted(true));
        handler.postDelayed(scanTimeoutTask, scanTimeout);
    }

    /** Stops a running scan and reports every device seen in it. */
    public synchronized void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) return;
        stopScan();
        final BleScanCallback callback = scanCallback;
        final List<BleDevice> result = new ArrayList<>(scanned.values());
        scanCallback = null;
        handler.post(() -> callback.onScanFinished(result));
    }

    private void stopScan() {
        handler.removeCallbacks(scanTimeoutTask);
        scanState = BleScanState.STATE_IDLE;
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) scanner.stopScan(leScanCallback);
    }

    /**
     * Returns nothing in this stub, unlike FastBle, whose connect returns the BluetoothGatt of the
     * new connection.
     */
    public synchronized void connect(String mac, BleGattCallback callback) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        BleDevice bleDevice = new BleDevice(device);
        handler.post(callback::onStartConnect);
        if (!adapter.isEnabled()) {
            handler.post(() -> callback.onConnectFail(bleDevice, new BleException(ERROR_NOT_ENABLED, "Bluetooth is not enabled")));
            return;
        }
        Connection old = connections.remove(mac);
        if (old != null) old.close();
        Connection connection = new Connection(bleDevice, device, callback);
        connections.put(mac, connection);
        connection.open();
    }

    public synchronized boolean isConnected(String mac) {
        Connection connection = connections.get(mac);
        return connection != null && connection.connected;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public synchronized List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection connection : connections.values()) {
            if (connection.connected) list.add(connection.bleDevice);
        }
        return list;
    }

    /** A connected device reports onDisConnected(true, ...); a pending connect is dropped. */
    public synchronized void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) return;
        Connection connection = connections.get(bleDevice.getMac());
        if (connection == null) return;
        if (connection.connected) {
            // Reported at once: the state change may never arrive once the gatt is closed.
            connection.activeDisconnect = true;
            connection.gatt.disconnect();
            if (connection.isCurrent()) connection.disconnected(BluetoothGatt.GATT_SUCCESS);
        } else {
            connections.remove(bleDevice.getMac());
            connection.close();
        }
    }

    public synchronized void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            disconnect(connection.bleDevice);
        }
    }

    /** Stops scanning and closes every connection without further callbacks; init must run again. */
    public synchronized void destroy() {
        if (scanState == BleScanState.STATE_SCANNING) stopScan();
        scanCallback = null;
        scanned.clear();
        for (Connection connection : connections.values()) {
            connection.close();
        }
        connections.clear();
        adapter = null;
        context = null;
    }

    public synchronized void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, final BleNotifyCallback callback) {
        Request request = new Request();
        request.notifyCallback = callback;
        enqueue(bleDevice, serviceUuid, characteristicUuid, request);
    }

    /** Writes data in packets of 20 bytes, each after the previous one is acknowledged. */
    public synchronized void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, final BleWriteCallback callback) {
        Request request = new Request();
        request.writeCallback = callback;
        request.data = data;
        request.total = (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
        enqueue(bleDevice, serviceUuid, characteristicUuid, request);
    }

    private void enqueue(BleDevice bleDevice, String serviceUuid, String characteristicUuid, Request request) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            fail(request, new BleException(ERROR_NOT_CONNECTED, "device is not connected"));
            return;
        }
        BluetoothGattService service = connection.gatt.getService(UUID.fromString(serviceUuid));
        request.characteristic = service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (request.characteristic == null) {
            fail(request, new BleException(ERROR_NOT_FOUND, "characteristic " + characteristicUuid + " not found"));
            return;
        }
        connection.queue.add(request);
        if (connection.current == null) connection.next();
    }

    private void fail(Request request, BleException exception) {
        log("operation failed: " + exception);
        if (request.notifyCallback != null) {
            handler.post(() -> request.notifyCallback.onNotifyFailure(exception));
        } else {
            handler.post(() -> request.writeCallback.onWriteFailure(exception));
        }
    }

    private void log(String message) {
        if (logEnabled) Log.d(TAG, message);
    }

    /** One notify, or one whole write of all its packets. */
    private static class Request {
        BluetoothGattCharacteristic characteristic;
        BleNotifyCallback notifyCallback;
        BleWriteCallback writeCallback;
        byte[] data;
        int current;
        int total;
    }

    /** Receives the GATT events of one connect attempt of a connection. */
    private class GattEvents extends BluetoothGattCallback {
        final Connection connection;

        GattEvents(Connection connection) {
            this.connection = connection;
        }

        /** Events of a replaced attempt or of a dropped connection are ignored. */
        private boolean current(BluetoothGatt g) {
            if (connection.events != this || !connection.isCurrent()) return false;
            connection.gatt = g;
            return true;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            synchronized (BleManager.this) {
                if (current(g)) connection.onConnectionStateChange(status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            synchronized (BleManager.this) {
                if (current(g)) connection.onServicesDiscovered(status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            synchronized (BleManager.this) {
                if (current(g)) connection.onDescriptorWrite(descriptor, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (BleManager.this) {
                if (current(g)) connection.onCharacteristicWrite(characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            deliver(g, characteristic, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            deliver(g, characteristic, characteristic.getValue());
        }

        private void deliver(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            final BleNotifyCallback notifyCallback;
            synchronized (BleManager.this) {
                notifyCallback = current(g) ? connection.notifyCallbacks.get(characteristic.getUuid()) : null;
            }
            if (notifyCallback == null || value == null) return;
            final byte[] data = value.clone();
            handler.post(() -> notifyCallback.onCharacteristicChanged(data));
        }
    }

    private class Connection {
        final BleDevice bleDevice;
        final BluetoothDevice device;
        final BleGattCallback callback;
        GattEvents events;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int retriesLeft = reConnectCount;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Queue<Request> queue = new ArrayDeque<>();
        Request current;

        final Runnable connectTimeout = () -> {
            synchronized (BleManager.this) {
                if (isCurrent()) attemptFailed(new BleException(ERROR_TIMEOUT, "connect timeout"));
            }
        };
        final Runnable operateTimeoutTask = () -> {
            synchronized (BleManager.this) {
                if (current != null) finish(new BleException(ERROR_TIMEOUT, "operation timeout"));
            }
        };

        Connection(BleDevice bleDevice, BluetoothDevice device, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.device = device;
            this.callback = callback;
        }

        void open() {
            handler.postDelayed(connectTimeout, connectOverTime);
            GattEvents attempt = new GattEvents(this);
            events = attempt;
            BluetoothGatt g = device.connectGatt(context, false, attempt);
            if (events != attempt) return;
            if (g == null) {
                attemptFailed(new BleException(ERROR_REFUSED, "connectGatt returned null"));
            } else {
                gatt = g;
            }
        }

        void close() {
            events = null;
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(operateTimeoutTask);
            if (gatt != null) gatt.close();
        }

        boolean isCurrent() {
            return connections.get(bleDevice.getMac()) == this;
        }

        /** A connect attempt failed: try again while retries are left, else report the failure. */
        void attemptFailed(BleException exception) {
            if (connected) return;
            close();
            gatt = null;
            log("connect failed: " + exception);
            if (retriesLeft > 0) {
                retriesLeft--;
                handler.postDelayed(() -> {
                    synchronized (BleManager.this) {
                        if (isCurrent() && events == null) open();
                    }
                }, reConnectInterval);
                return;
            }
            connections.remove(bleDevice.getMac());
            handler.post(() -> callback.onConnectFail(bleDevice, exception));
        }

        void onConnectionStateChange(int status, int newState) {
            log("connection state " + newState + ", status " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!connected && !gatt.discoverServices()) {
                    attemptFailed(new BleException(status, "discoverServices refused"));
                }
            } else if (!connected) {
                attemptFailed(new BleException(status, "connect failed"));
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                disconnected(status);
            }
        }

        /** Drops the connection, fails its pending requests and reports the disconnect. */
        void disconnected(int status) {
            connections.remove(bleDevice.getMac());
            if (current != null) queue.add(current);
            current = null;
            for (Request request : queue) {
                fail(request, new BleException(status, "disconnected"));
            }
            queue.clear();
            close();
            final boolean active = activeDisconnect;
            final BluetoothGatt g = gatt;
            handler.post(() -> callback.onDisConnected(active, bleDevice, g, status));
        }

        void onServicesDiscovered(int status) {
            if (connected) return;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                attemptFailed(new BleException(status, "service discovery failed"));
                return;
            }
            handler.removeCallbacks(connectTimeout);
            connected = true;
            final BluetoothGatt g = gatt;
            handler.post(() -> callback.onConnectSuccess(bleDevice, g, status));
        }

        /** Starts the next queued request. */
        void next() {
            current = queue.poll();
            if (current == null) return;
            Request request = current;
            handler.postDelayed(operateTimeoutTask, operateTimeout);
            boolean started;
            if (request.notifyCallback != null) {
                BluetoothGattDescriptor descriptor = request.characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                started = gatt.setCharacteristicNotification(request.characteristic, true) && descriptor != null;
                if (started) {
                    notifyCallbacks.put(request.characteristic.getUuid(), request.notifyCallback);
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    started = gatt.writeDescriptor(descriptor);
                }
            } else {
                started = writePacket(request);
            }
            if (!started && current == request) finish(new BleException(ERROR_REFUSED, "the gatt refused the operation"));
        }

        boolean writePacket(Request request) {
            request.characteristic.setValue(packet(request));
            return gatt.writeCharacteristic(request.characteristic);
        }

        byte[] packet(Request request) {
            int from = request.current * PACKET_SIZE;
            return Arrays.copyOfRange(request.data, from, Math.min(from + PACKET_SIZE, request.data.length));
        }

        /** Ends the running request, reporting the failure if there is one, and starts the next. */
        void finish(BleException failure) {
            Request request = current;
            current = null;
            handler.removeCallbacks(operateTimeoutTask);
            if (failure != null) {
                if (request.notifyCallback != null) notifyCallbacks.remove(request.characteristic.getUuid());
                fail(request, failure);
            } else if (request.notifyCallback != null) {
                handler.post(request.notifyCallback::onNotifySuccess);
            }
            next();
        }

        void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
            if (current == null || current.notifyCallback == null || descriptor.getCharacteristic() != current.characteristic) return;
            finish(status == BluetoothGatt.GATT_SUCCESS ? null : new BleException(status, "descriptor write failed"));
        }

        void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
            final Request request = current;
            if (request == null || request.writeCallback == null || characteristic != request.characteristic) return;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finish(new BleException(status, "characteristic write failed"));
                return;
            }
            final byte[] justWrite = packet(request);
            final int number = ++request.current;
            handler.post(() -> request.writeCallback.onWriteSuccess(number, request.total, justWrite));
            if (number == request.total) {
                finish(null);
                return;
            }
            handler.removeCallbacks(operateTimeoutTask);
            handler.postDelayed(operateTimeoutTask, operateTimeout);
            if (!writePacket(request) && current == request) {
                finish(new BleException(ERROR_REFUSED, "the gatt refused the operation"));
            }
        }
    }
}
