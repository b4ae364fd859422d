/*
 * Turns a payload of pen-move points into onMove callbacks, one per point. The payload is walked
 * from index 1 in steps of the point size given by the current protocol info. Each point is
 * numbered from the offlineDataCount counter shared through HcBle.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.exception.ParseDataException;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.utils.BleHCUtil;

/**
 * 写笔画数据（移动点）
 */
public class WriteHandler extends CmdHandler {
    public WriteHandler(String mac, byte[] data) {
        super(mac, data);
    }

    @Override
    public synchronized void execute() {
        byte cmd = data[0];
        int cmdType = cmd;
        // 根据协议动态获取移动点字节数
        int writeMoveLength = BleManagerHelper.getInstance().getProtocolVersionInfo().getWriteMoveLength();
        int protocolVersion = BleManagerHelper.getInstance().getProtocolVersionInfo().getProtocolVersion();
        // A point whose bytes run past the array end throws inside the try. It is then reported as
        // a parse error and skipped, and it does not advance the counter.
        for (int i = 1; i < data.length; i += writeMoveLength) {
            int x, y, index;
            int force = 0, time = 0;
            try {
                // 小端模式
                x =  (data[i    ]  & 0xff)|((data[i + 1]  & 0xff)<<8);
                y =  (data[i + 2]  & 0xff)|((data[i + 3]  & 0xff)<<8);


                // Protocol 1 carries a 16-bit time and force, and protocol 2 only force. Protocol
                // 3 carries a wider time field followed by a 16-bit force. Any other version
                // leaves both at 0.
                if (protocolVersion == 1) {
                    time =  (data[i + 4]  & 0xff)|((data[i + 5]  & 0xff)<<8);
                    force =  (data[i + 6]  & 0xff)|((data[i + 7]  & 0xff)<<8);
                } else if (protocolVersion == 2) {
                    force =  (data[i + 4]  & 0xff)|((data[i + 5]  & 0xff)<<8);
                } else if (protocolVersion == 3) {
                    time = (int) BleHCUtil.getInstance().convertByteData(this.data, i + 4, i + 7, 0);
                    force =  (data[i + 8]  & 0xff)|((data[i + 9]  & 0xff)<<8);
                }
                // 点序号自增
                index = HcBle.getInstance().offlineDataCount;
                HcBle.getInstance().offlineDataCount++;
            } catch (Exception e) {
                e.printStackTrace();
                String msg = e.getMessage();

                setLog("解析笔画中数据异常: " + msg);

                if (onBlePenDataCallBack != null) {
                    ParseDataException exception = new ParseDataException("解析笔画中数据异常: ", new Throwable(HexUtil.formatHexString(this.data) + "\n" + msg));
                    onBlePenDataCallBack.onExceptionEvent(exception);
                }
                continue;
            }

            // The counter has already been advanced for this point, so returning here still uses
            // up its index.
            if (onBlePenDataCallBack == null) {
                return;
            }
            onBlePenDataCallBack.onMove(x, y, time, force, index);
        }
    }

    /**
     * Maps protocol 2 to 8 bytes and 3 to 10; every other version gets 6.
     */
    private int getSizeFormProtocolVersion(int protocolVersion) {
        int size;
        if (protocolVersion == 2) {
            size = 8;
        } else if (protocolVersion == 3) {
            size = 10;
        } else {
            size = 6;
        }
        return size;
    }
}
