/*
 * Splits a received frame into header, length, command, sequence number, payload and checksum. It
 * looks up the handler class registered for the command in CmdCodes and builds it by reflection,
 * with the payload as its data. It also logs write packets, lets CmdManager match replies and
 * forwards the raw frame to the pen callback. The parsed fields are instance state of one shared
 * singleton, which is why conversion is synchronized. The isCompletePage checks tell whether a
 * buffered frame has the full length the parser reads.
 */
package com.lanritix.blepen.cmdHandler.base;

import android.text.TextUtils;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.data.BLE_DATA_TYPE;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmdHandler.WriteCmdHandler;
import com.lanritix.blepen.constant.BleConfig;
import com.lanritix.blepen.exception.PackageWrongException;
import com.lanritix.blepen.helper.CmdManager;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.helper.SDKLogManager;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.List;

public class PackageHandlerData {

    public static final String TAG = "PackageHandlerData";

    public byte head;
    public int length;
    public byte cmd;
    public byte sn;
    public byte[] para;
    public byte checkSum;

    public CmdCodes cmdCodes;
    public CmdHandler cmdHandler;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile PackageHandlerData INSTANCE;

    public static PackageHandlerData getInstance() {
        if (INSTANCE == null) {
            synchronized (PackageHandlerData.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PackageHandlerData();
                }
            }
        }
        return INSTANCE;
    }


    /***
     * description 包数据解析
     */
    public synchronized CmdHandler convertPackageData(String mac, final byte[] data) {
        // The frame must be complete, as isCompletePage checks. A shorter array throws
        // ArrayIndexOutOfBoundsException before any lookup.
        BLE_DATA_TYPE type = BLE_DATA_TYPE.NORMAL;
        head = data[0];
        length = data[1] & 0xFF;
        cmd = data[2];

        sn = data[3];
        // Bytes 0 to 3 are the header, length, command and sequence number. The payload fills the
        // next length bytes and the checksum follows, so for length 3 the payload is bytes 4 to 6
        // and the checksum is byte 7.
        para = new byte[length];
        for (int i = 0; i < length; i++) {
            para[i] = data[4 + i];
        }
        checkSum = data[4 + length];
        String packageHandler = CmdCodes.getInstance().getCmdHandlerMap().get(cmd);

        // An unregistered command is reported on the main thread as ERROR origin data, an error
        // log and a PackageWrongException, and null is returned.
        if (TextUtils.isEmpty(packageHandler)) {
            final String tag = "未知的命令：" + cmd;
            BleHCUtil.getInstance().log(LOG_TAG.PACKAGE.getName(), tag + ":" + HexUtil.formatHexString(data, true));
            HcBle.getInstance().getAppExecutors().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    if (HcBle.getInstance().getOnBlePenDataCallBack() != null) {
                        HcBle.getInstance().getOnBlePenDataCallBack().onBleOriginData(data,BLE_DATA_TYPE.ERROR);
                    }
                    SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT,LOG_LEVEL.ERROR,tag,HexUtil.formatHexString(data, true));
                    if (HcBle.getInstance().getOnBlePenDataCallBack() != null) {
                        HcBle.getInstance().getOnBlePenDataCallBack().onExceptionEvent(new PackageWrongException(tag));
                    }
                }
            });

            return null;
        }

        if (packageHandler.equals(WriteCmdHandler.class.getName())) {

            long currTime = System.currentTimeMillis();
            long diff = 0;
            // timeMills is set only while it is 0, so diff counts from the first write packet
            // recorded in BleConfig.
            if (BleConfig.timeMills == 0) {
                BleConfig.timeMills = currTime;
            } else {
                diff = currTime - BleConfig.timeMills;
            }
            String tag = "";
            type = BLE_DATA_TYPE.WRITE;
            // Payload byte 0 picks the log title: 0 gives pen down, 0x11 gives pen up, and
            // anything else gives an empty title.
            if (para[0] == 0) {
                type = BLE_DATA_TYPE.WRITE;
                tag = "WRITE DOWN";
            }
            if (para[0] == 0x11) {
                type = BLE_DATA_TYPE.WRITE;
                tag = "WRITE UP";
            }

            String log = HexUtil.formatHexString(data, true) + "<br/>\n间隔: " + diff;
            SDKLogManager.getInstance().sendLog(LOG_TAG.RECEIVE, LOG_LEVEL.INFO,tag,log,para[0] == 0);
        }
        try {
            // 通过反射来获取 CmdHandler 的子类
            cmdHandler = (CmdHandler) Class.forName(packageHandler).newInstance();
            cmdHandler.setData(mac,para);

            CmdManager.getInstance().checkCmdReply(cmd, para);

            if (HcBle.getInstance().getOnBlePenDataCallBack() != null) {
                //所有蓝牙数据都回报出去
                HcBle.getInstance().getOnBlePenDataCallBack().onBleOriginData(data,type);
            }

        } catch (Exception e) {
            // A failure is only printed, and the method then returns whatever cmdHandler holds,
            // which can be a handler from an earlier call.
            e.printStackTrace();
        }
        return cmdHandler;
    }

    /**
     * 判断包数据是否完整
     *
     * @param packageData 包数据，帧头 0xA5
     * @return 包数据是否完整
     */
    public boolean isCompletePage(List<Byte> packageData) {
        if (packageData == null || packageData.size() < 2) return false;
        if (packageData.get(0) == (byte) 0xA5) {
            int len = packageData.get(1) & 0xFF;
            // A frame is the payload plus five fixed bytes: header 0xA5, length, command, sequence
            // number and checksum. A length of 3 therefore needs exactly 8 elements, and both
            // extra and missing bytes fail.
            if (len + 5 == packageData.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断包数据是否完整
     *
     * @param packageData 包数据
     * @return 包数据是否完整
     */
    public boolean isCompletePage(byte[] packageData) {
        if (packageData == null || packageData.length < 2) return false;
        // Unlike the list version, this overload checks only the length, not the header byte.
        int len = packageData[1] & 0xFF;
        if (len + 5 == packageData.length) {
            return true;
        }
        return false;
    }

}
