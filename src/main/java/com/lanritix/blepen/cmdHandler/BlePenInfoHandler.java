/*
 * Cuts a pen-information frame at fixed offsets into a BlePenInfo. The name comes from bytes 0–11,
 * the hex address from 23–26, the model from 27–39, an optional byte at 41, the serial from 42–49
 * and a reserved byte at 50. The result is stored in blePenInfo, logged, and passed to
 * onGetBlePenInfo. A parse exception is reported through onExceptionEvent instead.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.BlePenInfo;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.exception.ParseDataException;
import com.lanritix.blepen.utils.BleHCUtil;

/**
 * 笔基本信息解析类
 */
public class BlePenInfoHandler extends CmdHandler {


    public final String TAG = BlePenInfoHandler.class.getSimpleName();

    /**
     * This field is assigned only after a successful parse, so a failed frame leaves the previous
     * value in place.
     */
    public BlePenInfo blePenInfo;


    @Override
    public void execute() {
        boolean isException = false;
        try {
            byte[] nameDestination = new byte[12];
            byte[] macDestination = new byte[3];
            byte[] modelDestination = new byte[14];
            byte[] bwDestination = new byte[1];
            byte[] snDestination = new byte[8];
            byte[] reservedDestination = new byte[1];

            byte[] namePosition = getBytes(0, 11, nameDestination, data);
            byte[] macPosition = getBytes(23,26, macDestination, data);
            byte[] modelPosition = getBytes(27,39, modelDestination, data);
            int dataLength = data.length;
            // Shorter frames leave the optional byte and the serial buffer at their zero defaults.
            // Frames of 50 bytes or fewer also leave the reserved byte at zero.
            if (dataLength > 41){
                bwDestination[0] = data[41];
                snDestination = getBytes(42,49, snDestination, data);
                if (dataLength > 50){
                    reservedDestination[0] = data[50];
                }
            }

            // Text fields are decoded with the platform default charset, and the address is
            // rendered as a hex string.
            blePenInfo = new BlePenInfo(new String(namePosition),HexUtil.formatHexString(macPosition),new String(modelPosition),
                    bwDestination[0],new String(snDestination),reservedDestination[0]);
            BleHCUtil.getInstance().log("BlePenInfo: " + blePenInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
            isException = true;
            String errorMsg = e.getMessage();

            setLog("解析获取蓝牙笔基本信息数据异常" + errorMsg);
            if (onBlePenDataCallBack == null){
                return;
            }
            ParseDataException exception = new ParseDataException("解析获取蓝牙笔基本信息数据异常", new Throwable(HexUtil.formatHexString(this.data) + "\n"
                    + errorMsg));
            onBlePenDataCallBack.onExceptionEvent(exception);
        }

        // This guard is needed because the catch falls through when a listener is set.
        if (isException) {
            return;
        }

        setLogSuc("设备信息: " + blePenInfo.toString());

        if (onBlePenDataCallBack == null){
            return;
        }
        onBlePenDataCallBack.onGetBlePenInfo(blePenInfo);
    }
}
