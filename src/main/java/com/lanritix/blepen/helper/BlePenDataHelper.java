/*
 * Sits between the pen's data callbacks and the app's listeners, and is reached as a single shared
 * instance that also receives the noise filter's results. Most callbacks only forward their
 * payload to the matching listener field. Live writing arrives as onStart, then onMove for each
 * dot, then onEnd. Each dot gets a time 7 ms after the previous one and goes through filterNoise
 * to either FilterNoiseApi.parseDot or straight to doData, which decodes it to paper coordinates
 * and dispatches it. Stored strokes go through parseStrokeInfo, which filters each stroke in two
 * passes and feeds the surviving dots to doData. State shared across calls includes bleStartData,
 * time and the last position, which is why onStart must come before onMove and onEnd.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.lanritix.blepen.bean.BlePenBatteryInfo;
import com.lanritix.blepen.bean.BlePenBatteryStatus;
import com.lanritix.blepen.bean.BlePenInfo;
import com.lanritix.blepen.bean.BlePenParameterInfo;
import com.lanritix.blepen.bean.BleStartData;
import com.lanritix.blepen.bean.DotStatus;
import com.lanritix.blepen.bean.OffLineDataStatus;
import com.lanritix.blepen.bean.OfflineFileInfo;
import com.lanritix.blepen.bean.SetOfflinePositionInfo;
import com.lanritix.blepen.bean.SetOfflineSendCountInfo;
import com.lanritix.blepen.bean.authorize.GetAuthorizeCodeInfo;
import com.lanritix.blepen.bean.base.StrokeInfo;
import com.lanritix.blepen.bean.base.StrokeXYInfo;
import com.lanritix.blepen.bean.data.BLE_DATA_TYPE;
import com.lanritix.blepen.bean.data.OID_DOT_VAL;
import com.lanritix.blepen.bean.data.PRE_STROKE_USEFUL_DOT_SET;
import com.lanritix.blepen.bean.data.STROKE_ITEM;
import com.lanritix.blepen.bean.data.S_STROKE_STRUCT;
import com.lanritix.blepen.bean.data.S_STROKE_TIME;
import com.lanritix.blepen.bean.ota.OTAUpdateInfo;
import com.lanritix.blepen.bean.paper.PointInfo;
import com.lanritix.blepen.decode.PaperInfo;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.lanritix.blepen.decode.XYInfo;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeGetCallback;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeSetCallBack;
import com.lanritix.blepen.interfaces.OnAuthorizeQueryCallback;
import com.lanritix.blepen.interfaces.OnAuthroizeEnableCallback;
import com.lanritix.blepen.interfaces.OnBlePenBatteryStatusCallBack;
import com.lanritix.blepen.interfaces.OnBlePenDataCallBack;
import com.lanritix.blepen.interfaces.OnBlePenInfoCallBack;
import com.lanritix.blepen.interfaces.OnClearHistoryDataCallBack;
import com.lanritix.blepen.interfaces.OnCmdActiveClearCallBack;
import com.lanritix.blepen.interfaces.OnCmdActiveQueryCallBack;
import com.lanritix.blepen.interfaces.OnCmdActiveSetCallBack;
import com.lanritix.blepen.interfaces.OnDecodeRateListener;
import com.lanritix.blepen.interfaces.OnGetBleDataCallBack;
import com.lanritix.blepen.interfaces.OnGetBleOriginDataListener;
import com.lanritix.blepen.interfaces.OnGetOfflineDataLengthCallBack;
import com.lanritix.blepen.interfaces.OnOTAUpdateInfoCallBack;
import com.lanritix.blepen.interfaces.OnOffLineBleDataCallBack;
import com.lanritix.blepen.interfaces.OnOriginDotListener;
import com.lanritix.blepen.interfaces.OnParameterGetCallBack;
import com.lanritix.blepen.interfaces.OnQueryOfflineFileInfoListener;
import com.lanritix.blepen.interfaces.OnSetBleTimeCallBack;
import com.lanritix.blepen.interfaces.OnSetOfflinePositionListener;
import com.lanritix.blepen.interfaces.OnSetOfflineSendCountListener;
import com.lanritix.blepen.interfaces.OnUnAuthorizeCallBack;
import com.lanritix.blepen.interfaces.bluetooth.OnDMQueryMacCallBack;
import com.lanritix.blepen.interfaces.bluetooth.OnDMSetMacCallBack;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BlePenDataHelper implements OnBlePenDataCallBack, FilterNoiseApi.OnFilterNoiseListener {

    public final String TAG = BlePenDataHelper.class.getSimpleName();

    public OID_DOT_VAL lastDot = null;

    /**
     * Status from the last battery report that had no inner flag. It stays null until the first
     * such report, so that first report never sends the change broadcast.
     */
    public BlePenBatteryStatus blePenBatteryStatus;

    /**
     * Each listener field is null until set. The callback methods that forward to one check for
     * null first and then return or skip, so events that arrive before registration are dropped.
     */
    public OnClearHistoryDataCallBack onClearHistoryDataCallBack;

    public OnOffLineBleDataCallBack onOffLineBleDataCallBack;

    public OnGetOfflineDataLengthCallBack onGetOfflineDataLengthCallBack;

    public OnOTAUpdateInfoCallBack onOTAUpdateInfoCallBack;

    public OnSetBleTimeCallBack onSetBleTimeCallBack;

    public OnGetBleDataCallBack onGetBleDataCallBack;

    public OnSetOfflinePositionListener onSetOfflinePositionListener;

    public OnParameterGetCallBack onParameterGetCallBack;

    public OnCmdActiveQueryCallBack onCmdActiveQueryCallBack;

    public OnCmdActiveSetCallBack onCmdActiveSetCallBack;

    public OnCmdActiveClearCallBack onCmdActiveClearCallBack;

    public OnGetBleOriginDataListener onGetBleOriginDataListener;

    public OnQueryOfflineFileInfoListener onQueryOfflineFileInfoListener;

    public OnSetOfflineSendCountListener onSetOfflineSendCountListener;

    public OnBlePenInfoCallBack onBlePenInfoCallBack;

    public OnBlePenBatteryStatusCallBack onBlePenBatteryStatusCallBack;

    public OnOriginDotListener onOriginDotListener;

    public OnDecodeRateListener onDecodeRateListener;

    public OnUnAuthorizeCallBack onUnAuthorizeCallBack;

    public OnAuthroizeEnableCallback onAuthroizeEnableCallback;

    public OnAuthorizeQueryCallback onAuthorizeQueryCallback;

    public OnAuthorizeCodeSetCallBack onAuthorizeCodeSetCallBack;

    public OnAuthorizeCodeGetCallback onAuthorizeCodeGetCallback;

    public OnOriginDotListener getOnOriginDotListener() {
        return onOriginDotListener;
    }

    public OnGetBleOriginDataListener getOnGetBleOriginDataListener() {
        return onGetBleOriginDataListener;
    }

    public void setOnGetBleOriginDataListener(OnGetBleOriginDataListener onGetBleOriginDataListener) {
        this.onGetBleOriginDataListener = onGetBleOriginDataListener;
    }

    public OnQueryOfflineFileInfoListener getOnQueryOfflineFileInfoListener() {
        return onQueryOfflineFileInfoListener;
    }

    public void setOnQueryOfflineFileInfoListener(OnQueryOfflineFileInfoListener onQueryOfflineFileInfoListener) {
        this.onQueryOfflineFileInfoListener = onQueryOfflineFileInfoListener;
    }

    public OnSetOfflineSendCountListener getOnSetOfflineSendCountListener() {
        return onSetOfflineSendCountListener;
    }

    public void setOnSetOfflineSendCountListener(OnSetOfflineSendCountListener onSetOfflineSendCountListener) {
        this.onSetOfflineSendCountListener = onSetOfflineSendCountListener;
    }

    public OnCmdActiveClearCallBack getOnCmdActiveClearCallBack() {
        return onCmdActiveClearCallBack;
    }

    public void setOnCmdActiveClearCallBack(OnCmdActiveClearCallBack onCmdActiveClearCallBack) {
        this.onCmdActiveClearCallBack = onCmdActiveClearCallBack;
    }

    /**
     * Gets on cmd active set call back.
     *
     * @return the on cmd active set call back
     */
    public OnCmdActiveSetCallBack getOnCmdActiveSetCallBack() {
        return onCmdActiveSetCallBack;
    }

    /**
     * Sets on cmd active set call back.
     *
     * @param onCmdActiveSetCallBack the on cmd active set call back
     */
    public void setOnCmdActiveSetCallBack(OnCmdActiveSetCallBack onCmdActiveSetCallBack) {
        this.onCmdActiveSetCallBack = onCmdActiveSetCallBack;
    }

    public void setOnUnAuthorizeCallBack(OnUnAuthorizeCallBack onUnAuthorizeCallBack) {
        this.onUnAuthorizeCallBack = onUnAuthorizeCallBack;
    }

    public void setOnAuthroizeEnableCallback(OnAuthroizeEnableCallback onAuthroizeEnableCallback) {
        this.onAuthroizeEnableCallback = onAuthroizeEnableCallback;
    }

    public void setOnAuthorizeQueryCallback(OnAuthorizeQueryCallback onAuthorizeQueryCallback) {
        this.onAuthorizeQueryCallback = onAuthorizeQueryCallback;
    }

    public void setOnAuthorizeCodeSetCallBack(OnAuthorizeCodeSetCallBack onAuthorizeCodeSetCallBack) {
        this.onAuthorizeCodeSetCallBack = onAuthorizeCodeSetCallBack;
    }

    public void setOnAuthorizeCodeGetCallback(OnAuthorizeCodeGetCallback onAuthorizeCodeGetCallback) {
        this.onAuthorizeCodeGetCallback = onAuthorizeCodeGetCallback;
    }

    public OnDecodeRateListener getOnDecodeRateListener() {
        return onDecodeRateListener;
    }

    public void setOnDecodeRateListener(OnDecodeRateListener onDecodeRateListener) {
        this.onDecodeRateListener = onDecodeRateListener;
    }

    public void setOnBlePenBatteryStatusCallBack(OnBlePenBatteryStatusCallBack onBlePenBatteryStatusCallBack) {
        this.onBlePenBatteryStatusCallBack = onBlePenBatteryStatusCallBack;
    }

    public void setOnBlePenInfoCallBack(OnBlePenInfoCallBack onBlePenInfoCallBack) {
        this.onBlePenInfoCallBack = onBlePenInfoCallBack;
    }

    public void setOnParameterGetCallBack(OnParameterGetCallBack onParameterGetCallBack) {
        this.onParameterGetCallBack = onParameterGetCallBack;
    }

    public OnSetBleTimeCallBack getOnSetBleTimeCallBack() {
        return onSetBleTimeCallBack;
    }

    public void setOnSetBleTimeCallBack(OnSetBleTimeCallBack onSetBleTimeCallBack) {
        this.onSetBleTimeCallBack = onSetBleTimeCallBack;
    }

    public OnCmdActiveQueryCallBack getOnCmdActiveQueryCallBack() {
        return onCmdActiveQueryCallBack;
    }

    public void setOnCmdActiveQueryCallBack(OnCmdActiveQueryCallBack onCmdActiveQueryCallBack) {
        this.onCmdActiveQueryCallBack = onCmdActiveQueryCallBack;
    }

    public OnGetBleDataCallBack getOnGetBleDataCallBack() {
        return onGetBleDataCallBack;
    }

    public void setOnGetBleDataCallBack(OnGetBleDataCallBack onGetBleDataCallBack) {
        this.onGetBleDataCallBack = onGetBleDataCallBack;
    }

    public OnSetOfflinePositionListener getOnSetOfflinePositionListener() {
        return onSetOfflinePositionListener;
    }

    public void setOnSetOfflinePositionListener(OnSetOfflinePositionListener onSetOfflinePositionListener) {
        this.onSetOfflinePositionListener = onSetOfflinePositionListener;
    }

    /**
     * Sets on ota update info call back.
     *
     * @param onOTAUpdateInfoCallBack the on ota update info call back
     */
    public void setOnOTAUpdateInfoCallBack(OnOTAUpdateInfoCallBack onOTAUpdateInfoCallBack) {
        this.onOTAUpdateInfoCallBack = onOTAUpdateInfoCallBack;
    }

    /**
     * Set on get offline data length call back.
     *
     * @param onGetOfflineDataLengthCallBack the on get offline data length call back
     */
    public void setOnGetOfflineDataLengthCallBack(OnGetOfflineDataLengthCallBack onGetOfflineDataLengthCallBack) {
        this.onGetOfflineDataLengthCallBack = onGetOfflineDataLengthCallBack;
    }

    /**
     * Sets on off line ble data call back.
     *
     * @param onOffLineBleDataCallBack the on off line ble data call back
     */
    public void setOnOffLineBleDataCallBack(OnOffLineBleDataCallBack onOffLineBleDataCallBack) {
        this.onOffLineBleDataCallBack = onOffLineBleDataCallBack;
    }

    /**
     * The DM MAC callbacks are not stored here; both getters read them from the
     * BluetoothSPPManager singleton on every call, so they must be registered there.
     */
    public OnDMQueryMacCallBack getOnDMQueryMacCallBack() {
        return BluetoothSPPManager.getInstance().getOnDMQueryMacCallBack();
    }

    public OnDMSetMacCallBack getOnDMSetMacCallBack() {
        return BluetoothSPPManager.getInstance().getOnDMSetMacCallBack();
    }

    /**
     * Sets on clear history data call back.
     *
     * @param onClearHistoryDataCallBack the on clear history data call back
     */
    public void setOnClearHistoryDataCallBack(OnClearHistoryDataCallBack onClearHistoryDataCallBack) {
        this.onClearHistoryDataCallBack = onClearHistoryDataCallBack;
    }

    /**
     * Double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock keeps two racing threads from each building one.
     */
    public static BlePenDataHelper getInstance() {
        if (blePenDataHelper == null) {
            synchronized (BlePenDataHelper.class) {
                if (blePenDataHelper == null) {
                    blePenDataHelper = new BlePenDataHelper();
                }
            }
        }
        return blePenDataHelper;
    }

    /**
     * Every construction initializes the native filter and registers this instance as the filter
     * listener, so filtered dots and page results come back through onFilterNoise and
     * onFilterPage.
     */
    public BlePenDataHelper() {
        FilterNoiseApi.getInstance().initJNI();
        FilterNoiseApi.getInstance().setOnFilterNoiseListener(BlePenDataHelper.this);
    }

    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile BlePenDataHelper blePenDataHelper;

    /**
     * Set only by init. Battery reports are ignored while it is null.
     */
    public Application context;

    public Intent intentBattery;

    public Intent intentBatteryChange;

    /**
     * Init.
     *
     * @param context the context
     */
    public void init(Application context) {
        // init must run before any battery report, since onGetBlePenBattery needs both the context
        // and the intents built here.
        this.context = context;
        WriteCodeDecoder.getInstance().init(context);
        initIntent();
    }

    /**
     * Both intents are built once and reused for every broadcast, and the "key_battery" extra is
     * overwritten before each send.
     */
    private void initIntent() {
        intentBattery = new Intent();
        intentBattery.setAction("com.lanritix.android.action.blePenBattery");
        intentBattery.addFlags(16777216);
        intentBatteryChange = new Intent();
        intentBatteryChange.setAction("com.lanritix.android.action.blePenBatteryChange");
        intentBatteryChange.addFlags(16777216);
    }

    /**
     * Reports flagged as inner go only to the battery-status listener. Other reports are
     * broadcast, plus a change broadcast when the status differs from the previous one.
     */
    @Override
    public void onGetBlePenBattery(BlePenBatteryInfo blePenBatteryInfo, boolean hasInner) {
        if (context == null) {
            return;
        }
        if (hasInner) {
            if (onBlePenBatteryStatusCallBack == null) {
                return;
            }
            onBlePenBatteryStatusCallBack.onBlePenBatteryStatus(blePenBatteryInfo);
        } else {
            // The status is compared by reference with the stored one. Example: a stored status
            // followed by a report with a different status sends blePenBatteryChange and then
            // blePenBattery, while a report with the same status sends only blePenBattery.
            if (blePenBatteryStatus != null) {
                if (blePenBatteryStatus != blePenBatteryInfo.getBlePenBatteryStatus()) {
                    intentBatteryChange.putExtra("key_battery", blePenBatteryInfo.getBlePenBatteryStatus());
                    context.getApplicationContext().sendBroadcast(intentBatteryChange);
                }
            }
            // The stored status is updated before the general broadcast, so the next report
            // compares against this one.
            blePenBatteryStatus = blePenBatteryInfo.getBlePenBatteryStatus();
            intentBattery.putExtra("key_battery", blePenBatteryStatus);
            context.getApplicationContext().sendBroadcast(intentBattery);
        }
    }

    @Override
    public void onGetBlePenInfo(BlePenInfo blePenInfo) {
        if (onBlePenInfoCallBack == null) {
            return;
        }
        onBlePenInfoCallBack.onGetBlePenInfo(blePenInfo);
    }

    @Override
    public void onGetOfflineDataStatus(OffLineDataStatus status) {
        if (onOffLineBleDataCallBack == null) {
            return;
        }
        onOffLineBleDataCallBack.onOffLineDataStatus(status);
    }

    @Override
    public void onGetOfflineDataLength(int length) {
        if (onGetOfflineDataLengthCallBack == null) {
            return;
        }
        onGetOfflineDataLengthCallBack.onGetOfflineDataLength(length);
    }

    @Override
    public void onOTAUpdateInfo(OTAUpdateInfo otaUpdateInfo) {
        if (onOTAUpdateInfoCallBack == null) {
            return;
        }
        onOTAUpdateInfoCallBack.otaUpdateInfo(otaUpdateInfo);
    }

    @Override
    public void setOfflinePosition(SetOfflinePositionInfo setOfflinePositionInfo) {
        if (getOnSetOfflinePositionListener() == null) {
            return;
        }
        getOnSetOfflinePositionListener().back(setOfflinePositionInfo);
    }

    @Override
    public void onParameterGet(BlePenParameterInfo blePenParameterInfo) {
        if (onParameterGetCallBack == null) {
            return;
        }
        onParameterGetCallBack.onParameterGet(blePenParameterInfo);
    }

    @Override
    public void setActive(boolean isSuccess, long time) {
        if (getOnCmdActiveSetCallBack() == null) {
            return;
        }
        getOnCmdActiveSetCallBack().onCmdActiveSet(isSuccess, time);
    }

    @Override
    public void clearActive(boolean isActive) {
        if (getOnCmdActiveClearCallBack() == null) {
            return;
        }
        getOnCmdActiveClearCallBack().onCmdActiveClear(isActive);
    }

    @Override
    public void queryActive(boolean isActive, long activeTime) {
        if (getOnCmdActiveQueryCallBack() == null) {
            return;
        }
        getOnCmdActiveQueryCallBack().onCmdActiveQuery(isActive, activeTime);
    }

    /**
     * The unauthorized page is logged to the SDK log even when no listener is registered.
     */
    @Override
    public void unAuthorize(int pageCode) {
        SDKLogManager.getInstance().sendLog(LOG_TAG.RECEIVE, LOG_LEVEL.ERROR, "", "未授权的码纸 页码:" + pageCode);
        if (onUnAuthorizeCallBack == null)
            return;
        onUnAuthorizeCallBack.unAuthorizeCallBack(pageCode);
    }

    @Override
    public void queryDMMac(String mac) {
        if (getOnDMQueryMacCallBack() == null) {
            return;
        }
        getOnDMQueryMacCallBack().onDmQueryMac(mac);
    }

    @Override
    public void setDMMac(boolean isSuccess) {
        if (getOnDMSetMacCallBack() == null) {
            return;
        }
        getOnDMSetMacCallBack().onDMSetMac(isSuccess);
    }

    @Override
    public void onClearHistoryData(boolean isSuccess) {
        if (onClearHistoryDataCallBack == null) {
            return;
        }
        onClearHistoryDataCallBack.clearHistoryData(isSuccess);
    }

    /**
     * Non-null while a stroke is being drawn in parseStrokeInfo. Its value is never read; only
     * null versus non-null matters.
     */
    public OID_DOT_VAL point;

    /**
     * Returns true only on the first call after the last setDrawEnd. It also sets point, so the
     * calls that follow return false until the stroke is ended again.
     */
    private boolean isDraw() {
        boolean down = false;
        if (point == null) {
            point = new OID_DOT_VAL();
            down = true;
        }
        return down;
    }

    private void setDrawEnd() {
        point = null;
    }

    /**
     * Start time passed to the filter. The first pass of each stored stroke replaces it. The
     * second pass keeps it unless it is still null.
     */
    public S_STROKE_TIME s_stroke_time;

    /**
     * Created once and reused across stored strokes, so the page and last reliable dots stored at
     * the end of one stroke are handed to the filter with the next stroke.
     */
    public S_STROKE_STRUCT pre_stroke;

    /**
     * Dot sequence number of the last DOWN or MOVE dot seen by filterNoise, which onEnd reuses for
     * its closing UP dot.
     */
    public int lastStNum;

    /**
     * 解析多条笔画
     *
     * @param strokeInfos
     */
    public void parseStrokeInfos(List<StrokeInfo> strokeInfos) {
        // Strokes are handled in list order, and each finishes both of its passes and its up event
        // before the next one starts.
        for (int i = 0; i < strokeInfos.size(); i++) {
            parseStrokeInfo(strokeInfos.get(i));
        }
    }

    /**
     * 解析单条笔画
     *
     * @param strokeInfo
     */
    public void parseStrokeInfo(StrokeInfo strokeInfo) {
        parseStrokeInfo(strokeInfo, false);
    }

    /**
     * Runs twice per stroke. The outer call with parsePre false builds and filters the stroke's
     * dots, then calls itself once with parsePre true. The inner call never recurses, so the depth
     * is at most two.
     */
    public void parseStrokeInfo(StrokeInfo strokeInfo, boolean parsePre) {

        List<OID_DOT_VAL> unfilteredDotList = new ArrayList<>();
        int strokeStartTimeS = (int) strokeInfo.getStrokeStartTimeS();
        int strokeStartTimeMS = (int) strokeInfo.getStrokeStartTimeMS();
        // The start time is the digits of the seconds followed by the milliseconds padded to three
        // digits, as one decimal number. For example, 12 s and 45 ms give 12045.
        long startTime = Long.parseLong("" + strokeInfo.getStrokeStartTimeS() + String.format(Locale.ROOT, "%03d", strokeInfo.getStrokeStartTimeMS()));
        int lastPage = 0;
        int lastSt_num = 0;
        // Only the first pass reads the dot array. The second pass hands the filter an empty list
        // and relies on pre_stroke, which carries the stroke's start time on that pass.
        if (!parsePre) {
            List<StrokeXYInfo> dotArray = strokeInfo.getDotArray();
            // onStart is called here with offline count 0 and page 0, which resets the
            // live-writing state. onEnd is not called; the stroke is closed instead with
            // onWriteUpEvent(0, 0, 0, 0).
            onStart(startTime, 0L, strokeStartTimeS, strokeStartTimeMS, 0);
            for (int i = 0; i < dotArray.size(); i++) {
                lastPage = dotArray.get(i).getCodeVal();
                lastSt_num = i;
                // The dot index serves as the sequence number, and the times are spaced 7 ms
                // apart. For startTime 12045 the dot at index 3 gets 12045 + 3 * 7 = 12066.
                OID_DOT_VAL oid_dot_val = new OID_DOT_VAL(lastPage, dotArray.get(i).getX(), dotArray.get(i).getY(), lastSt_num, startTime + lastSt_num * 7);
                oid_dot_val.setCur_pressure_val(dotArray.get(i).getPressVal());
                unfilteredDotList.add(oid_dot_val);
            }
        }

        // The first pass always resets the filter's stroke time. The second pass keeps the first
        // pass's value unless none exists yet.
        if (s_stroke_time == null || !parsePre) {
            s_stroke_time = new S_STROKE_TIME(strokeStartTimeS, strokeStartTimeMS);
        }

        if (pre_stroke == null) {
            pre_stroke = new S_STROKE_STRUCT();
        }

        // The first pass gives the filter a zero stroke time in pre_stroke. The second pass gives
        // it this stroke's real start time.
        if (parsePre) {
            pre_stroke.setStroke_time(new S_STROKE_TIME(strokeStartTimeS, strokeStartTimeMS));
        } else {
            pre_stroke.setStroke_time(new S_STROKE_TIME(0, 0));
        }
        // The same unfiltered list goes in as both the dot list and a separate argument, together
        // with a new empty PRE_STROKE_USEFUL_DOT_SET for each call.
        List<OID_DOT_VAL> oid_dot_vals = FilterNoiseApi.getInstance().filterNoiseFromJNI(unfilteredDotList, true, s_stroke_time, pre_stroke, unfilteredDotList, new PRE_STROKE_USEFUL_DOT_SET());
        // An empty or null filter result still moves the first pass on to the second pass. A
        // second pass with no result ends the stroke with the zero up event, provided a data
        // listener is set.
        if (oid_dot_vals == null || oid_dot_vals.size() == 0) {
            if (parsePre) {
                if (getOnGetBleDataCallBack() == null) {
                    return;
                }
                getOnGetBleDataCallBack().onWriteUpEvent(0, 0, 0, 0);
            } else {
                parseStrokeInfo(strokeInfo, true);
            }
            return;
        }
        // Statuses are assigned in order. Each dot starts as DOWN if isDraw reports a new stroke,
        // otherwise MOVE. A temporary dot followed by a non-temporary one becomes UP and ends the
        // stroke, and the last dot always becomes UP.
        for (int i = 0; i < oid_dot_vals.size(); i++) {
            OID_DOT_VAL oid_dot_val = oid_dot_vals.get(i);

            lastPage = oid_dot_val.getCode_val();
            boolean isTmp = oid_dot_val.isTmp;
            oid_dot_val.setDotStatus(isDraw() ? DotStatus.DOWN : DotStatus.MOVE);
            // Example with isTmp flags false, false, true, false, false: the statuses become DOWN,
            // MOVE, UP, DOWN, UP, because the UP at index 2 clears point and index 3 starts a new
            // stroke. A single-dot result becomes UP.
            if (isTmp && i < oid_dot_vals.size() - 1 && !oid_dot_vals.get(i + 1).isTmp) {
                oid_dot_val.setDotStatus(DotStatus.UP);
                setDrawEnd();
            }
            if (i == oid_dot_vals.size() - 1) {
                oid_dot_val.setDotStatus(DotStatus.UP);
                setDrawEnd();
            }

            doData(oid_dot_val, lastPage);

        }
        // The last dot's page and the full filtered list are kept in pre_stroke for the second
        // pass and for the next stroke's filter call.
        pre_stroke.setCode_val(lastPage);
        pre_stroke.setLast_reliable_dot(oid_dot_vals);
        // After a successful first pass the second pass runs. After the second pass the zero up
        // event is sent.
        if (!parsePre) {
            parseStrokeInfo(strokeInfo, true);
        } else {
            if (getOnGetBleDataCallBack() == null) {
                return;
            }
            getOnGetBleDataCallBack().onWriteUpEvent(0, 0, 0, 0);
        }
    }

    /**
     * Every dot is first recorded in StrokeManager, and in its filter-save list if saving is on.
     * Only then do the protocol and decode checks decide whether the dot is dispatched.
     */
    private void doData(OID_DOT_VAL oid_dot_val, int lastPage) {
        StrokeManager.getInstance().setStrokeMoveInfo(lastPage, (int) oid_dot_val.getX_val(), (int) oid_dot_val.getY_val(), oid_dot_val.getCur_pressure_val());
        if (HcBle.getInstance().getParameterConfig().isSaveStrokeData()) {
            StrokeManager.getInstance().createStrokeXYInfoForFilter(lastPage, (int) oid_dot_val.getX_val(), (int) oid_dot_val.getY_val(), oid_dot_val.getCur_pressure_val());
        }
        // Under protocol 3, a dot is dropped when the filter has a last page (not -1) and this
        // dot's page differs from it. Example: last filter page 12 and a dot on page 13 is
        // recorded but not dispatched.
        if (isV3() && FilterNoiseApi.getInstance().getLastPageFilter() != -1 && FilterNoiseApi.getInstance().getLastPageFilter() != lastPage) {
            return;
        }
        // A null result means decoding failed, for instance when remote decoding has no paper
        // resource. The dot then reaches no listener.
        PaperXYInfo paperXYInfo = getPaperXYInfo(oid_dot_val, lastPage);
        if (paperXYInfo == null) {
            return;
        }
        // The decoded dot goes to the data listener, then to DigitInkApi when digit ink is
        // enabled, and then, as its XYInfo, to the origin-dot listener.
        if (getOnGetBleDataCallBack() != null) {
            getOnGetBleDataCallBack().onWriteMoveEvent(paperXYInfo);
        }
        if (HcBle.getInstance().getParameterConfig().isUseDigitInk()) {
            DigitInkApi.getInstance().writeMove(paperXYInfo);
        }

        if (getOnOriginDotListener() != null) {
            getOnOriginDotListener().onOriginDot(paperXYInfo.getXyInfo());
        }
    }

    /**
     * Sets filter dot.
     *
     * @param dot the dot
     */
    public void setFilterDot(OID_DOT_VAL dot) {
        // Bypasses the filter and the status logic. The dot is dispatched with its own page and
        // whatever status it already carries.
        doData(dot, dot.getCode_val());
    }

    /**
     * Gates the live-writing handlers. While false, onStart, onMove and onEnd do no stroke
     * bookkeeping, create no dots and send no events, apart from the digit-ink calls and
     * decode-rate report outside the gate.
     */
    public boolean isGetWriteBleData = true;

    /**
     * set get ble write data  true-获取 false-不获取
     *
     * @param getWriteBleData the get write ble data
     */
    public void setGetWriteBleData(boolean getWriteBleData) {
        isGetWriteBleData = getWriteBleData;
    }

    /**
     * Set by onStart and cleared by the first onMove, so only the first live dot of a stroke is
     * marked DOWN.
     */
    public boolean isWriteDown;
    /**
     * lastPageCode starts at -1 until a DOWN or MOVE dot has been seen.
     */
    public int lastX, lastY, lastPageCode = -1, lastPressureValue;
    /**
     * Running dot time for live writing. For example, onStart with startTime 12045 followed by two
     * onMove calls gives 12052 and 12059, and onEnd's UP dot gets 12066.
     */
    public long time;

    public DotStatus dotStatus = DotStatus.DOWN;

    /**
     * 笔X坐标、Y坐标、页码、压力值、点序号
     *
     * @param x        the x
     * @param y        the y
     * @param pageCode the page code
     * @param pressure the pressure
     * @param stNum    the st num
     */
    @Override
    public void onMove(int x, int y, int pageCode, int pressure, int stNum) {
        // The time step and the raw stroke save happen before the bleStartData check, so they also
        // apply to moves that arrive without a preceding onStart.
        if (isGetWriteBleData) {
            time += 7;
            if (HcBle.getInstance().getParameterConfig().isSaveStrokeData()) {
                StrokeManager.getInstance().createStrokeXYInfo(pageCode, x, y, pressure);
            }
            if (bleStartData == null) {
                BleHCUtil.loge("未解析获取到落笔数据");
                return;
            }
            // protocol version 2 takes the page from the pen-down data
            if (BleManagerHelper.getInstance().getProtocolVersionInfo().getProtocolVersion() == 2) {
                pageCode = bleStartData.getPage();
            }
            // Uses the local status to decide DOWN or MOVE; the field named dotStatus is not
            // touched here.
            DotStatus dotStatus = isWriteDown ? DotStatus.DOWN : DotStatus.MOVE;
            isWriteDown = false;
            filterNoise(x, y, pageCode, pressure, stNum, time, dotStatus);

        }
    }

    /**
     * Builds the dot, registers it with the filter and remembers its position, then either filters
     * it or dispatches it directly, depending on isFilterBleData.
     */
    private void filterNoise(int x, int y, int pageCode, int pressure, int stNum, long time, DotStatus dotStatus) {
        OID_DOT_VAL oid_dot_val = new OID_DOT_VAL(pageCode, x, y, stNum, time);
        oid_dot_val.setCur_pressure_val(pressure);
        // The dot reaches FilterNoiseApi.addDot before the marker check, so even a dot with both
        // coordinates at 0xFFFF is registered with the filter.
        FilterNoiseApi.getInstance().addDot(oid_dot_val);
        // A dot with both x and y equal to 0xFFFF stops after addDot. It neither updates the
        // remembered position nor is dispatched.
        if (x == 0xFFFF && y == 0xFFFF) {
            return;
        }

        // DOWN and MOVE dots update the remembered position. onEnd replays this position as the
        // UP dot.
        if (dotStatus != DotStatus.UP) {
            lastX = x;
            lastY = y;
            lastStNum = stNum;
            lastPageCode = pageCode;
        }

        oid_dot_val.setDotStatus(dotStatus);
        // With filtering on, the dot goes to parseDot and is not dispatched here. With filtering
        // off, it is decoded and dispatched at once.
        if (isFilterBleData) {
            FilterNoiseApi.getInstance().parseDot(oid_dot_val, false);
        } else {
            doData(oid_dot_val, pageCode);
        }
    }

    /**
     * 落笔：起始时间、离线计数、起始秒、起始毫秒、页码
     *
     * @param startTime the start time
     * @param offlineCount the offline record counter
     * @param timeS     the start time seconds
     * @param timeMS    the start time milliseconds
     * @param pageCode  the page code
     */
    @Override
    public void onStart(long startTime, long offlineCount, long timeS, long timeMS, long pageCode) {
        // Starts a live stroke. It opens the stroke records, stores the start data that later
        // onMove and onEnd calls require, resets the time base and DOWN flag, and passes the down
        // time and page to the filter.
        if (isGetWriteBleData) {
            if (HcBle.getInstance().getParameterConfig().isSaveStrokeData()) {
                StrokeManager.getInstance().createStrokeInfo(timeS, timeMS, offlineCount);
            }
            StrokeManager.getInstance().createStrokeInfoForReport(timeS, timeMS, offlineCount);
            // The offline count and page are narrowed from long to int here and in the filter call
            // below.
            bleStartData = new BleStartData(startTime, timeS, timeMS, (int) offlineCount, (int) pageCode);
            time = startTime;
            lastDecoderPageCode = 0;
            isWriteDown = true;
            FilterNoiseApi.getInstance().setStrokeItemDownTime((int) timeS, (int) timeMS, (int) pageCode);
            if (getOnGetBleDataCallBack() != null) {
                getOnGetBleDataCallBack().onWriteDownEvent(bleStartData);
            }
        }
        // This check sits outside the isGetWriteBleData gate, so DigitInkApi.writeDown runs with
        // whatever bleStartData holds at this point.
        if (HcBle.getInstance().getParameterConfig().isUseDigitInk()) {
            DigitInkApi.getInstance().writeDown(bleStartData);
        }
    }

    /**
     * Start data of the stroke being written. onStart sets it and onEnd clears it. While it is
     * null, onMove and onEnd log an error and stop.
     */
    public BleStartData bleStartData;

    /**
     * 抬笔：笔画点数、笔画序号、结束时间
     *
     * @param penStrokeSeq the pen stroke seq
     * @param strokeSequence the stroke sequence
     * @param endTime  the end time
     * @param upTime   the up time
     */
    @Override
    public void onEnd(int penStrokeSeq, int strokeSequence, long endTime, int upTime) {
        // StrokeManager is updated before the bleStartData check, so the stroke's up information
        // is recorded even when the stroke had no start data.
        if (isGetWriteBleData) {
            if (HcBle.getInstance().getParameterConfig().isSaveStrokeData()) {
                StrokeManager.getInstance().setStrokeInfo(penStrokeSeq, strokeSequence);
            }
            StrokeManager.getInstance().setStrokeUpInfo(penStrokeSeq, strokeSequence, endTime);
            if (bleStartData == null) {
                BleHCUtil.loge("未解析获取到落笔数据");
                SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT, LOG_LEVEL.ERROR, "", "未解析获取到落笔数据");
                return;
            }
            // The first two elements of getSplitTime's result for the end time go to the filter as
            // the stroke's up time.
            int[] splitTime = BleHCUtil.getInstance().getSplitTime(endTime);
            FilterNoiseApi.getInstance().setStrokeItemUpTime(splitTime[0], splitTime[1]);
            time += 7;
            // Produces the closing UP dot from the last DOWN or MOVE position, one 7 ms step after
            // the last dot.
            filterNoise(lastX, lastY, lastPageCode, lastPressureValue, lastStNum, time, DotStatus.UP);
            // Clearing the start data makes any later onMove or onEnd fail its check until the
            // next onStart.
            bleStartData = null;
            if (getOnGetBleDataCallBack() != null) {
                getOnGetBleDataCallBack().onWriteUpEvent(penStrokeSeq, strokeSequence, endTime, upTime);
            }
        }
        // Under protocol 3, digit ink is not told of the pen lifting here.
        if (!isV3() && HcBle.getInstance().getParameterConfig().isUseDigitInk()) {
            DigitInkApi.getInstance().writeUp();
        }
        // The decode-rate report is sent after every onEnd, whether or not write data is being
        // collected.
        if (getOnDecodeRateListener() == null) {
            return;
        }
        getOnDecodeRateListener().onDecodeRate(FilterNoiseApi.getInstance().getStrokeItemPre(), FilterNoiseApi.getInstance().getStrokeItem(), FilterNoiseApi.getInstance().getStrokeItemAll(), FilterNoiseApi.getInstance().getRate());
    }

    public int lastDecoderPageCode;

    /**
     * byte转包装类float
     *
     * @param b      the b
     * @param defVal the def val
     * @return float float
     */
    public float byte2float(byte[] b, float defVal) {
        return FilterNoiseApi.getInstance().byteToFloat(b, defVal);
    }

    /**
     * 包装类float转byte
     *
     * @param b       the b
     * @param value the value
     * @return byte [ ]
     */
    public byte[] float2byte(byte[] b, float value) {
        return FilterNoiseApi.getInstance().floatToByte(b, value);
    }

    /**
     * Sets local decoder.
     *
     * @param localDecoder the local decoder
     */
    public void setLocalDecoder(boolean localDecoder) {
        isLocalDecoder = localDecoder;
    }

    /**
     * Only used while shouldDecode is true. It chooses the static local decoder over the decoder
     * that needs paper resources.
     */
    public boolean isLocalDecoder = true;

    /**
     * When false, dots skip decoding entirely and are passed on with their raw coordinates.
     */
    public boolean shouldDecode = true;

    /**
     * 设置码纸资源
     *
     * @param paperResource
     */
    public void setPaperResource(List<PaperInfo> paperResource) {
        // These rectangles serve the non-local decode path. Without them, getPaperXYInfo returns
        // null in that mode.
        WriteCodeDecoder.getInstance().setSupportedRectangles(paperResource);
    }

    public List<PaperXYInfo> paperXYInfoList = new ArrayList<>();

    /**
     * 获取转码后的数据
     *
     * @param oid_dot_val the oid dot val
     * @param pageCode    the page code
     * @return paper xy info
     */
    private PaperXYInfo getPaperXYInfo(OID_DOT_VAL oid_dot_val, int pageCode) {
        // The status and time are copied into the PointInfo, so the decoder sees the status set
        // before this call.
        PointInfo pointInfo = new PointInfo(oid_dot_val.getX_val(), oid_dot_val.getY_val(), pageCode, oid_dot_val.getCur_pressure_val(), oid_dot_val.getTime(), oid_dot_val.getDotStatus());
        PaperXYInfo paperXYInfo = null;
        if (shouldDecode) {
            if (isLocalDecoder) {
                paperXYInfo = WriteCodeDecoder.localDecoder(pointInfo);
            } else {
                // In remote mode a missing paper resource logs an error and returns null. doData
                // then drops the dot, and onFilterPage skips it.
                if (WriteCodeDecoder.getInstance().noPaperResource()) {
                    Log.e("HcSDK", "no paper resource.");
                    return null;
                }
                paperXYInfo = WriteCodeDecoder.getInstance().decode(pointInfo);
            }

        } else {
            // Without decoding, the raw x, y and page fill both coordinate pairs and both page
            // fields of the XYInfo, and no paper info is attached.
            XYInfo xyInfo = new XYInfo(pointInfo.getX(), pointInfo.getY(), pointInfo.getX(), pointInfo.getY(), pointInfo.getPage(), pointInfo.getPage(), pointInfo.getDotStatus(), pointInfo.getPressureValue(), oid_dot_val.getTime());
            paperXYInfo = new PaperXYInfo(null, xyInfo);
        }
        return paperXYInfo;
    }

    /**
     * Sets should decode.
     *
     * @param shouldDecode the should decode
     */
    public void setShouldDecode(boolean shouldDecode) {
        this.shouldDecode = shouldDecode;
    }

    @Override
    public void queryOfflineFileInfo(OfflineFileInfo offlineFileInfo) {
        if (getOnQueryOfflineFileInfoListener() == null) {
            return;
        }
        getOnQueryOfflineFileInfoListener().back(offlineFileInfo);
    }

    @Override
    public void setOfflineSendCount(SetOfflineSendCountInfo setOfflineSendCountInfo) {
        if (getOnSetOfflineSendCountListener() == null) {
            return;
        }
        getOnSetOfflineSendCountListener().back(setOfflineSendCountInfo);
    }

    @Override
    public void OnAuthorizeCodeGetCallback(GetAuthorizeCodeInfo getAuthorizeCodeInfo) {
        // Every packet's codes are added to AuthorizeManager. Only a packet of type 1 reports to
        // the listener, which receives all codes accumulated so far.
        AuthorizeManager.getInstance().addAuthorizeCode(getAuthorizeCodeInfo.getAuthroizeCodes());
        if (getAuthorizeCodeInfo.getPacketType() == 1) {
            if (onAuthorizeCodeGetCallback == null)
                return;
            onAuthorizeCodeGetCallback.onAuthorizeCodeGet(AuthorizeManager.getInstance().getAuthorizeCodes());
        }
    }

    @Override
    public void queryAuthorizeModeState(int state) {
        if (onAuthorizeQueryCallback == null) {
            return;
        }
        onAuthorizeQueryCallback.OnAuthorizeQueryCallback(state);
    }

    @Override
    public void enableAuthorizeModeState(int state) {
        if (onAuthroizeEnableCallback == null) {
            return;
        }
        onAuthroizeEnableCallback.onAuthroizeEnableCallback(state);
    }

    @Override
    public void setAuthorizeCodeState(int state) {
        if (onAuthorizeCodeSetCallBack == null) {
            return;
        }
        onAuthorizeCodeSetCallBack.onAuthroizeCodeSet(state);
    }

    @Override
    public void setBleTimeState(int state) {
        if (getOnSetBleTimeCallBack() == null) {
            return;
        }
        getOnSetBleTimeCallBack().setBleTime(state);
    }

    @Override
    public void onBleOriginData(byte[] origin, BLE_DATA_TYPE dataType) {
        if (getOnGetBleOriginDataListener() == null) {
            return;
        }
        getOnGetBleOriginDataListener().onGetBleOriginData(origin, dataType);
    }

    @Override
    public void onExceptionEvent(Exception e) {
        if (getOnGetBleDataCallBack() == null) {
            return;
        }
        getOnGetBleDataCallBack().onExceptionEvent(e);
    }

    /**
     * Decides in filterNoise whether live dots go through FilterNoiseApi.parseDot or straight to
     * doData. Filtering is on by default.
     */
    public void setFilterBleData(boolean filterBleData) {
        isFilterBleData = filterBleData;
    }

    public boolean isFilterBleData = true;

    /**
     * 是否是版本3
     *
     * @return
     */
    public boolean isV3() {
        // Reads the protocol version on every call, so the result follows any change in
        // BleManagerHelper's version info.
        return BleManagerHelper.getInstance().getProtocolVersionInfo().getProtocolVersion() == 3;
    }

    @Override
    public void onFilterNoise(OID_DOT_VAL oid_dot_val, int pageCode) {
        // Filtered dots come back from FilterNoiseApi and go through the same decode and dispatch
        // path as unfiltered ones.
        doData(oid_dot_val, pageCode);
    }

    @Override
    public void onFilterPage(int firstPageCode, int lastPageCode, int pageCode, STROKE_ITEM stroke_item) {
        // This local list and the lastPageCode parameter shadow the fields of the same names; the
        // fields are left unchanged here.
        List<PaperXYInfo> paperXYInfoList = new ArrayList<>();
        boolean isPageFilter = true;
        boolean isPenDown = true;
        // isPenDown means the stroke's first page equals the given page, and isPageFilter means
        // its last page equals its first page.
        if (firstPageCode != pageCode) {
            isPenDown = false;
        }
        if (lastPageCode != firstPageCode) {
            isPageFilter = false;
        }
        // The stroke's dots are converted only when one of the flags is false, and each is decoded
        // with the given page, not its own. Example: first 5, last 5, page 7 gives isPenDown
        // false, so all dots are converted on page 7.
        if (!(isPenDown && isPageFilter)) {
            for (OID_DOT_VAL oid_dot_val : stroke_item.getStroke_dot_array()) {
                PaperXYInfo paperXYInfo = getPaperXYInfo(oid_dot_val, pageCode);
                if (paperXYInfo == null) {
                    continue;
                }
                paperXYInfoList.add(paperXYInfo);
            }
        }
        // When both flags are true, or no dot decodes, digit ink only gets writeUp and the data
        // listener hears nothing.
        if (paperXYInfoList.size() == 0) {
            if (HcBle.getInstance().getParameterConfig().isUseDigitInk()) {
                DigitInkApi.getInstance().writeUp();
            }
            return;
        }
        // Digit ink receives the flags and the converted dots before the data listener's
        // onPageFilter does.
        if (HcBle.getInstance().getParameterConfig().isUseDigitInk()) {
            DigitInkApi.getInstance().filterPageCode(isPenDown, isPageFilter, paperXYInfoList);
        }

        if (onGetBleDataCallBack == null) {
            return;
        }
        onGetBleDataCallBack.onPageFilter(isPenDown, isPageFilter, paperXYInfoList);

    }
}
