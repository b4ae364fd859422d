/*
 * Wraps two pen SDKs behind one lazily created singleton, choosing between them by the device's
 * BleDeviceBrand, to scan for pens, connect to one and turn its strokes into down, move and up
 * calls. Scanning uses the platform BluetoothLeScanner with a 20 second cutoff. Each result whose
 * name passes checkBle becomes an MCBleDevice, is deduplicated by id and is reported to the scan
 * listener. connectBle stops the scan, arms a 10 second timeout and dispatches on brand, and
 * results from either SDK funnel into connectSuccess, connectFail and disConnect, which flag the
 * stored device. Strokes from both SDKs pass through setWriteDown, setWriteMove and setWriteUp,
 * which build the current stroke in writeInfoList and keep finished strokes in allWriteList so
 * views registered later can be replayed.
 */
package com.torvanor.blepensdk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.PointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lanritix.blepen.bean.BleStartData;
import com.lanritix.blepen.cmd.CmdGetOfflineData;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnGetBleDataCallBack;
import com.torvanor.blepensdk.bean.BBBBookInfo;
import com.torvanor.blepensdk.bean.BleDeviceBrand;
import com.torvanor.blepensdk.bean.BleWriteInfo;
import com.torvanor.blepensdk.bean.MCBleDevice;
import com.torvanor.blepensdk.listener.OnBleConnectListener;
import com.torvanor.blepensdk.listener.OnBleDeviceScanListener;
import com.torvanor.blepensdk.listener.OnBleWriteListener;
import com.torvanor.blepensdk.listener.OnVoiceCheckListener;
import com.torvanor.blepensdk.ui.BleWriteView;
import com.torvanor.blepensdk.util.BleUtils;
import com.torvanor.blepensdk.util.CheckLocationManager;
import com.torvanor.blepensdk.util.HandlerUtils;
import com.torvanor.blepensdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Single entry point that puts LANRITIX pens (BleManagerHelper, HcBle) and BBB pens (BiBiCommand,
 * BluetoothLEService) behind one scan, connect and stroke API. Strokes are recorded and drawn on
 * every registered BleWriteView.
 */
public class MCSDKManagerHelper {
    private final static String TAG = "MCSDKManagerHelper";

    /**
     * Must run before any BBB call or scan, because BiBiCommand and BleUtils.getBBBBookInfo read
     * the static mContext set here.
     */
    public void init(Context context){
        MCSDKManagerHelper.mContext = context;
        CheckLocationManager.getInstance().init(context);
    }

    /**
     * Static and shared by every BBB command, by isConnect for BBB devices and by book info
     * loading, so it stays null until init is called.
     */
    public static Context mContext;

    /**
     * Replaced on every connectBle call, so only the listener from the latest connect attempt
     * receives start, success, fail and disconnect events.
     */
    private OnBleConnectListener mOnBleConnectListener;

    /**
     * Created on first call and then reused, so the device, views, stroke history and listeners
     * persist across screens until releaseDraw or the setters change them.
     */
    public static MCSDKManagerHelper getInstance() {
        if (mInstance == null) {
            mInstance = new MCSDKManagerHelper();
        }
        return mInstance;
    }

    private BluetoothLEService bbbService;
    private static MCSDKManagerHelper mInstance;
    /**
     * Obtained lazily in scanBleDevice; stopScan and startScan check it for null, so stopping
     * before any scan is harmless.
     */
    private BluetoothAdapter mBluetoothAdapter;

    private MCSDKManagerHelper() {

    }

    /**
     * For LANRITIX the library is asked about the given address; for BBB the address is ignored
     * and the BBB service reports its own state. Without a stored device, or with a device whose
     * brand is neither, the result is false.
     */
    public boolean isConnect(String mac) {
        if (mMCBleDevice != null) {
            if (mMCBleDevice.getBleDeviceBrand() == BleDeviceBrand.LANRITIX) {
                return BleManagerHelper.getInstance().isConnected(mac);
            } else if (mMCBleDevice.getBleDeviceBrand() == BleDeviceBrand.BBB) {
                return BiBiCommand.isConnect(mContext);
            }

        }

        return false;
    }


    /**
     * Returns true only when the stored device has been flagged connected by connectSuccess and
     * the brand's library also confirms the link. The scan entry points and the connect timeout
     * depend on both checks.
     */
    public boolean isConnect() {
        if (mMCBleDevice != null) {
            if (mMCBleDevice.isConnect()) {
                return isConnect(mMCBleDevice.getDeviceId());
            }
        }
        return false;

    }


    /**
     * Handle to the pending 20 second scan cutoff, kept so a new scan or stopSearchBltDevice can
     * cancel it before posting another.
     */
    private Runnable scanStartWork;
    /**
     * Handle to the pending 10 second connect timeout; connectStart cancels the previous one
     * before posting, so only one is ever queued.
     */
    private Runnable connectFailWork;

    // 蓝牙扫描实例，用于蓝牙扫描
    private BluetoothLeScanner mBtScanner;

    /**
     * Does nothing while a pen is connected. The adapter is created lazily, and enable() is
     * asynchronous, so if the radio was off isEnabled() can still be false on this call and the
     * scan is skipped until a later call.
     */
    public void scanBleDevice(Context activity) {
        if (isConnect()) {
            return;
        }

        if (mBluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        // Asks the system to turn Bluetooth on before checking its state.
        mBluetoothAdapter.enable();
        //判断设备蓝牙功能是否开启
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }

        if (mBtScanner == null) {
            //扫描实例
            BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            mBtScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        if (mBtScanner == null) {
            return;
        }

        // The previous scan's results are dropped here and again in onBleScanStart, so duplicate
        // detection starts fresh.
        if (deviceList != null) {
            deviceList.clear();
        }
        onBleScanStart();
        // Any earlier cutoff is cancelled first, so repeated calls keep one 20 second timer
        // measured from the latest call.
        cancelWork(scanStartWork);
        scanStartWork = HandlerUtils.postWorkMessageDelayed(20000, new Runnable() {
            @Override
            public void run() {
                // When the timer fires, the LE scan stops and the listener receives whatever
                // deviceList holds, which can be null if nothing matched.
                stopScan();
                onScanFinish();
            }
        });
        startScan();

    }

    private void cancelWork(Runnable runnable) {
        HandlerUtils.removeWorkRunnable(runnable);
    }

    private void onBleScanStart() {
        if (mOnBleDeviceScanListener != null) {
            mOnBleDeviceScanListener.onBleScanStart();
        }
        if (deviceList != null) {
            deviceList.clear();
        }
    }

    /**
     * 开始蓝牙扫描
     *
     * @return 成功/失败
     */
    private boolean startSearchBltDevice() {
        if (deviceList != null) {
            deviceList.clear();
        }
        onBleScanStart();

        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        mBluetoothAdapter.startDiscovery();

        LogUtil.logE(TAG, "---------------start = " + mBluetoothAdapter.isEnabled());
        return true;
    }

    /**
     * 停止扫描
     *
     * @return true
     */
    public boolean stopSearchBltDevice() {
        // Reports scan finish even when no scan is running, so connectBle and connectSuccess each
        // trigger onBleScanFinish on the scan listener.
        cancelWork(scanStartWork);
        onScanFinish();
        stopLeScan();
        return true;
    }


    private void stopLeScan() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }

        stopScan();
    }

    private void stopScan() {
        // stopScan is called only while the adapter is enabled; with the radio off the call is
        // skipped.
        if (mBtScanner != null && mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                mBtScanner.stopScan(mScanCallback);
            }
        }

    }

    private void startScan() {
        if (mBtScanner != null && mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                mBtScanner.startScan(mScanCallback);
            }
        }
    }

    /**
     * Devices found in the current scan, keyed by deviceId. It is created on the first accepted
     * result and cleared at scan start, after connectBle and in releaseDraw.
     */
    private List<MCBleDevice> deviceList;

    /**
     * A name qualifies if either SDK's name rule accepts it; getBleDevice applies the same two
     * rules in the same order to choose the brand.
     */
    public boolean checkBle(String bleName) {
        return BleManagerHelper.getInstance().isHCBlePen(bleName) || BleUtils.checkBlename(bleName);
    }

    /**
     * The device the helper currently works with. It is set by connectBle and by setWriteView, and
     * it drives brand dispatch in isConnect, setLanriTixWriteCallBack and the connection-state
     * flag.
     */
    private MCBleDevice mMCBleDevice;

    /**
     * 连接设备
     *
     * @param mcBleDevice 要连接的设备
     */
    public synchronized void connectBle(MCBleDevice mcBleDevice, OnBleConnectListener onBleConnectListener) {
        // The listener is stored first so the onBleConnectStart fired by connectStart below
        // already reaches it.
        mOnBleConnectListener = onBleConnectListener;

        LogUtil.logE(TAG, "----------connectBle------id = " + mcBleDevice.getDeviceId());
        // The scan is stopped before connecting, which also reports the scan as finished to the
        // scan listener.
        stopSearchBltDevice();
        connectStart();
        if (mcBleDevice.getBleDeviceBrand() == BleDeviceBrand.LANRITIX) {
            connectLanriTixBle(mcBleDevice.getDeviceId());
        } else if (mcBleDevice.getBleDeviceBrand() == BleDeviceBrand.BBB) {
            connectBBBBle(mcBleDevice.getDeviceId());
        }
        // Set only after dispatch, but the LANRITIX success callback and the timeout read this
        // field when they run, so they see this device. For a brand that is neither value, no
        // connect call is made and only the timeout runs.
        mMCBleDevice = mcBleDevice;
        if (deviceList != null) {
            deviceList.clear();
        }
    }

    /**
     * The BBB connection outcome arrives through mMCBlueDelegate, so setBBBService must have
     * registered it for success or failure to be reported.
     */
    private void connectBBBBle(String mac) {
        BiBiCommand.connect(mContext, mac);
    }

    /**
     * 断开连接
     */
    public void disConnectBle() {
        // Both libraries are told to disconnect regardless of the stored device's brand.
        BleManagerHelper.getInstance().disconnectBleDevice();
        BiBiCommand.disconnect(mContext);
    }

    /**
     * 连接鸿辰笔
     *
     * @param id 设备地址
     */
    private void connectLanriTixBle(String id) {
        // If the library already reports this address as connected, no listener is registered, so
        // no success callback arrives and the stored device is not flagged connected.
        if (!BleManagerHelper.getInstance().isConnected(id)) {
            BleManagerHelper.getInstance().connect(id, new BleManagerHelper.OnBleConnectListener() {
                @Override
                public void onStartConnect() {
                    LogUtil.logE(TAG, "------------------onStartConnect");
                    connectStart();
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    LogUtil.logE(TAG, "------------------onConnectFail = " + exception.getDescription());
                    connectFail(exception.getDescription());
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    LogUtil.logE(TAG, "------------------onConnectSuccess = ");
                    connectSuccess();
                    // Hooks LANRITIX stroke events into the shared stroke handling once the link
                    // is up.
                    setLanriTixWriteCallBack(mMCBleDevice);
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    LogUtil.logE(TAG, "------------------onDisConnected = ");
                    disConnect();
                }

                @Override
                public void onOpenCharacteristicSuccess(BleDevice bleDevice) {
                    LogUtil.logE(TAG, "------------------onOpenCharacteristicSuccess = ");
                }
            });
        }

    }

    /**
     * Points of the stroke in progress. setWriteDown replaces it with a fresh list, setWriteMove
     * appends drawable points and setWriteUp files it into allWriteList.
     */
    private List<BleWriteInfo> writeInfoList;
    /**
     * History of finished strokes, one list per stroke in pen-up order, replayed by writeAll when
     * a view registers.
     */
    private List<List<BleWriteInfo>> allWriteList;
    /**
     * Registered drawing surfaces. The list can hold null entries and duplicates, and every loop
     * skips nulls.
     */
    private List<BleWriteView> bleWriteViewList;

    /**
     * Appends the view, replaces the stored device with the given one (null clears it), registers
     * the LANRITIX data callback when needed, and replays the recorded strokes.
     */
    public void setWriteView(BleWriteView bleWriteView, MCBleDevice mcBleDevice) {
        if (bleWriteViewList == null) {
            bleWriteViewList = new ArrayList<>();
        }
        bleWriteViewList.add(bleWriteView);
        mMCBleDevice = mcBleDevice;
        if (mcBleDevice != null) {
            setLanriTixWriteCallBack(mcBleDevice);
        }
        writeAll(bleWriteView);
    }

    private LanriTixOnGetBleDataCallBack mLanriTixOnGetBleDataCallBack;

    /**
     * The callback object is created and registered with HcBle only once; later calls return early
     * even for a different LANRITIX device, and BBB devices register nothing here.
     */
    private void setLanriTixWriteCallBack(MCBleDevice mcBleDevice) {
        if (mcBleDevice == null) {
            return;
        }
        if (mcBleDevice.getBleDeviceBrand() == BleDeviceBrand.LANRITIX) {
            if (mLanriTixOnGetBleDataCallBack == null) {
                mLanriTixOnGetBleDataCallBack = new LanriTixOnGetBleDataCallBack();
                HcBle.getInstance().setOnGetBleDataCallBack(mLanriTixOnGetBleDataCallBack);
            }
        }
    }

    /**
     * A null view still goes through the two-argument overload first, then clears the stroke
     * history and BBB book info, the latter only when a history list exists.
     */
    public synchronized void setWriteView(BleWriteView bleWriteView) {
        setWriteView(bleWriteView, mMCBleDevice);
        if (bleWriteView == null) {
            if (allWriteList != null) {
                allWriteList.clear();
                if (bbbBookInfoList != null) {
                    bbbBookInfoList.clear();
                }
            }
        }
    }

    /**
     * Registers the delegate so BBB pen and connection events follow the same path as LANRITIX
     * events.
     */
    public void setBBBService(BluetoothLEService bluetoothLEService) {
        // Routes BBB stroke and connection events to the shared delegate, so both brands follow
        // the same down, move, up and connect handling.
        this.bbbService = bluetoothLEService;
        bbbService.setblueDelegate(mMCBlueDelegate);
    }


    /**
     * 扫描到设备
     *
     * @param mcBleDevice 扫描到的设备
     */
    private synchronized void onBleScaning(MCBleDevice mcBleDevice) {
        LogUtil.logE(TAG, "------onBleScaning-----------------mac = " + mcBleDevice.getDeviceId());
        // Without a scan listener, results are neither reported nor recorded.
        if (mOnBleDeviceScanListener == null || mcBleDevice == null) {
            return;
        }
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        boolean isHave = false;
        // Deduplication is by deviceId only; a second advertisement from the same address, even
        // with a different name, is dropped before reaching the listener.
        for (MCBleDevice mcBleDevice1 : deviceList) {
            if (mcBleDevice1.getDeviceId().equals(mcBleDevice.getDeviceId())) {
                isHave = true;
                break;
            }
        }
        if (isHave) {
            return;
        }
        mOnBleDeviceScanListener.onScaning(mcBleDevice);
        deviceList.add(mcBleDevice);
    }

    /**
     * 扫描完成
     */
    private void onScanFinish() {
        if (mOnBleDeviceScanListener != null) {
            mOnBleDeviceScanListener.onBleScanFinish(deviceList);
        }
    }

    /**
     * Passed with the page id to BleUtils.canDraw to decide whether a stroke on that page is drawn
     * and reported; defaults to 0 until setRoleType is called.
     */
    private int roleType;

    /**
     * Page 92380 never reaches the write listener or the views, but still starts a new stroke list
     * and the location check. The listener is also gated by canDraw; the views are not.
     */
    private synchronized void setWriteDown(int pageId) {
        if (pageId != 92380) {
            if (BleUtils.canDraw(pageId, roleType)) {
                if (mOnBleWriteListener != null) {
                    mOnBleWriteListener.onWriteDown();
                }
            }
        }

        // Each pen-down starts a new list, so points from the previous stroke are not carried into
        // this one.
        writeInfoList = new ArrayList<>();
        if (allWriteList == null) {
            allWriteList = new ArrayList<>();
        }
        if (bleWriteViewList != null) {
            for (int i = 0; i < bleWriteViewList.size(); i++) {
                if (bleWriteViewList.get(i) != null) {
                    if (pageId != 92380) {
                        bleWriteViewList.get(i).onWriteDown();
                    }
                    // Set whenever at least one non-null view exists, including on page 92380,
                    // which tells setWriteUp the views saw this stroke's down event.
                    isDown = true;
                }
            }
        }
        CheckLocationManager.getInstance().down();
    }

    /**
     * True between a pen-down that reached at least one view and the next pen-up; setWriteUp
     * always resets it.
     */
    private boolean isDown;

    private synchronized void setWriteUp() {

        // View updates are posted to the UI thread, while the rest of this method, including the
        // write listener, runs on the calling thread.
        HandlerUtils.postUiMessage(new Runnable() {
            @Override
            public void run() {
                if (bleWriteViewList != null) {
                    for (int i = 0; i < bleWriteViewList.size(); i++) {
                        if (bleWriteViewList.get(i) != null) {
                            bleWriteViewList.get(i).onWriteUp(true);
                        }
                    }
                }
            }
        });
        LogUtil.logE(TAG, "--------------isSave = " + CheckLocationManager.getInstance().isSave());
        // isSave is read before up() is called, and when true the voice listener receives the
        // current voice path.
        if (CheckLocationManager.getInstance().isSave()) {
            if (mOnVoiceCheckListener != null) {
                mOnVoiceCheckListener.check(CheckLocationManager.getInstance().getVoicePath());
            }
        }

        CheckLocationManager.getInstance().up();
        if (mOnBleWriteListener != null) {
            mOnBleWriteListener.onWriteUp(writeInfoList);
        }
        if (allWriteList != null) {
            // The same list object handed to onWriteUp is stored in the history, so later changes
            // to it by the listener also show up on replay.
            allWriteList.add(writeInfoList);
        }
        // When no view received the pen-down, the finished stroke is drawn as a whole: a copy of
        // its points goes through write with isBig true.
        if (!isDown) {
            if (bleWriteViewList != null) {
                List<BleWriteInfo> bookInfo1 = new ArrayList<>();
                bookInfo1.addAll(writeInfoList);
                write(bookInfo1, true);
            }

        }

        isDown = false;
    }

    /**
     * Book layout data loaded lazily on the first BBB move and used to rescale BBB coordinates;
     * cleared with the history.
     */
    private List<BBBBookInfo> bbbBookInfoList;

    /**
     * Every point goes to the location check, but only points off page 92380 that pass canDraw are
     * drawn, reported and recorded. The UI work is posted, while the append to writeInfoList
     * happens immediately on the calling thread.
     */
    private synchronized void setWriteMove(BleWriteInfo bleWriteInfo) {
        CheckLocationManager.getInstance().check(bleWriteInfo);
        if (bleWriteInfo.getP() != 92380) {
            if (BleUtils.canDraw(bleWriteInfo.getP(), roleType)) {
                HandlerUtils.postUiMessage(new Runnable() {
                    @Override
                    public void run() {
                        if (bleWriteViewList != null) {
                            for (int i = 0; i < bleWriteViewList.size(); i++) {
                                if (bleWriteViewList.get(i) != null) {
                                    bleWriteViewList.get(i).onWriteMove(bleWriteInfo);
                                }
                            }
                        }
                        if (mOnBleWriteListener != null) {
                            mOnBleWriteListener.onWriteMove(bleWriteInfo);
                        }
                    }
                });
                writeInfoList.add(bleWriteInfo);
            }
        }

        LogUtil.logE("MCSDKManagerHelperSocketUtils", "---------------------move");
    }

    private void startLoadOfflineData() {
        LogUtil.logE(TAG, "----------------------start = startLoadOfflineData" + (mMCBleDevice == null));
        if (mMCBleDevice != null) {
            LogUtil.logE(TAG, "--------------88888--------start = " + mMCBleDevice.getBleDeviceBrand());
            if (mMCBleDevice.getBleDeviceBrand() == BleDeviceBrand.LANRITIX) {
                LogUtil.logE(TAG, "----------------------start = startLoadOfflineData_LANRITIX");
                BleManagerHelper.getInstance().sendDataToBlePen(new CmdGetOfflineData(true, offLineDataStatus -> {
                    LogUtil.logE(TAG, "----------------------offLineDataStatus = " + offLineDataStatus);
                    switch (offLineDataStatus) {
                        case TRANSITTING:
                            //正在接收离线数据
                            break;
                        case FINISHED:
                            //离线数据接收完毕
                            break;
                        case ERROR:
                            //离线数据出现异常
                            break;
                    }
                }));
            }
        }

    }

    /**
     * 获取根据蓝牙对象获取 本地蓝牙对象
     */
    public MCBleDevice getBleDevice(BluetoothDevice bleDevice) {
        // LANRITIX is tested first, so a name matching both rules counts as LANRITIX. If neither
        // matches, the brand stays unset. onLeScan only passes names that already matched one of
        // the rules.
        MCBleDevice mcBleDevice = new MCBleDevice();
        if (BleManagerHelper.getInstance().isHCBlePen(bleDevice.getName())) {
            mcBleDevice.setBleDeviceBrand(BleDeviceBrand.LANRITIX);
        } else if (BleUtils.checkBlename(bleDevice.getName())) {
            mcBleDevice.setBleDeviceBrand(BleDeviceBrand.BBB);

        }
        // The address serves as deviceId, which is the dedup key in onBleScaning and the value
        // passed to either SDK's connect call.
        mcBleDevice.setDeviceId(bleDevice.getAddress());
        mcBleDevice.setName(bleDevice.getName());
        return mcBleDevice;
    }

    public MCBleDevice getBleDevice() {
        return mMCBleDevice;
    }

    /**
     * Fires for disconnects from either SDK and clears the stored device's connected flag, so
     * isConnect() returns false afterwards.
     */
    private void disConnect() {
        if (mOnBleConnectListener != null) {
            mOnBleConnectListener.onBleDisConnect();
        }
        setBleDeviceConnectState(false);
    }

    /**
     * A 10 second timeout is restarted on each call, so only one is ever pending. For LANRITIX
     * this runs twice, from connectBle and again from onStartConnect, and each call restarts the
     * 10 seconds. The failure "超时" is reported only if isConnect() is still false when the timer
     * fires.
     */
    private void connectStart() {
        if (mOnBleConnectListener != null) {
            mOnBleConnectListener.onBleConnectStart();
        }
        cancelWork(connectFailWork);
        connectFailWork = HandlerUtils.postWorkMessageDelayed(10000, new Runnable() {
            @Override
            public void run() {
                LogUtil.logE(TAG, "---------------isConnect = " + isConnect());
                if (!isConnect()) {
                    connectFail("超时");
                }
            }
        });
    }

    /**
     * Scanning is stopped again here, and the connected flag it sets is what isConnect() and the
     * pending timeout check rely on.
     */
    private void connectSuccess() {
        if (mOnBleConnectListener != null) {
            mOnBleConnectListener.onBleConnectSuccess();
        }
        stopSearchBltDevice();
        setBleDeviceConnectState(true);
        LogUtil.logE(TAG, "-------------connectSuccess");
    }

    private void setBleDeviceConnectState(boolean isConnect) {
        if (mMCBleDevice != null) {
            mMCBleDevice.setConnect(isConnect);
        }
    }

    /**
     * Reports the reason and clears the connected flag; the pending timeout is not cancelled, so
     * it can still report a second failure if isConnect() remains false.
     */
    private void connectFail(String des) {
        if (mOnBleConnectListener != null) {
            mOnBleConnectListener.onBleConnectFail(des);
        }
        setBleDeviceConnectState(false);

    }

    /**
     * Adapter handed to the BBB service that converts its callbacks into this helper's shared
     * stroke and connection handling.
     */
    private MCBlueDelegate mMCBlueDelegate = new MCBlueDelegate() {
        @Override
        void writeDown(List<PointData> pn) {
            // The page id comes from the first point only and falls back to 0 for a null or empty
            // list; the value is cast to int before page checks.
            int pageId = 0;
            if (pn != null) {
                if (pn.size() > 0) {
                    pageId = (int) pn.get(0).getPage_id();
                }
            }
            setWriteDown(pageId);
        }

        @Override
        void writeMove(BleWriteInfo bleWriteInfo) {
            // Book info is loaded again whenever the list is missing or empty, including after
            // releaseDraw cleared it.
            if (bbbBookInfoList == null || bbbBookInfoList.size() == 0) {
                bbbBookInfoList = BleUtils.getBBBBookInfo(mContext);
            }
            BleWriteInfo bleWriteInfo1 = bleWriteInfo;
            if (bbbBookInfoList != null) {

                // With book info available, the point is rescaled by BleUtils.reSetBBBSize; if
                // loading returned null, the raw point is used.
                bleWriteInfo1 = BleUtils.reSetBBBSize(bbbBookInfoList, bleWriteInfo);


            }
            setWriteMove(bleWriteInfo1);
        }

        @Override
        void writeUp() {
            setWriteUp();
        }

        @Override
        void connectFail(BluetoothGatt gatt, int status, int newState) {
            LogUtil.logE(TAG, "------------------connectFail");
            // BBB failures carry no description, so the listener receives an empty reason.
            MCSDKManagerHelper.this.connectFail("");
        }

        @Override
        void connect() {
            LogUtil.logE(TAG, "------------------connect");
            connectSuccess();
        }

        @Override
        void disconnect(BluetoothDevice device, int status, int newState) {
            LogUtil.logE(TAG, "------------------disconnect");
            disConnect();
        }
    };

    /**
     * Feeds single scan results into onLeScan for filtering; a batch delivery is treated as the
     * end of the scan and reports the current list instead of adding its devices.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            MCSDKManagerHelper.this.onLeScan(result.getDevice());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            MCSDKManagerHelper.this.onScanFinish();
        }
    };

    /**
     * All three listeners are optional; every call site checks for null first.
     */
    private OnBleWriteListener mOnBleWriteListener;
    private OnBleDeviceScanListener mOnBleDeviceScanListener;
    private OnVoiceCheckListener mOnVoiceCheckListener;

    /**
     * Registered with HcBle by setLanriTixWriteCallBack; translates LANRITIX page, point and
     * pen-up events into the shared stroke methods.
     */
    class LanriTixOnGetBleDataCallBack implements OnGetBleDataCallBack {

        @Override
        public void onWriteDownEvent(BleStartData bleStartData) {
            setWriteDown(bleStartData.getPage());
        }

        @Override
        public void onWriteMoveEvent(PaperXYInfo paperXYInfo) {
            // Points with zero or negative pressure are dropped, so they are neither drawn nor
            // recorded.
            if (paperXYInfo.getXyInfo().getPressureValue() > 0) {
                // The current paintColor and paintSize are applied at conversion, so changing them
                // affects only later points.
                setWriteMove(BleUtils.getBleWriteInfoByLanriTix(paperXYInfo, paintColor, paintSize));
            }

        }

        @Override
        public void onWriteUpEvent(int strokeCount, int pointCount, long duration, int mNowProgress) {
            // The stroke counts, duration and progress are ignored; only the pen-up itself is
            // forwarded.
            setWriteUp();
        }

        @Override
        public void onPageFilter(boolean differentPaperCode, boolean differentChannelCode, List<PaperXYInfo> filtrationList) {

        }

        @Override
        public void onExceptionEvent(Exception e) {

        }
    }

    public void setOnBleWriteListener(OnBleWriteListener onBleWriteListener) {
        mOnBleWriteListener = onBleWriteListener;
    }

    public void setBleDeviceScanListener(OnBleDeviceScanListener onBleDeviceScanListener) {
        mOnBleDeviceScanListener = onBleDeviceScanListener;
    }

    public void setOnVoiceCheckListener(OnVoiceCheckListener onVoiceCheckListener) {
        mOnVoiceCheckListener = onVoiceCheckListener;
    }

    /**
     * 扫描到蓝牙设备回调
     *
     * @param device 扫描到的设备
     */
    private void onLeScan(BluetoothDevice device) {
        if (isConnect()) {
            return;

        }

        if (TextUtils.isEmpty(device.getName())) {
            return;
        }
        if (!checkBle(device.getName())) {
            return;
        }
        onBleScaning(getBleDevice(device));
    }

    /**
     * 销毁白板
     */
    public synchronized void releaseDraw() {
        // Each view is cleared before the list is emptied, so views must be registered again to
        // receive strokes.
        if (bleWriteViewList != null) {
            for (int i = 0; i < bleWriteViewList.size(); i++) {
                if (bleWriteViewList.get(i) != null) {
                    bleWriteViewList.get(i).clear();
                }
            }
            bleWriteViewList.clear();
        }
        if (writeInfoList != null) {
            writeInfoList.clear();
        }

        // The stroke history, book info and scan results are also dropped, while the stored
        // device, listeners and paint settings stay as they were.
        if (allWriteList != null) {
            allWriteList.clear();
        }
        if (bbbBookInfoList != null) {
            bbbBookInfoList.clear();
        }
        if (deviceList != null) {
            deviceList.clear();
        }
    }

    /**
     * Replays each recorded stroke in order with isBig true only for the last one; with three
     * strokes the flags are false, false, true. Only the outer list is copied, so the inner stroke
     * lists are shared with allWriteList.
     */
    private synchronized void writeAll(BleWriteView bleWriteView) {
        if (bleWriteView == null) {
            return;
        }
        if (allWriteList != null) {
            List<List<BleWriteInfo>> all = new ArrayList<>();
            all.addAll(allWriteList);
            for (int i = 0; i < all.size(); i++) {
                List<BleWriteInfo> info = all.get(i);
                // write sends each stroke to every registered view, not only the one just added,
                // so existing views receive the history again.
                write(info, i == (all.size() - 1));
            }
        }

    }

    /**
     * Posts one UI-thread task that gives each non-null view a complete stroke: onWriteDown, then
     * every point in order, then onWriteUp with the given flag.
     */
    private void write(List<BleWriteInfo> infoList, boolean isBig) {
        HandlerUtils.postUiMessage(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < bleWriteViewList.size(); i++) {
                    if (bleWriteViewList.get(i) == null) {
                        continue;
                    }
                    bleWriteViewList.get(i).onWriteDown();
                    for (BleWriteInfo bleWriteInfo : infoList) {
                        bleWriteViewList.get(i).onWriteMove(bleWriteInfo);
                    }
                    bleWriteViewList.get(i).onWriteUp(isBig);
                }


            }
        });
    }

    private void runOnMainThread(Runnable runnable) {
        if (mContext != null) {
            if (mContext instanceof Activity) {
                ((Activity) mContext).runOnUiThread(runnable);
            }
        }
    }

    /**
     * Color and size are applied when LANRITIX points are converted into BleWriteInfo.
     */
    private int paintColor = Color.BLACK;
    /**
     * Stroke width handed to BleUtils.getBleWriteInfoByLanriTix; defaults to 2.
     */
    private int paintSize = 2;

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public int getPaintSize() {
        return paintSize;
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    /**
     * Takes effect from the next page check in setWriteDown and setWriteMove; strokes already
     * recorded are not re-filtered.
     */
    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

}
