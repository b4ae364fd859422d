/*
 * Reads a battery reply whose first byte is 0x02 into a BlePenBatteryInfo and passes it to
 * onGetBlePenBattery. Byte 1 selects the level, and bytes 2 to 5 carry a value scaled down by one
 * million and rounded to two decimals. A parse exception is reported through onExceptionEvent
 * instead.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.BlePenBatteryInfo;
import com.lanritix.blepen.bean.BlePenBatteryStatus;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.exception.ParseDataException;

import java.math.BigDecimal;

/**
 * 笔电量信息解析类
 */
public class BatteryStatusHandler extends CmdHandler {


    @Override
    public void execute() {

        boolean isException = false;
        double battery = 0;
        int batteryStatusIndex = 0;
        // These defaults are sent unchanged when the first byte is not 0x02: LEVEL_FULL and 0.
        BlePenBatteryStatus status = BlePenBatteryStatus.LEVEL_FULL;
        try {
            if ((this.data[0] & 0xFF) == 0x02) {
                batteryStatusIndex = batteryStatusIndex | (this.data[1] & 0xFF);
                if (this.data.length > 5){
                    // The raw integer is divided by 1,000,000, so 3,700,000 becomes 3.7. Frames of
                    // five bytes or fewer report 0.
                    battery = (float) getIntFromBytes(new byte[]{this.data[2], this.data[3],this.data[4],this.data[5]}) * 1.0f / 1000000f;
                }else {
                    battery = 0.0D;
                }
                if (battery > 0){
                    // Half-up rounding to two places, so 3.7456 becomes 3.75. It runs only for
                    // positive values.
                    battery = new BigDecimal(battery).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }

                // Index 1, 2 and 3 map to LEVEL_2, LEVEL_3 and LEVEL_LOW. Any other index, 0
                // included, stays LEVEL_FULL.
                status = BlePenBatteryStatus.LEVEL_FULL;
                if (batteryStatusIndex == 0x01){
                    status = BlePenBatteryStatus.LEVEL_2;
                }else if(batteryStatusIndex == 0x02){
                    status = BlePenBatteryStatus.LEVEL_3;
                }else if(batteryStatusIndex == 0x03){
                    status = BlePenBatteryStatus.LEVEL_LOW;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            isException = true;
            String errorMsg = e.getMessage();
            setLog("解析主动获取蓝牙笔电量数据异常" + "\n"
                    + "  " + HexUtil.formatHexString(this.data) + "\n"
                    + errorMsg);
            if (onBlePenDataCallBack == null){
                return;
            }
            ParseDataException exception = new ParseDataException("解析主动获取蓝牙笔电量数据异常", new Throwable(HexUtil.formatHexString(this.data) + "\n"
                    + errorMsg));
            onBlePenDataCallBack.onExceptionEvent(exception);
        }

        // The catch returns early only when there is no listener. This flag stops a failed parse
        // from also reporting default battery info.
        if (isException) {
            return;
        }
        BlePenBatteryInfo info = new BlePenBatteryInfo(status,(float)battery);

        setLogSuc("设备电量信息: " + info.toString());
        if (onBlePenDataCallBack == null){
            return;
        }
        onBlePenDataCallBack.onGetBlePenBattery(info,true);
    }
}
