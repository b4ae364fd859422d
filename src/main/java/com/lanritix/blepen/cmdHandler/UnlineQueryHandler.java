/*
 * Reads the offline record count from the first four bytes of the reply and reports it through
 * onGetOfflineDataLength. If parsing throws, for example on a reply shorter than four bytes, it
 * logs the error and sends a ParseDataException with a hex dump of the packet. The isError flag
 * then keeps the success path from running.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.exception.ParseDataException;

public class UnlineQueryHandler extends CmdHandler {

    @Override
    public void execute() {
        int length = 0;
        boolean isError = false;
        try {
            length = getIntFromBytes(data[0], data[1], data[2], data[3]);
        } catch (Exception e) {
            e.printStackTrace();
            isError = true;
            String exc = e.getMessage();
            setLog("解析获取离线条数数据异常 " + exc);
            if (null == onBlePenDataCallBack) return;
            ParseDataException parseDataException = new ParseDataException("解析获取离线条数数据异常", new Throwable(HexUtil.formatHexString(data) + "\n" + exc));
            onBlePenDataCallBack.onExceptionEvent(parseDataException);
        }

        if (isError) return;
        setLogSuc("离线条数: " + length);
        if (null == onBlePenDataCallBack) return;
        onBlePenDataCallBack.onGetOfflineDataLength(length);
    }

    /**
     * Builds a big-endian int: bytes 00 00 01 02 give 258. Masking each byte with 0xFF stops sign
     * extension, but a first byte of 0x80 or more still gives a negative int.
     */
    private int getIntFromBytes(byte b1, byte b2, byte b3, byte b4) {
        return (b1 & 0xFF) << 24 |
                (b2 & 0xFF) << 16 |
                (b3 & 0xFF) << 8 |
                (b4 & 0xFF);
    }
}
