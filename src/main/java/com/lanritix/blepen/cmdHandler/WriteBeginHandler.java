/*
 * Handles the pen-down packet that starts a stroke. It decodes the time and session fields, picks
 * a protocol version from the packet length, reads an optional offline counter and updates the
 * shared offline status in HcBle. It then builds a timestamp and calls onStart. The chosen
 * protocol version is stored in BleManagerHelper and reused as-is once blePenProgress reaches
 * FINISH. execute is synchronized and resets HcBle.offlineDataCount on every pen-down. A parse
 * failure reports a ParseDataException and skips onStart.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.OffLineDataStatus;
import com.lanritix.blepen.bean.ProtocolVersionInfo;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.exception.ParseDataException;
import com.lanritix.blepen.format.DateFormatUtil;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.ConfigManager;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

public class WriteBeginHandler extends CmdHandler {


    public final String TAG = WriteBeginHandler.class.getSimpleName();

    public int offlineSize = 4;///离线数据的

    public WriteBeginHandler(String mac, byte[] data) {
        super(mac, data);
    }

    /**
     * 获取协议版本信息
     */
    private ProtocolVersionInfo getProtocolVersionInfo(byte[] data) {
        // Once progress is FINISH, the stored version is returned without looking at the packet.
        if (BleManagerHelper.getInstance().blePenProgress == BleManagerHelper.GetBlePenProgressEnum.FINISH) {
            return BleManagerHelper.getInstance().getProtocolVersionInfo();
        }
        ProtocolVersionInfo v1 = ConfigManager.getInstance().getProtocolVersionInfo(1);
        ProtocolVersionInfo v2 = ConfigManager.getInstance().getProtocolVersionInfo(2);
        ProtocolVersionInfo v3 = ConfigManager.getInstance().getProtocolVersionInfo(3);
        ProtocolVersionInfo protocolVersionInfo = v1;
        // A packet of v3's write-down length is v3 only if byte 17 is 0x03, and v2 otherwise.
        // Other packets are compared with v1's length while offline data is being fetched, or with
        // v1's length minus 4 when it is not, and a mismatch gives v2. For example, if v1's length
        // is L and no offline fetch is running, a packet of L-4 bytes is v1.
        if (data.length == v3.getWriteDownLength()) {
            int blePenBatteryLevel = data[17] & 0xFF;
            if (blePenBatteryLevel == 0x03) {
                protocolVersionInfo = v3;
            } else {
                protocolVersionInfo = v2;
            }
        } else {
            if (HcBle.getInstance().isGetOffLineData) {
                if (data.length == v1.getWriteDownLength()) {
                    protocolVersionInfo = v1;
                } else {
                    protocolVersionInfo = v2;
                }
            } else {
                if (data.length == (v1.getWriteDownLength() - 4)) {
                    protocolVersionInfo = v1;
                } else {
                    protocolVersionInfo = v2;
                }
            }
        }
        BleManagerHelper.getInstance().setProtocolVersionInfo(protocolVersionInfo);
        return protocolVersionInfo;
    }

    @Override
    public synchronized void execute() {
        boolean isError = false;
        String mills = "";
        long time = 0;
        long session = 0;
        long off_from_line_begin_pos = 0;
        long begin_pos = 0;
        try {
            HcBle.getInstance().offlineDataCount = 0;
            // Bytes 1–4 give the time and bytes 5–8 the session. begin_pos comes from bytes 9–12
            // only for versions 2 and 3, and stays 0 otherwise.
            time = BleHCUtil.getInstance().convertByteData(data, 1, 4, 0);
            session = BleHCUtil.getInstance().convertByteData(data, 5, 8, 0);
            ProtocolVersionInfo protocolVersionInfo = getProtocolVersionInfo(data);
            int protocolVersion = protocolVersionInfo.getProtocolVersion();
            if (protocolVersion == 2 || protocolVersion == 3) {
                begin_pos = BleHCUtil.getInstance().convertByteData(data, 9, 12, 0);
            }

            boolean hasOffLineDataCount;
            // For versions 1 and 2, the counter sits at the write-down length L, moved back 4 when
            // the packet is not longer than L. For example, a packet of L bytes reads the counter
            // from L-4 to L-1, while a packet of L-4 bytes has no counter. Version 3 always reads
            // it from byte 13.
            int offLineDataCountStart = protocolVersionInfo.getWriteDownLength();
            if (data.length <= offLineDataCountStart) {
                offLineDataCountStart -= 4;
            }

            if (protocolVersion == 3) {
                hasOffLineDataCount = true;
                offLineDataCountStart = 13;
            } else {
                if (data.length > offLineDataCountStart) {
                    hasOffLineDataCount = true;
                } else {
                    hasOffLineDataCount = false;
                }
            }
            if (hasOffLineDataCount) {
                off_from_line_begin_pos = BleHCUtil.getInstance().convertByteData(data, offLineDataCountStart, offLineDataCountStart + 3, 0);
            }


            // A positive counter marks the transfer as in progress, and a counter of exactly 1
            // also sets isOfflineFinished. The callback fires only when the status first changes
            // to TRANSITTING. A counter of zero resets the status to DEFAULT with no callback.
            if (off_from_line_begin_pos > 0) {
                HcBle.getInstance().isOfflineFinished = off_from_line_begin_pos == 1;
                if (HcBle.getInstance().offLineDataStatus != OffLineDataStatus.TRANSITTING) {
                    HcBle.getInstance().offLineDataStatus = OffLineDataStatus.TRANSITTING;
                    if (null != onBlePenDataCallBack) {
                        onBlePenDataCallBack.onGetOfflineDataStatus(OffLineDataStatus.TRANSITTING);
                    }
                }
            } else {
                HcBle.getInstance().offLineDataStatus = OffLineDataStatus.DEFAULT;
            }

            // Left-pads session to at least three digits, so session 7 becomes "007". Time 1234
            // with session 7 then gives "1234007", while a session of 1000 or more is appended
            // with all its digits.
            mills = session + "";
            int m = 3 - mills.length();
            for (int i = 0; i < m; i++) {
                mills = "0" + mills;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isError = true;
            String exc = e.getMessage();
            setLog("解析落笔数据异常:" + exc);
            if (null == onBlePenDataCallBack) return;
            ParseDataException dataException = new ParseDataException("解析落笔数据异常:", new Throwable(HexUtil.formatHexString(data) + "\n" + exc));
            onBlePenDataCallBack.onExceptionEvent(dataException);
        }

        if (isError) return;

        String timeValue = time + mills;
        long dataTime = 0;
        // If the joined string is not numeric, the current clock is used instead, and time and
        // session are replaced by the two parts getSplitTime returns. This keeps the values passed
        // to onStart consistent with dataTime.
        if (BleHCUtil.getInstance().isNumeric(timeValue)) {
            dataTime = Long.parseLong(timeValue);
        } else {
            dataTime = System.currentTimeMillis();
            int[] ints = BleHCUtil.getInstance().getSplitTime(dataTime);
            time = ints[0];
            session = ints[1];
        }
        BleHCUtil.getInstance().log(LOG_TAG.WRITE.getName(), "WRITE DOWN:" + DateFormatUtil.getDate(dataTime) + " page:" + begin_pos);
        if (null == onBlePenDataCallBack) return;
        onBlePenDataCallBack.onStart(dataTime, off_from_line_begin_pos, time, session, begin_pos);///开始笔迹
    }
}
