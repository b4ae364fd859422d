/*
 * Acts as the single entry point of the pen library. A lazily created singleton holds the
 * application context, parameter config, version and parameter info and offline transfer state,
 * and most setters simply pass listeners on to BlePenDataHelper, BleManagerHelper, DataUtils or
 * DigitInkApi. init must run first, because it stores the context and wires BlePenDataHelper in as
 * the data callback that other members read. Raw Bluetooth bytes enter through parseBlePenData,
 * which works on a disk I/O thread, checks the certificate and hands the bytes to one
 * ThreadReceiver bound to BlePenDataHelper. Paper and company lookups go to WriteCodeDecoder, and
 * exit detaches listeners and shuts the managers down.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lanritix.blepen.R;
import com.lanritix.blepen.bean.BlePenParameterInfo;
import com.lanritix.blepen.bean.CompanyInfo;
import com.lanritix.blepen.bean.OffLineDataStatus;
import com.lanritix.blepen.bean.config.ParameterConfig;
import com.lanritix.blepen.bean.data.VersionInfo;
import com.lanritix.blepen.cmdHandler.DataUtils;
import com.lanritix.blepen.decode.PaperInfo;
import com.lanritix.blepen.exception.AccountVaildateException;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeSetCallBack;
import com.lanritix.blepen.interfaces.OnAuthorizeQueryCallback;
import com.lanritix.blepen.interfaces.OnAuthroizeEnableCallback;
import com.lanritix.blepen.interfaces.OnBleDecoderFailedListener;
import com.lanritix.blepen.interfaces.OnBlePenBatteryStatusCallBack;
import com.lanritix.blepen.interfaces.OnBlePenDataCallBack;
import com.lanritix.blepen.interfaces.OnBlePenInfoCallBack;
import com.lanritix.blepen.interfaces.OnClearHistoryDataCallBack;
import com.lanritix.blepen.interfaces.OnCmdActiveClearCallBack;
import com.lanritix.blepen.interfaces.OnCmdActiveQueryCallBack;
import com.lanritix.blepen.interfaces.OnCmdActiveSetCallBack;
import com.lanritix.blepen.interfaces.OnDebugModelCallBack;
import com.lanritix.blepen.interfaces.OnDecodeRateListener;
import com.lanritix.blepen.interfaces.OnDigitInkListener;
import com.lanritix.blepen.interfaces.OnGetBleDataCallBack;
import com.lanritix.blepen.interfaces.OnGetBleOriginDataListener;
import com.lanritix.blepen.interfaces.OnGetOfflineDataLengthCallBack;
import com.lanritix.blepen.interfaces.OnLoadSvgListener;
import com.lanritix.blepen.interfaces.OnOffLineBleDataCallBack;
import com.lanritix.blepen.interfaces.OnParameterGetCallBack;
import com.lanritix.blepen.interfaces.OnQueryOfflineFileInfoListener;
import com.lanritix.blepen.interfaces.OnSetBleTimeCallBack;
import com.lanritix.blepen.interfaces.OnSetOfflinePositionListener;
import com.lanritix.blepen.interfaces.OnSetOfflineSendCountListener;
import com.lanritix.blepen.interfaces.OnUnAuthorizeCallBack;
import com.lanritix.blepen.interfaces.RegisterCallback;
import com.lanritix.blepen.service.ThreadReceiver;
import com.lanritix.blepen.utils.AppExecutors;
import com.lanritix.blepen.utils.BleSPUtil;

import java.util.List;
import java.util.UUID;

/**
 * 封装ble方法
 */
public class HcBle {


    public final static String TAG = "HcBle";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile HcBle INSTANCE;

    /**
     * Static and set once by init. getInstance logs an error while it is still null, and
     * getSaveBasePressure, the DigitInk and stroke setup and the certificate error path all read
     * it.
     */
    public static Application context;

    public boolean isFactoryTest = false;
    /**
     * Created lazily by parseBlePenData or initThreadReceiver and dropped by resetThreadReceiver,
     * so one receiver serves all incoming data until it is reset.
     */
    public ThreadReceiver threadReceiver;

    public BlePenParameterInfo penParameterInfo;//蓝牙笔参数信息

    public VersionInfo versionInfo;// 蓝牙笔版本信息

    public AppExecutors appExecutors;

    public ParameterConfig parameterConfig;//参数配置

    public OnBlePenDataCallBack onBlePenDataCallBack;

    /**
     * Together with offLineDataStatus and isOfflineFinished this makes up the offline transfer
     * state; resetOfflineState puts the three back to 0, DEFAULT and false.
     */
    public int offlineDataCount = 0;

    public OffLineDataStatus offLineDataStatus = OffLineDataStatus.DEFAULT;

    public boolean isOfflineFinished = false;//离线数据是否加载完成

    public OnBleDecoderFailedListener onBleDecoderListener;

    // accept stroke number
    public int strokeNum = 0;

    /**
     * Set by init to whether the host app's package name contains the prefix tested there; only
     * setOnCmdActiveClearCallBack reads it here.
     */
    public boolean isHcPackage;

    // 是否正在获取离线数据 true:正在获取 false:未获取
    public boolean isGetOffLineData;

    // 随机生成的应用id
    public String appId = "";

    /**
     * Creates a random UUID on first use and keeps it for the life of the singleton, so
     * CertificateManager.getInstance always receives the same id; an empty string counts as unset.
     */
    public String getAppId() {
        if(TextUtils.isEmpty(appId)){
            appId = UUID.randomUUID().toString();
        }
        return appId;
    }
    public boolean isTest = false;

    /**
     * Creates the parameter config at construction, which lets setUseDigitInk use the field
     * directly without the lazy getter.
     */
    public HcBle() {
        getParameterConfig();
    }

    /**
     * Double-checked locking: only the first caller that still finds INSTANCE null under the class
     * lock builds it. The missing-init warning is logged only on calls made after the instance
     * exists.
     */
    public static HcBle getInstance() {
        if (INSTANCE == null) {
            synchronized (HcBle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HcBle();
                }
            }
        } else {
            if (context == null) {
                Log.e(TAG, "HcBle: 未初始化 init()");
            }
        }
        return INSTANCE;
    }


    private void setCheckBasePressure(boolean flag) {
        getParameterConfig().setCheckBasePressure(flag);
    }

    public HcBle setLog(boolean flag) {
        getParameterConfig().setSetLog(flag);
        return this;
    }

    public void setLogDebug(boolean flag) {
        getParameterConfig().setLogDebug(flag);
    }

    public void setUseDigitInk(boolean flag) {
        // Does nothing unless the app config read in init allows digit ink; turning it on also
        // initialises DigitInkApi with the stored context.
        if(ConfigManager.getInstance().appConfig.isUseDigitInk()){
            parameterConfig.setUseDigitInk(flag);
            if (flag) {
                DigitInkApi.getInstance().init(context);
            }
        }
    }


    /**
     * Returns this for chaining. Ignored unless the app config allows saving; turning it on
     * initialises StrokeManager, after which parseBlePenData keeps a copy of every raw packet.
     */
    public HcBle enableSaveStrokeData(boolean flag) {
        if(ConfigManager.getInstance().appConfig.isUseSaveData()){
            getParameterConfig().setSaveStrokeData(flag);

            if (flag) {
                StrokeManager.getInstance().init(context);
            }
        }
        return this;
    }

    public HcBle init(Application application) {
        return init(application, true);
    }

    /**
     * Only the first call with a non-null application takes effect, because the context is static
     * and never cleared; later calls, even after exit, return without re-initialising. The
     * certificate manager is set up before the BLE and data helpers, and the app config is read
     * after them.
     */
    public HcBle init(Application context, boolean isRegister) {
        if (HcBle.context == null && context != null) {
            HcBle.context = context;
            CertificateManager.getInstance(getAppId()).setCheckCertificate(getContext(), true);
            BleManagerHelper.getInstance().init(context, isRegister);

            BlePenDataHelper.getInstance().init(context);

            // BlePenDataHelper itself becomes the data callback, so the certificate error raised
            // in parseBlePenData is reported through it.
            onBlePenDataCallBack = BlePenDataHelper.getInstance();

            ConfigManager.getInstance().readConfig();

            isHcPackage = context.getPackageName().contains("com.lanritix");

        }

        return this;
    }

    public Application getContext() {
        return context;
    }

    public ParameterConfig getParameterConfig() {
        if (parameterConfig == null) {
            parameterConfig = new ParameterConfig();
        }
        return parameterConfig;
    }

    /**
     * Sets six listeners to null, unregisters the certificate change observer and clears stored
     * strokes before shutting down BleManagerHelper. The context and the thread receiver are left
     * as they are.
     */
    public void exit() {
        setOnGetBleDataCallBack(null);
        setOnOfflineBleDataCallBack(null);
        setOnGetOfflineDataLengthCallBack(null);
        setOnBlePenBatteryStatusCallBack(null);
        setOnGetBleOriginDataListener(null);
        setGetBlePenInfoCallBack(null);

        CertificateManager.getInstance(getAppId()).unRegisterDataChange(getContext());

        StrokeManager.getInstance().clear();
        BleManagerHelper.getInstance().exit();
    }

    /**
     * Used to start a fresh offline transfer: count back to 0, status to DEFAULT and the finished
     * flag to false.
     */
    public void resetOfflineState() {
        getInstance().offlineDataCount = 0;
        getInstance().offLineDataStatus = OffLineDataStatus.DEFAULT;
        getInstance().isOfflineFinished = false;
    }

    /**
     * One lazily created AppExecutors serves both the disk I/O and the main-thread work of
     * parseBlePenData.
     */
    public AppExecutors getAppExecutors() {
        if (appExecutors == null)
            appExecutors = new AppExecutors();
        return appExecutors;
    }

    /**
     * 获取缓存的蓝牙笔的基准压力
     */
    public int getSaveBasePressure() {
        // Reads the base pressure stored under "key_pressure" followed by the connected device
        // name; for a device named "Pen01" the key is "key_pressurePen01". 1600 is returned when
        // nothing is stored under that key.
        return BleSPUtil.getInt(context, "key_pressure" + BleManagerHelper.getInstance().getBleDeviceConnectedName(), 1600);
    }

    /**
     * 蓝牙笔接收到的点的回调
     *
     * @param callback
     */
    public void setOnGetBleDataCallBack(OnGetBleDataCallBack callback) {
        BlePenDataHelper.getInstance().setOnGetBleDataCallBack(callback);
    }

    /**
     * Returns whatever listener BlePenDataHelper currently holds, which is null after exit.
     */
    public OnGetBleDataCallBack getOnGetBleDataCallBack() {
        return BlePenDataHelper.getInstance().getOnGetBleDataCallBack();
    }

    /**
     * 离线数据的回调，离线点存在与蓝牙缓存中时的api
     *
     * @param callback
     */
    public void setOnOfflineBleDataCallBack(OnOffLineBleDataCallBack callback) {
        BlePenDataHelper.getInstance().setOnOffLineBleDataCallBack(callback);
    }

    /**
     * 离线数据是否存在时的api
     *
     * @param callback
     */
    public void setOnGetOfflineDataLengthCallBack(OnGetOfflineDataLengthCallBack callback) {
        BlePenDataHelper.getInstance().setOnGetOfflineDataLengthCallBack(callback);
    }

    /**
     * 设置笔的电池状态的回调
     *
     * @param callback
     */
    public void setOnBlePenBatteryStatusCallBack(OnBlePenBatteryStatusCallBack callback) {
        BlePenDataHelper.getInstance().setOnBlePenBatteryStatusCallBack(callback);
    }

    public VersionInfo getVersionInfo() {
        if (versionInfo == null) {
            versionInfo = new VersionInfo();
        }

        return versionInfo;
    }

    /**
     * ble笔出来的数据的原始回调
     */
    public void setOnGetBleOriginDataListener(OnGetBleOriginDataListener listener) {
        BlePenDataHelper.getInstance().setOnGetBleOriginDataListener(listener);
    }

    /**
     * Kept on this object rather than in BlePenDataHelper; callers read it back through
     * getOnBleDecoderListener.
     */
    public void setOnBleDecoderListener(OnBleDecoderFailedListener listener) {
        this.onBleDecoderListener = listener;
    }

    public OnBleDecoderFailedListener getOnBleDecoderListener() {
        return onBleDecoderListener;
    }

    public OnBlePenDataCallBack getOnBlePenDataCallBack() {
        return onBlePenDataCallBack;
    }

    /**
     * 设置是否是本地纸张
     *
     * @param enable
     */
    public void setlocalPaperResource(boolean enable) {
        BlePenDataHelper.getInstance().setLocalDecoder(enable);
    }

    /**
     * 是否去解码
     *
     * @param enable
     */
    public void shouldDecode(boolean enable) {
        // Same call as setShouldDecode.
        BlePenDataHelper.getInstance().setShouldDecode(enable);
    }

    public void setPaperResource(List<PaperInfo> list) {
        BlePenDataHelper.getInstance().setPaperResource(list);
    }

    public void setAuthorizeCodeSetCallBack(OnAuthorizeCodeSetCallBack callback) {
        BlePenDataHelper.getInstance().setOnAuthorizeCodeSetCallBack(callback);
    }

    public void setOnUnAuthorizeCallBack(OnUnAuthorizeCallBack callback) {
        BlePenDataHelper.getInstance().setOnUnAuthorizeCallBack(callback);
    }

    public BlePenParameterInfo getBlePenParameter() {
        // Lazily created on first read, so callers always get a non-null object that they fill in
        // or read.
        if (penParameterInfo == null)
            penParameterInfo = new BlePenParameterInfo();
        return penParameterInfo;
    }

    public void setOnParameterGetCallBack(OnParameterGetCallBack callback) {
        BlePenDataHelper.getInstance().setOnParameterGetCallBack(callback);
    }

    public void setOnAuthroizeQueryCallback(OnAuthorizeQueryCallback callback) {
        BlePenDataHelper.getInstance().setOnAuthorizeQueryCallback(callback);
    }

    public void setOnAuthroizeEnableCallback(OnAuthroizeEnableCallback callback) {
        BlePenDataHelper.getInstance().setOnAuthroizeEnableCallback(callback);
    }

    public void setOnCmdActiveQueryCallBack(OnCmdActiveQueryCallBack callback) {
        BlePenDataHelper.getInstance().setOnCmdActiveQueryCallBack(callback);
    }

    public void setOnCmdActiveSetCallBack(OnCmdActiveSetCallBack callback) {
        BlePenDataHelper.getInstance().setOnCmdActiveSetCallBack(callback);
    }

    public void setOnCmdActiveClearCallBack(OnCmdActiveClearCallBack callback) {
        // Registered only when init set isHcPackage to true; in other host apps, or before init,
        // the listener is silently dropped.
        if (isHcPackage) {
            BlePenDataHelper.getInstance().setOnCmdActiveClearCallBack(callback);
        }
    }

    public void setOnClearHistoryDataCallBack(OnClearHistoryDataCallBack callback) {
        BlePenDataHelper.getInstance().setOnClearHistoryDataCallBack(callback);
    }

    public void setOnQueryOfflineFileInfoListener(OnQueryOfflineFileInfoListener listener) {
        BlePenDataHelper.getInstance().setOnQueryOfflineFileInfoListener(listener);
    }

    /**
     * 连接上后设置蓝牙时间成功的回调
     *
     * @param callback
     */
    public void setOnSetBleTimeCallBack(OnSetBleTimeCallBack callback) {
        BlePenDataHelper.getInstance().setOnSetBleTimeCallBack(callback);
    }

    /**
     * 设置需要设备发送离线点的条数反馈
     * @param listener
     */
    public void setOnSetOfflineSendCountListener(OnSetOfflineSendCountListener listener){
        BlePenDataHelper.getInstance().setOnSetOfflineSendCountListener(listener);
    }

    /**
     * 设置需要设备当前存储离线点的位置
     * @param listener
     */
    public void setOnSetOfflinePositionListener(OnSetOfflinePositionListener listener){
        BlePenDataHelper.getInstance().setOnSetOfflinePositionListener(listener);
    }


    /**
     * Goes to DataUtils rather than BlePenDataHelper, unlike the other listener setters.
     */
    public void setOnDebugModelCallBack(OnDebugModelCallBack callback) {
        DataUtils.getInstance().setOnDebugModelCallBack(callback);
    }

    public void setOnDecodeRateListener(OnDecodeRateListener listener) {
        BlePenDataHelper.getInstance().setOnDecodeRateListener(listener);
    }

    public void setGetBlePenInfoCallBack(OnBlePenInfoCallBack callback) {
        BlePenDataHelper.getInstance().setOnBlePenInfoCallBack(callback);
    }

    public void setFilterBleData(boolean filter) {
        // 是否进行滤波处理
        BlePenDataHelper.getInstance().setFilterBleData(filter);
    }

    /**
     * Same call as shouldDecode.
     */
    public void setShouldDecode(boolean isDecode) {
        // 是否进行解码
        BlePenDataHelper.getInstance().setShouldDecode(isDecode);
    }

    public void setHighPriority(boolean highPriority) {
        // 是否进行高优先级
        BleManagerHelper.getInstance().setHighPriority(highPriority);
    }

    public void setLimitConnectSize(int size) {
        BleManagerHelper.getInstance().setLimitConnectSize(size);
    }

    public int getLimitConnectSize() {
        return BleManagerHelper.getInstance().getLimitConnectSize();
    }

    /**
     * Runs on the disk I/O executor so the caller's thread is not blocked. Raw bytes are stored
     * for stroke saving before the certificate check, so they are kept even when the certificate
     * is invalid. With a valid certificate the bytes go to the thread receiver; the mac is used
     * only when that receiver has to be created, so data from another pen reuses the first pen's
     * receiver until resetThreadReceiver is called.
     */
    public void parseBlePenData(final String mac, final byte[] data) {

        getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {

                if (getInstance().getParameterConfig().isSaveStrokeData()) {
                    StrokeManager.getInstance().addOriginData(data);
                }
                // 检验证书的有效性
                if (CertificateManager.getInstance(getAppId()).isAppCertificateValid()) {
                    if (threadReceiver == null) {
                        initThreadReceiver(mac);
                    }
                    threadReceiver.setBleData(data);
                } else {
                    // 证书无效
                    getAppExecutors().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            String notValidMessage = context.getResources().getString(R.string.str_not_valid);
                            Log.e("HcSDK", notValidMessage);
                            onBlePenDataCallBack.onExceptionEvent(new AccountVaildateException(notValidMessage));
                        }
                    });
                }

            }
        });
    }

    /**
     * 以默认地址作为第一个参数注册公司信息
     *
     * @param account
     * @param password
     */
    public void register(String account, String password, RegisterCallback callback) {
        // The first argument comes from the system property read here, falling back to its
        // default, and fills the companyName slot of the four-argument overload; account becomes
        // companyCode and password becomes companyKey.
        register(System.getProperty("lanritix.server", "https://backstage.example/"), account, password, callback);
    }

    public void register(String companyName, String companyCode, String companyKey, RegisterCallback callback) {
        WriteCodeDecoder.getInstance().setCompanyInfo(companyName, companyCode, companyKey, callback);
    }

    public void addPaperInfo(String itemId, String itemName, String itemCode, RegisterCallback callback) {
        WriteCodeDecoder.getInstance().addPaperInfo(itemId, itemName, itemCode, callback);
    }

    /**
     * 注册Digit-Ink监听　用于数字墨水识别字符的回传
     *
     * @param listener 识别回调的结果
     */
    public void setOnDigitInkListener(OnDigitInkListener listener) {
        DigitInkApi.getInstance().setOnDigitInkListener(listener);
    }

    public void setOnDigitInkListener(OnDigitInkListener listener, OnLoadSvgListener loadSvgListener) {
        DigitInkApi.getInstance().setOnDigitInkListener(listener, loadSvgListener);
    }

    /**
     * Reuses an existing receiver but always re-initialises it with the given mac and with
     * BlePenDataHelper as the consumer of its output.
     */
    public void initThreadReceiver(String mac) {
        if (threadReceiver == null) {
            threadReceiver = new ThreadReceiver();
        }
        threadReceiver.init(mac, BlePenDataHelper.getInstance());
    }

    /**
     * Resets and drops the receiver so the next parseBlePenData call builds a new one; does
     * nothing when none exists.
     */
    public void resetThreadReceiver() {
        if (threadReceiver == null) {
            return;
        }
        threadReceiver.reset();
        threadReceiver = null;
    }

    /**
     * Needs a receiver to exist already, from parseBlePenData or initThreadReceiver, because the
     * field is used without a null check.
     */
    public void setFlag() {
        threadReceiver.setFlag(false);
    }

    public List<PaperInfo> getPaperResource() {

        // This lookup and the ones below are answered entirely by WriteCodeDecoder from the paper
        // and company data registered with it.
        return WriteCodeDecoder.getInstance().getSupportedRectangles();
    }

    public PaperInfo getPaperInfo(String itemCode) {

        return WriteCodeDecoder.getInstance().getPaperInfoById(itemCode);
    }

    public int getPageTotal(PaperInfo paperInfo) {
        return WriteCodeDecoder.getInstance().getPageTotal(paperInfo);
    }

    public int getPageTotal(String itemCode) {
        return WriteCodeDecoder.getInstance().getPageTotal(itemCode);
    }

    public CompanyInfo getCompanyInfo() {

        return WriteCodeDecoder.getInstance().getCompanyInfo();
    }

    public boolean checkInvalidPaperResource() {
        return WriteCodeDecoder.getInstance().hasInvalidPaperResource();
    }

}
