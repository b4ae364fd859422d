/*
 * Singleton Bluetooth Low Energy front end for a pen device, built on the FastBle BleManager and
 * acting as that library's own GATT callback. A connect request cancels scanning and records the
 * target MAC. When the connection limit is reached, it disconnects the oldest device first and
 * reconnects from the disconnect callback. On connection it stores the GATT, picks a write
 * characteristic and subscribes to notify characteristics. The first notify success posts a
 * delayed handler message, which requests pen info and then the follow-up setup commands. Incoming
 * notifications go to BlePenDataHelper and HcBle, outgoing bytes through writeData, and
 * per-connection state is reset by clear() on disconnect and exit.
 */
package com.lanritix.blepen.helper;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.BlePenInfo;
import com.lanritix.blepen.bean.ProtocolVersionInfo;
import com.lanritix.blepen.bean.data.BLE_DATA_TYPE;
import com.lanritix.blepen.bean.data.BlePenConnectInfo;
import com.lanritix.blepen.cmd.CmdActiveSet;
import com.lanritix.blepen.cmd.CmdBlePenTime;
import com.lanritix.blepen.cmd.CmdGetAuthorizeCode;
import com.lanritix.blepen.cmd.CmdGetBatteryStatus;
import com.lanritix.blepen.cmd.CmdGetBlePenInfo;
import com.lanritix.blepen.cmd.CmdGetOfflineData;
import com.lanritix.blepen.cmd.CmdQueryOfflineLength;
import com.lanritix.blepen.cmd.CmdSetBatteryNotifyTime;
import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.constant.RequestConfig;
import com.lanritix.blepen.interfaces.CallBack;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeGetCallback;
import com.lanritix.blepen.interfaces.OnBlePenInfoCallBack;
import com.lanritix.blepen.interfaces.OnSendStateCallback;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BleGattCallback so `this` can be passed straight to BleManager.connect and receive
 * connection events.
 */
public class BleManagerHelper extends BleGattCallback {

    public static final String TAG = "BleManagerHelper";

    /**
     * 蓝牙最大链接数
     */
    public int limitConnectSize = 1;

    /**
     * 蓝牙监听
     */
    public OnBleConnectListener onBleConnectListener;

    /**
     * 扫描监听
     */
    public OnBleScanListener onBleScanListener;

    /**
     * 已连接的设备列表
     */
    public LinkedHashMap<String, BleDevice> mpDevices = new LinkedHashMap<>();
    /**
     * GATT handles keyed by MAC; entries are closed and removed on disconnect and all closed in
     * close().
     */
    public Map<String, BluetoothGatt> mpGatt = new HashMap<>();
    /**
     * One write characteristic per MAC; if a device exposes several writable characteristics, the
     * last one found replaces earlier ones.
     */
    public Map<String, BluetoothGattCharacteristic> mpWriteCharacteristic = new HashMap<>();

    /**
     * 最后连接的设备
     */
    public BleDevice bleDeviceLastConnected;

    /**
     * 将要链接的笔的mac地址
     */
    public String macNeedConnect = "";

    /**
     * Gates the FastBle setup in init and initBleManage, plus the disconnect and destroy calls in
     * exit and close.
     */
    public boolean useFastBle = true;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile BleManagerHelper INSTANCE;

    /**
     * 上次扫描的时间
     */
    public long scanTime = 0;

    public BlePenInfo blePenInfo;
    public BlePenConnectInfo blePenConnectInfo;
    /**
     * Last value passed to setHighPriority; it is only recorded here, and the priority itself is
     * applied to the GATT.
     */
    public boolean isHighPriority = false;


    /**
     * 判断是否已开启了特征
     */
    public boolean openCharacteristicSuccess = false;

    /**
     * 用户所传入的context
     */
    public static Application context;

    /**
     * Counts raw notification packets since the last connection or clear; it only numbers the
     * packet log lines.
     */
    public long originIndex = 0;

    /**
     * Protocol settings from ConfigManager, replaced once the pen reports its protocol version in
     * sendGetBlePenData.
     */
    public ProtocolVersionInfo protocolVersionInfo;

    /**
     * The no-argument Handler binds to the looper of the thread that first builds the singleton,
     * so handleMessage runs there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 0 is posted only by notifyOpen, 200 ms after the first successful notify
            // registration of a connection, so pen info is requested once the notification channel
            // is open.
            if (msg.what == 0) {
                sendLog(LOG_TAG.CONNECT, LOG_LEVEL.INFO, "", "发现设备读写服务成功");
                sendInitData();

                if (getOnBleConnectListener() != null) {
                    getOnBleConnectListener().onOpenCharacteristicSuccess(getBleDeviceConnected());
                }
            }
        }
    };


    /**
     * Resets all per-connection state; runs on every disconnect and from close().
     */
    private void clear() {
        originIndex = 0;

        CmdManager.getInstance().clear();

        // Going back to START makes the next sendGetBlePenData query the pen again instead of
        // replaying cached info.
        blePenProgress = GetBlePenProgressEnum.START;

        bleDeviceLastConnected = null;
        blePenInfo = null;
        openCharacteristicSuccess = false;
        FilterNoiseApi.getInstance().init();
        HcBle.getInstance().resetOfflineState();
        HcBle.getInstance().strokeNum = 0;

        HcBle.getInstance().resetThreadReceiver();

        TestCaseApi.getInstance().clear();

        // Falls back to the settings ConfigManager returns for version 2 until the next pen
        // reports its own version.
        protocolVersionInfo = ConfigManager.getInstance().getProtocolVersionInfo(2);

    }

    /**
     * Double-checked lazy singleton; when the instance already exists but init() was never given a
     * context, it only logs an error and still returns the instance.
     */
    public static BleManagerHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (BleManagerHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleManagerHelper();
                }
            }
        } else {
            if (null == context) {
                Log.e(TAG, "BleManagerHelper: 未初始化 init()");
            }
        }
        return INSTANCE;
    }

    public void setMtu() {
    }

    /**
     * Keeps the current useFastBle flag, which defaults to true.
     */
    public void init(Application context) {
        init(context, this.useFastBle);
    }

    public void init(Application context, boolean useFastBle) {
        // Only the first call with a non-null context takes effect; later calls, including ones
        // passing a different useFastBle, are ignored.
        if (BleManagerHelper.context == null && context != null) {
            BleManagerHelper.context = context;
            this.useFastBle = useFastBle;
            if (useFastBle) {
                BleManager.getInstance().init(context);
                // FastBle settings: one reconnect attempt with a 5000 ms interval, a 15000 ms
                // connect timeout and a 5000 ms operation timeout.
                BleManager.getInstance()
                        .enableLog(false)
                        .setReConnectCount(1, 5000)
                        .setConnectOverTime(15000)
                        .setOperateTimeout(5000);
                BluetoothSPPManager.getInstance().init(context);

            }
        }
    }

    /**
     * Reapplies the same FastBle settings with the stored context, without init's one-time guard,
     * so it can run after init has already completed.
     */
    public void initBleManage() {
        if (useFastBle) {
            BleManager.getInstance().init(context);
            BleManager.getInstance()
                    .enableLog(false)
                    .setReConnectCount(1, 5000)
                    .setConnectOverTime(15000)
                    .setOperateTimeout(5000);
        }
    }

    /**
     * Stores the scan listener, then goes through the location and Bluetooth checks before
     * scanning.
     */
    public void initBlueScan(Activity activity, OnBleScanListener onBleScanListener) {
        setOnBleScanListener(onBleScanListener);
        openBleAndScan(activity);
    }

    public boolean isSupportBle() {
        return BleManager.getInstance().isSupportBle();
    }

    public boolean isConnected(String mac) {
        return BleManager.getInstance().isConnected(mac);
    }

    public boolean isConnected(BleDevice bleDevice) {
        return BleManager.getInstance().isConnected(bleDevice);
    }

    /**
     * Prefers the device from the last successful connection; otherwise returns the last entry of
     * FastBle's connected list, or null when that list is null or empty.
     */
    public BleDevice getBleDeviceConnected() {
        if (this.bleDeviceLastConnected == null) {
            List<BleDevice> list = getAllConnectedDevice();
            if (list == null || list.size() == 0) {
                return null;
            }
            return list.get(list.size() - 1);
        }
        return this.bleDeviceLastConnected;
    }

    /**
     * 获取 第一个被连接的蓝牙对象,
     *
     * @return
     */
    public BleDevice getBleDeviceFirstConnected() {
        List<BleDevice> list = getAllConnectedDevice();
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    public boolean isBlueEnable() {
        return BleManager.getInstance().isBlueEnable();
    }

    public void enableBluetooth() {
        BleManager.getInstance().enableBluetooth();
    }

    public void disableBluetooth() {
        BleManager.getInstance().disableBluetooth();
    }

    public void connect(final BleDevice bleDevice) {
        connect(bleDevice.getMac());
    }

    /**
     * While a connection to this MAC is pending, repeat requests return at once. The pending MAC
     * is cleared on success or failure.
     */
    public void connect(final String mac) {
        if (macNeedConnect.equals(mac)) {
            return;
        }
        cancelScan();
        macNeedConnect = mac;
        // Example with limit 1: pen A is connected and connect(B) is called. B is stored as
        // pending and A is disconnected, and onDisConnected then calls connect(B, true) to open
        // the new link.
        BleDevice bleDevice = getBleDeviceFirstConnected();
        if (bleDevice != null && mpDevices.size() == limitConnectSize) {
            disconnectBleDevice(bleDevice);
        } else {
            BleManager.getInstance().connect(mac, this);
        }
    }

    public void connect(final BleDevice bleDevice, final OnBleConnectListener onBleConnectListener) {
        setOnBleConnectListener(onBleConnectListener);
        connect(bleDevice);
    }

    public void connect(final String mac, final OnBleConnectListener onBleConnectListener) {
        setOnBleConnectListener(onBleConnectListener);
        connect(mac);
    }

    /**
     * With needNotDesClient true, it skips both the duplicate guard and the eviction check,
     * connecting straight away. onDisConnected uses this path after an eviction.
     */
    private void connect(String mac, boolean needNotDesClient) {
        if (!needNotDesClient) {
            connect(mac);
        } else {
            cancelScan();
            macNeedConnect = mac;
            BleManager.getInstance().connect(mac, this);
        }
    }


    /**
     * 取消扫描
     */
    public void cancelScan() {
        // The state check keeps scanTime intact when no scan is running.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
            scanTime = 0;
        }
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // Example: scanTime 0 gives a huge elapsed value, so a scan starts; a second call 3
        // seconds later does nothing, because 3000 is not above 6000.
        long elapsed = System.currentTimeMillis() - scanTime;
        if (elapsed > 6 * 1000) {
            cancelScan();

            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    if (getOnBleScanListener() == null) return;
                    getOnBleScanListener().onScanStarted(success);
                }

                @Override
                public void onScanning(BleDevice result) {
                    // Only devices whose non-empty names pass isHCBlePen reach the listener.
                    // onScanFinished still hands over FastBle's full, unfiltered result list.
                    if (result == null) return;
                    if (TextUtils.isEmpty(result.getName())) return;
                    if (!isHCBlePen(result.getName())) return;

                    if (getOnBleScanListener() == null) return;
                    getOnBleScanListener().onScanning(result);
                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    if (getOnBleScanListener() == null) return;
                    getOnBleScanListener().onScanFinished(scanResultList);
                }
            });
            // Recorded right after requesting the scan, which starts the 6-second throttle window.
            scanTime = System.currentTimeMillis();
        }
    }

    public void startScan(OnBleScanListener onBleScanListener) {
        setOnBleScanListener(onBleScanListener);
        startScan();
    }

    /**
     * 检查蓝牙是否打开，已打开则开始扫描
     */
    public void enableBleAndScan(Activity activity) {
        // When Bluetooth is off, it only launches the system enable dialog with
        // RequestConfig.REQUEST_BLE_CODE; no scan starts on that branch.
        if (!isBlueEnable()) {
            try {
                activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), RequestConfig.REQUEST_BLE_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startScan();
        }
    }

    /**
     * 开启扫描
     */
    public void openBleAndScan(Activity activity) {
        // The Bluetooth and scan step runs only when LocationRequestManager reports location
        // service on; otherwise the user is sent to turn it on.
        if (LocationRequestManager.getInstance().checkLocationService(activity)) {
            enableBleAndScan(activity);
        } else {
            LocationRequestManager.getInstance().intentLocationService(activity);
        }
    }

    public List<BleDevice> getAllConnectedDevice() {
        return BleManager.getInstance().getAllConnectedDevice();
    }

    public void disconnectBleDevice(BleDevice bleDevice) {
        BleManager.getInstance().disconnect(bleDevice);
    }

    /**
     * Disconnects the device chosen by getBleDeviceConnected; it does nothing when there is none.
     */
    public void disconnectBleDevice() {
        BleDevice bleDevice = getBleDeviceConnected();
        if (bleDevice == null) return;
        disconnectBleDevice(bleDevice);
    }

    public String getBleDeviceConnectedName() {
        BleDevice bleDevice = getBleDeviceConnected();
        if (bleDevice == null) return "";
        return bleDevice.getName();
    }

    public void disconnectAllDevice() {
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * Unregisters the location receiver, disconnects through FastBle when it is in use, then tears
     * down all state in close().
     */
    public void exit() {
        LocationRequestManager.getInstance().unregisterLocationChangeReceiver();
        if (useFastBle) {
            disconnectAllDevice();
        }
        close();
    }

    /**
     * Besides per-connection state, this drops both listeners, empties the device and
     * characteristic maps, closes every stored GATT and destroys BleManager. After it, init's
     * guard still holds the old context, so initBleManage is the path that sets FastBle up again.
     */
    private void close() {
        clear();
        onBleScanListener = null;
        onBleConnectListener = null;
        mpDevices.clear();
        mpWriteCharacteristic.clear();
        if (mpGatt.size() > 0) {
            for (String mac : mpGatt.keySet()) {
                mpGatt.get(mac).close();
            }
            mpGatt.clear();
        }
        BleHCUtil.getInstance().clear();
        if (useFastBle) {
            BleManager.getInstance().destroy();
        }
    }

    @Override
    public void onStartConnect() {
        // The start-of-connection log is written only when logging is enabled in HcBle's parameter
        // config.
        if (HcBle.getInstance().getParameterConfig().isSetLog()) {
            sendLog(LOG_TAG.CONNECT, LOG_LEVEL.INFO, "", "开始连接");
        }

        if (getOnBleConnectListener() == null) return;
        getOnBleConnectListener().onStartConnect();
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        sendLog(LOG_TAG.CONNECT, LOG_LEVEL.WARN, "", "连接失败: " + bleDevice.getName());

        // Clearing the pending MAC lets a later connect() to the same pen go through its duplicate
        // guard.
        bleDeviceLastConnected = null;
        macNeedConnect = "";
        mpDevices.remove(bleDevice.getMac());
        if (getOnBleConnectListener() == null) return;
        getOnBleConnectListener().onConnectFail(bleDevice, exception);
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        sendLog(LOG_TAG.CONNECT, LOG_LEVEL.INFO, "", "连接成功: " + bleDevice.getName());

        // Resets the packet counter, records the connection time and name, makes this the current
        // device and clears the pending MAC before any GATT setup.
        originIndex = 0;
        blePenConnectInfo = new BlePenConnectInfo(System.currentTimeMillis(), bleDevice.getName());
        bleDeviceLastConnected = bleDevice;
        macNeedConnect = "";
        mpDevices.put(bleDevice.getMac(), bleDevice);
        // Cleared so the first notify success of this connection posts the setup message in
        // notifyOpen.
        openCharacteristicSuccess = false;

        // GATT setup runs before the listener's onConnectSuccess, so the write characteristic is
        // already mapped when the listener runs.
        operationEvent(bleDevice, gatt);

        if (getOnBleConnectListener() != null) {
            getOnBleConnectListener().onConnectSuccess(bleDevice, gatt, status);
        }
        // StrokeManager gets the connection info only when saving stroke data is enabled.
        if (HcBle.getInstance().getParameterConfig().isSaveStrokeData()) {
            StrokeManager.getInstance().setBlePenConnectInfo(blePenConnectInfo);
        }

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        sendLog(LOG_TAG.CONNECT, LOG_LEVEL.WARN, "", "连接断开: " + bleDevice.getName());

        // The break time is stamped before clear(), which does not reset blePenConnectInfo, so the
        // same object keeps both times.
        if (blePenConnectInfo != null) {
            blePenConnectInfo.setConnectBreakTime(System.currentTimeMillis());
        }
        clear();
        if (gatt != null) {
            gatt.close();
        }
        mpDevices.remove(bleDevice.getMac());
        mpGatt.remove(bleDevice.getMac());

        BleHCUtil.getInstance().clear(bleDevice.getMac());

        if (getOnBleConnectListener() != null) {
            getOnBleConnectListener().onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
        }

        // An empty pending MAC means a plain disconnect. Otherwise this disconnect was an eviction
        // from connect(String), and the pending pen is now connected.
        if (TextUtils.isEmpty(macNeedConnect)) return;

        connect(macNeedConnect, true);

    }

    /**
     * Starts HcBle's receiver for this MAC, stores the GATT and scans every discovered service;
     * any exception is only printed, so setup may stop partway.
     */
    private void operationEvent(BleDevice bleDevice, BluetoothGatt gatt) {
        try {
            HcBle.getInstance().initThreadReceiver(bleDevice.getMac());
            mpGatt.put(bleDevice.getMac(), gatt);
            for (BluetoothGattService bluetoothGattService : gatt.getServices()) {
                filterBluetoothGattCharacteristic(bleDevice, bluetoothGattService);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void filterBluetoothGattCharacteristic(BleDevice bleDevice, BluetoothGattService bluetoothGattService) {
        List<BluetoothGattCharacteristic> characteristicList = bluetoothGattService.getCharacteristics();
        for (BluetoothGattCharacteristic gattCharacteristic : characteristicList) {
            int charaProp = gattCharacteristic.getProperties();
            // Property bits are tested separately, so one characteristic can be both the write
            // target and a notify source.
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                mpWriteCharacteristic.put(bleDevice.getMac(), gattCharacteristic);
            }
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                notifyOpen(bleDevice, gattCharacteristic);
            }
        }
        // Reset after all notify registrations have been requested, so a later success can still
        // post the setup message.
        openCharacteristicSuccess = false;
    }

    /**
     * Subscribes through FastBle using the characteristic's service UUID and its own UUID; a
     * failure is ignored.
     */
    private void notifyOpen(BleDevice bleDevice, BluetoothGattCharacteristic gattCharacteristic) {
        if (null == bleDevice) return;
        BleManager.getInstance().notify(bleDevice, gattCharacteristic.getService().getUuid().toString(), gattCharacteristic.getUuid().toString(), new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // Only the first success since the flag was last reset posts message 0, so pen
                // info is requested once per connection, not once per characteristic.
                if (openCharacteristicSuccess) return;
                openCharacteristicSuccess = true;
                mHandler.sendEmptyMessageDelayed(0, 200);

            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Packets that arrive before init() has stored a context are logged and dropped.
                if (null == context) {
                    BleHCUtil.loge("未调用初始化方法");
                    return;
                }
                originIndex++;
                BleHCUtil.getInstance().log(LOG_TAG.PACKAGE.getName(), "蓝牙原始包" + originIndex + ":" + HexUtil.formatHexString(data, true));

                // Each packet first goes raw to BlePenDataHelper, then to HcBle for parsing under
                // the MAC of the sending device.
                BlePenDataHelper.getInstance().onBleOriginData(data, BLE_DATA_TYPE.ALL);

                HcBle.getInstance().parseBlePenData(bleDevice.getMac(), data);
            }
        });
    }

    private void parseBlePenData(String mac, byte[] data) {
        HcBle.getInstance().parseBlePenData(mac, data);
    }

    /**
     * 发送初始化数据
     */
    private void sendInitData() {
        sendGetBlePenData();
    }

    /**
     * Sends to the current device from getBleDeviceConnected with the generic label used for
     * custom data.
     */
    public synchronized void writeData(final byte[] data, CallBack callBack) {
        writeData(getBleDeviceConnected(), data, callBack);
    }

    public void writeData(byte[] data) {
        writeData(data, null);
    }

    /**
     * Converts the hex text with BleHCUtil.parseHexStr2Byte before the normal byte path.
     */
    public void writeData(String hexString, final CallBack callBack) {
        byte[] bytes = BleHCUtil.getInstance().parseHexStr2Byte(hexString);
        writeData(bytes, callBack);
    }

    private void writeData(BleDevice bleDevice, byte[] data, final CallBack callBack) {
        writeData(bleDevice, data, "自定义数据", callBack);
    }

    /**
     * Checks run in order: a device, falling back to the current one and required to be connected;
     * a write characteristic mapped for its MAC; non-empty data. Each failure logs, reports false
     * to the callback and returns.
     */
    private synchronized void writeData(BleDevice bleDevice, byte[] data, String cmdLabel, final CallBack callBack) {
        if (null == bleDevice) {
            bleDevice = getBleDeviceConnected();
        }
        if (null == bleDevice || !isConnected(bleDevice)) {
            BleHCUtil.loge("bleDevice is NULL");
            sendLog(LOG_TAG.CONNECT, LOG_LEVEL.ERROR, "", "蓝牙设备未连接: " + cmdLabel);
            if (null != callBack) {
                callBack.callBack(false);
            }
            return;
        }

        BluetoothGattCharacteristic gattCharacteristic = mpWriteCharacteristic.get(bleDevice.getMac());

        if (gattCharacteristic == null) {
            BleHCUtil.loge("bleDevice not open writeCharacteristic");
            sendLog(LOG_TAG.CONNECT, LOG_LEVEL.ERROR, "", "未获取到写入服务");
            if (null != callBack) {
                callBack.callBack(false);
            }
            return;
        }

        if (null == data || data.length == 0) {
            BleHCUtil.loge("发送内容为空");
            sendLog(LOG_TAG.CONNECT, LOG_LEVEL.ERROR, "", "发送内容为空");
            if (null != callBack) {
                callBack.callBack(false);
            }
            return;
        }

        // The command label appears in the send log, so commands can be told apart from raw custom
        // writes.
        String log = "SEND " + cmdLabel;
        sendLog(LOG_TAG.SEND, LOG_LEVEL.INFO, log, HexUtil.formatHexString(data, true));

        BleHCUtil.getInstance().log(TAG, "write:" + HexUtil.formatHexString(data, true));

        // 按每包20字节计算分包数
        int count = data.length / 20;
        // Example: 45 bytes gives 45 / 20 = 2, and the remainder 5 raises it to 3. This total
        // appears only in the failure log line.
        if (data.length % 20 > 0) {
            count++;
        }
        final int totalSize = count;
        final int[] errorCount = {0};
        // The write goes to the mapped characteristic, addressed by its service UUID and its own
        // UUID.
        BleManager.getInstance().write(bleDevice, gattCharacteristic.getService().getUuid().toString(), gattCharacteristic.getUuid().toString(), data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

                BleHCUtil.getInstance().log("write success, current: " + current
                        + " total: " + total
                        + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                // Progress callbacks come per packet, and success is reported to the callback only
                // when the last one (current == total) has been written.
                if (current == total) {
                    BleManagerHelper.this.count = 3;
                    if (null == callBack) return;
                    callBack.callBack(true);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleHCUtil.loge("onWriteFailure: " + exception.toString() + "  " + errorCount[0] + "  " + totalSize);
                sendLog(LOG_TAG.SEND, LOG_LEVEL.ERROR, "", "写入数据失败:" + exception.toString());

                if (null == callBack) return;
                callBack.callBack(false);
            }
        });
    }

    @Deprecated
    private void sendGetBatteryStatus(BleDevice bleDevice, final CallBack callBack) {
        writeData(bleDevice, new CmdGetBatteryStatus().getData(), callBack);
    }


    @Deprecated
    private void sendGetBatteryStatus(final CallBack callBack) {
        sendGetBatteryStatus(getBleDeviceConnected(), callBack);
    }

    /**
     * Entry point for a GATT obtained without FastBle's connect. It wraps the device, makes it the
     * current one and runs the same characteristic setup.
     */
    public void openBluetoothGattCharacteristic(BluetoothDevice device, BluetoothGatt gatt) {
        if (null == device || null == gatt) return;
        openCharacteristicSuccess = false;
        bleDeviceLastConnected = new BleDevice(device);
        operationEvent(bleDeviceLastConnected, gatt);
    }

    @Deprecated
    public void queryOfflineDataLength(BleDevice bleDevice, final CallBack callBack) {
        writeData(bleDevice, new CmdQueryOfflineLength().getData(), callBack);
    }

    @Deprecated
    public void queryOfflineDataLength(final CallBack callBack) {
        queryOfflineDataLength(getBleDeviceConnected(), callBack);
    }

    @Deprecated
    public void setStartGetOffLineData(BleDevice bleDevice, boolean isStart, final CallBack callBack) {
        writeData(bleDevice, new CmdGetOfflineData(isStart).getData(), callBack);
    }

    @Deprecated
    public void setStartGetOffLineData(boolean isStart, final CallBack callBack) {
        setStartGetOffLineData(getBleDeviceConnected(), isStart, callBack);
    }

    @Deprecated
    public void setBlePenLocalTime(long time, CallBack callBack) {
        setBlePenLocalTime(getBleDeviceConnected(), time, callBack);
    }

    @Deprecated
    public void setBlePenLocalTime(BleDevice bleDevice, long time, CallBack callBack) {
        writeData(bleDevice, new CmdBlePenTime(time).getData(), callBack);
    }

    @Deprecated
    public void setBatteryNotifyTime(BleDevice bleDevice, int minute, CallBack callBack) {
        writeData(bleDevice, new CmdSetBatteryNotifyTime(minute).getData(), callBack);
    }

    @Deprecated
    public void setBatteryNotifyTime(int minute, CallBack callBack) {
        setBatteryNotifyTime(getBleDeviceConnected(), minute, callBack);
    }

    public void setOnBleConnectListener(OnBleConnectListener onBleConnectListener) {
        this.onBleConnectListener = onBleConnectListener;
    }

    private OnBleConnectListener getOnBleConnectListener() {
        return onBleConnectListener;
    }

    public void setOnBleScanListener(OnBleScanListener onBleScanListener) {
        this.onBleScanListener = onBleScanListener;
    }

    private OnBleScanListener getOnBleScanListener() {
        return onBleScanListener;
    }

    /**
     * Accepts only 13-character names of six letters, digits or underscores, an underscore, and
     * six more. For example, "ABC123_DEF456" passes, while "ABC123DEF456" (12 characters) fails
     * the length check.
     */
    public boolean isHCBlePen(String name) {
        if (TextUtils.isEmpty(name)) return false;
        if (name.length() != 13) return false;
        return name.matches("^([\\dA-Za-z_]{6}_[\\dA-Za-z_]{6})$");
    }

    /**
     * Hands the command to CmdManager; the callback argument is not used on this path.
     */
    public void sendDataToBlePen(BleDevice bleDevice, Cmd cmd, final CallBack callBack) {
        CmdManager.getInstance().sendCmd(bleDevice, cmd);
    }

    public void sendDataToBlePen(Cmd cmd, final CallBack callBack) {
        sendDataToBlePen(getBleDeviceConnected(), cmd, callBack);
    }

    /**
     * Writes the command bytes under the label from getCmdDetail and reports the outcome to
     * onSendStateCallback, if one is set.
     */
    public void sendCmdToBlePen(BleDevice bleDevice, final Cmd cmd) {
        writeData(bleDevice, cmd.getData(), cmd.getCmdDetail(), new CallBack() {
            @Override
            public void callBack(boolean result) {
                if (onSendStateCallback == null) return;
                onSendStateCallback.onSendState(cmd, result);

            }
        });
    }

    /**
     * Every sendDataToBlePen overload ends here and passes the device and command to CmdManager;
     * the isSend flag does not change the call.
     */
    public void sendDataToBlePen(BleDevice bleDevice, final Cmd cmd, boolean isSend) {
        CmdManager.getInstance().sendCmd(bleDevice, cmd);
    }

    public void sendDataToBlePen(BleDevice bleDevice, Cmd cmd) {
        sendDataToBlePen(bleDevice, cmd, true);
    }

    public void sendDataToBlePen(Cmd cmd, boolean isSend) {
        sendDataToBlePen(getBleDeviceConnected(), cmd, isSend);
    }

    public void sendDataToBlePen(Cmd cmd) {
        sendDataToBlePen(getBleDeviceConnected(), cmd);
    }

    /**
     * Progress of the pen info query: START until the request is sent, FINDING while waiting for
     * the reply, FINISH once the info is stored.
     */
    public enum GetBlePenProgressEnum {
        START, FINDING, FINISH
    }

    public GetBlePenProgressEnum blePenProgress = GetBlePenProgressEnum.START;

    /**
     * 发送获取笔信息的请求
     */
    public synchronized void sendGetBlePenData() {
        // Returns when a query is in flight and info is already held. FINDING with no info sends
        // the request again.
        if (blePenProgress == GetBlePenProgressEnum.FINDING && blePenInfo != null)
            return;

        // After FINISH, the stored info is replayed to the callback without contacting the pen;
        // clear() moves the state back to START.
        if (blePenProgress == GetBlePenProgressEnum.FINISH) {
            if (onBlePenInfoCallBack != null) {
                onBlePenInfoCallBack.onGetBlePenInfo(blePenInfo);
            }
            return;
        }
        blePenProgress = GetBlePenProgressEnum.FINDING;
        sendDataToBlePen(new CmdGetBlePenInfo(new OnBlePenInfoCallBack() {
            @Override
            public void onGetBlePenInfo(BlePenInfo blePenInfo) {
                BleManagerHelper.this.blePenInfo = blePenInfo;
                blePenProgress = GetBlePenProgressEnum.FINISH;

                // A reported protocol version of 0 is treated as version 1 for the config lookup
                // and for StrokeManager.
                if (BleManagerHelper.this.blePenInfo.getProtocolVersion() == 0) {
                    BleManagerHelper.this.blePenInfo.setProtocolVersion(1);
                }
                protocolVersionInfo = ConfigManager.getInstance().getProtocolVersionInfo(BleManagerHelper.this.blePenInfo.getProtocolVersion());
                StrokeManager.getInstance().setProtocolVersion(protocolVersionInfo.getProtocolVersion());
                // The activation command gets the current time in seconds, while CmdBlePenTime
                // below gets milliseconds.
                sendDataToBlePen(new CmdActiveSet(System.currentTimeMillis() / 1000));

                // Version 2 pens must return their authorization codes before the time is set;
                // other versions get the time command straight away.
                if (BleManagerHelper.this.blePenInfo.getProtocolVersion() == 2) {
                    sendDataToBlePen(new CmdGetAuthorizeCode(new OnAuthorizeCodeGetCallback() {
                        @Override
                        public void onAuthorizeCodeGet(List<Integer[]> authorizeCodeList) {
                            sendDataToBlePen(new CmdBlePenTime(System.currentTimeMillis()), new CallBack() {
                                @Override
                                public void callBack(boolean bool) {
                                }
                            });
                        }
                    }));
                } else {
                    sendDataToBlePen(new CmdBlePenTime(System.currentTimeMillis()), new CallBack() {
                        @Override
                        public void callBack(boolean bool) {
                        }
                    });
                }

                // The parameter `blePenInfo` shadows the field here, so the callback gets the info
                // object just received and stored.
                if (onBlePenInfoCallBack == null) return;
                onBlePenInfoCallBack.onGetBlePenInfo(blePenInfo);
            }
        }));
    }


    private void getBlePenInfo() {
        if (blePenInfo == null) {
            sendInitData();
        }
    }

    public void setLimitConnectSize(int limitConnectSize) {
        this.limitConnectSize = limitConnectSize;
    }

    public int getLimitConnectSize() {
        return limitConnectSize;
    }

    public OnBlePenInfoCallBack onBlePenInfoCallBack;

    /**
     * The callback is kept in a field, so it also receives later results from sendGetBlePenData.
     * If info is cached, it is delivered at once; otherwise a query starts.
     */
    public void getBlePenInfo(OnBlePenInfoCallBack onBlePenInfoCallBack) {
        this.onBlePenInfoCallBack = onBlePenInfoCallBack;
        if (blePenInfo == null) {
            sendInitData();
        } else {
            if (onBlePenInfoCallBack == null) return;
            onBlePenInfoCallBack.onGetBlePenInfo(blePenInfo);
        }
    }

    public BlePenInfo getBlePenInfoBack() {
        return blePenInfo;
    }

    public BlePenConnectInfo getBlePenConnectInfo() {
        return blePenConnectInfo;
    }

    /**
     * 设置是否高优先级
     *
     * @param isHighPriority
     */
    public void setHighPriority(boolean isHighPriority) {
        // The priority is applied only to the GATT stored for bleDeviceLastConnected, and only on
        // API 21+; with no such device or GATT, only the flag changes.
        this.isHighPriority = isHighPriority;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setConnectionPriority(bleDeviceLastConnected, isHighPriority ? BluetoothGatt.CONNECTION_PRIORITY_HIGH : BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
        }
    }

    private void setConnectionPriority(BleDevice bleDevice, int priority) {
        if (null == bleDevice) return;
        // Without a GATT stored for this MAC there is nothing to request the priority on.
        if (mpGatt.get(bleDevice.getMac()) == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mpGatt.get(bleDevice.getMac()).requestConnectionPriority(priority);
        }
    }

    public OnSendStateCallback onSendStateCallback;

    public void setOnSendStateCallback(OnSendStateCallback onSendStateCallback) {
        this.onSendStateCallback = onSendStateCallback;
    }

    public int count = 3;

    private void sendLog(LOG_TAG tag, LOG_LEVEL level, String prefix, String log) {
        SDKLogManager.getInstance().sendLog(tag, level, prefix, log);
    }

    public float byteToFloat(byte[] bytes, float defaultValue) {
        return BlePenDataHelper.getInstance().byte2float(bytes, defaultValue);
    }

    public byte[] floatToBytes(byte[] buffer, float value) {
        return BlePenDataHelper.getInstance().float2byte(buffer, value);
    }

    /**
     * Until something sets a value, this lazily uses ConfigManager's settings for version 3, while
     * clear() sets version 2.
     */
    public ProtocolVersionInfo getProtocolVersionInfo() {
        if (protocolVersionInfo == null) {
            protocolVersionInfo = ConfigManager.getInstance().getProtocolVersionInfo(3);
        }
        return protocolVersionInfo;
    }

    public void setProtocolVersionInfo(ProtocolVersionInfo protocolVersionInfo) {
        this.protocolVersionInfo = protocolVersionInfo;
    }

    /**
     * Scan events passed from startScan's FastBle callback, with onScanning limited to names that
     * pass isHCBlePen.
     */
    public interface OnBleScanListener {
        void onScanStarted(boolean success);

        void onScanning(BleDevice result);

        void onScanFinished(List<BleDevice> scanResultList);
    }

    /**
     * Mirrors FastBle's connection events, plus onOpenCharacteristicSuccess. The handler sends
     * that last event about 200 ms after the first successful notify subscription, right after the
     * pen info request.
     */
    public interface OnBleConnectListener {
        void onStartConnect();

        void onConnectFail(BleDevice bleDevice, BleException exception);

        void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

        void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

        /**
         * 特征值开启成功，可以写入数据
         *
         * @param bleDevice
         */
        void onOpenCharacteristicSuccess(BleDevice bleDevice);
    }

}
