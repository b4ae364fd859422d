/*
 * Handles the end of a written stroke. It reads the write type, stroke number, timestamp and an
 * extra parameter from the payload. It then checks that the stroke number follows the previous one
 * kept in HcBle, logs the result and reports it through onEnd. If HcBle marks offline transfer as
 * finished, the same call also clears the offline flags and reports FINISHED, so the end of the
 * last stroke of an offline batch closes that batch.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.OffLineDataStatus;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.exception.ParseDataException;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnBlePenDataCallBack;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

/**
 * 写线结束
 */

public class WriteEndHandler extends CmdHandler {
    public String TAG = WriteEndHandler.class.getSimpleName();

    public WriteEndHandler(String mac,byte[] data) {
        super(mac, data);
    }

    @Override
    public synchronized void execute() {
        // These defaults stay in place when the payload is 13 bytes or shorter, so time and param
        // are reported as 0 in that case.
        int writeType = 0;
        int noteCode = 0;
        long time = 0;
        int param = 0;
        boolean execFailed = false;

        try {
            writeType = (int) BleHCUtil.getInstance().convertByteData(data, 1, 4, 0);

            noteCode = (int) BleHCUtil.getInstance().convertByteData(data, 5, 8, 0);

            int t1 = (int) BleHCUtil.getInstance().convertByteData(data, 9, 12, 0);

            if (data.length > 13) {
                String last3 = BleHCUtil.getInstance().convertByteData(data, 13, 16, 0) + "";

                int tempLength = 3 - last3.length();
                for (int i = 0; i < tempLength; i++) {
                    last3 = "0" + last3;
                }

                // The timestamp is t1 followed by the second value padded to three digits: t1 =
                // 1700000000 and a second value of 7 give "1700000000" + "007" = 1700000000007.
                time = Long.parseLong(t1 + last3);

                long len = String.valueOf(time).length();
                // Any result that is not 13 digits is replaced by the device's current time in
                // milliseconds. For example, a second value above 999 skips the padding and
                // lengthens the string.
                if (len != 13) {
                    time = System.currentTimeMillis();
                }

                param = (int) BleHCUtil.getInstance().convertByteData(data, 17, 20, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();

            setLog( "解析抬笔数据异常:" + msg);

            if (onBlePenDataCallBack == null) {
                return;
            }

            ParseDataException exception = new ParseDataException("解析抬笔数据异常:", new Throwable(HexUtil.formatHexString(data) + "\n" + msg));
            onBlePenDataCallBack.onExceptionEvent(exception);

            execFailed = true;

        }

        if (execFailed) {
            return;
        }

        //笔画序号
        String logStr = "笔画序号:" + noteCode;

        //判断之前序号与当前序号是否连续【序号赋值】
        boolean con = true;
        // A stored number of 0 means there is no earlier stroke, so the check is skipped.
        // Otherwise a gap, such as previous 4 and current 6, marks the stroke as out of sequence
        // and the log goes out at error level.
        if(HcBle.getInstance().strokeNum != 0){
            if(noteCode - HcBle.getInstance().strokeNum != 1){
                con = false;
            }
            if(!con){
                logStr += ";不连续的序号，上个序号:"+HcBle.getInstance().strokeNum;
            }
        }
        HcBle.getInstance().strokeNum = noteCode;

        setLogSuc("WRITE UP", logStr, !con);

        if (con) {
            BleHCUtil.getInstance().log(LOG_TAG.WRITE.getName(), logStr);
        } else {
            BleHCUtil.getInstance().loge(LOG_TAG.WRITE.getName(), logStr);
        }

        if (onBlePenDataCallBack != null) {
            onBlePenDataCallBack.onEnd(writeType, noteCode, time, param);
        }

        // The flag is cleared before reporting, so FINISHED goes out once, for the first stroke
        // end seen after the flag was set.
        if (HcBle.getInstance().isOfflineFinished) {
            HcBle.getInstance().isOfflineFinished = false;

            HcBle.getInstance().isGetOffLineData = false;
            if (onBlePenDataCallBack != null) {
                onBlePenDataCallBack.onGetOfflineDataStatus(OffLineDataStatus.FINISHED);
            }

            HcBle.getInstance().offLineDataStatus = OffLineDataStatus.DEFAULT;
        }
    }
}
