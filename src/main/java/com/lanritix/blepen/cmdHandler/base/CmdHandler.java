/*
 * Base type for command handlers. It holds the source mac and the payload bytes, offers
 * byte-slicing and little-endian helpers, and wraps SDKLogManager logging under the CONVERT tag. A
 * handler receives its bytes either through a constructor or through setData, and execute then
 * does the parsing.
 */
package com.lanritix.blepen.cmdHandler.base;

import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.helper.SDKLogManager;
import com.lanritix.blepen.interfaces.OnBlePenDataCallBack;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;

/**
 * 命令数据处理的通用父类，对接收到的数据进行解析
 */
public abstract class CmdHandler {
    /** 要解析的数据 */
    public byte[] data;


    public String mac;

    public CmdHandler() {
    }

    public CmdHandler(byte[] data) {
        this.data = data;
    }

    public CmdHandler(String mac, byte[] data) {
        this(data);
        this.mac = mac;
    }

    /**
     * 获取数据子集
     *
     * @param begin 起始下标
     * @param end   结束下标（包含）
     */
    public byte[] getBytes(int begin, int end, byte[] tag, byte[] b) {
        // The copy includes both ends, so begin 2 and end 4 give 3 bytes. Positions past the end
        // of b are left as 0.
        byte[] tar = new byte[end - begin + 1];
        for (int i = begin; i < b.length; i++) {
            if (i <= end) {
                tar[i - begin] = b[i];
            }
        }
        return tar;
    }

    public byte[] getBytes(int begin, int end, byte[] b) {
        // Same inclusive copy as the overload above.
        byte[] tar = new byte[end - begin + 1];
        for (int i = begin; i < b.length; i++) {
            if (i <= end) {
                tar[i - begin] = b[i];
            }
        }
        return tar;
    }

    public int getIntFromBytes(byte[] bytes) {
        int s0 = bytes[0] & 0xFF;
        int s1 = bytes[1] & 0xFF;
        int s2 = bytes[2] & 0xFF;
        int s3 = bytes[3] & 0xFF;
        // Needs at least 4 bytes and reads them little-endian. For example, {0x01, 0x00, 0x00,
        // 0x80} gives 0x80000001, which the int cast turns into -2147483647.
        return (int) (s0 | (s1 << 8) | (s2 << 16) | ((long) s3 << 24));
    }

    public abstract void execute();

    public void setData(String mac, byte[] data) {
        this.mac = mac;
        this.data = data;
    }

    /**
     * Read from HcBle once, when the handler is built. A callback set on HcBle afterwards is not
     * seen by this instance.
     */
    public OnBlePenDataCallBack onBlePenDataCallBack = HcBle.getInstance().getOnBlePenDataCallBack();

    /**
     * 错误 LOG
     *
     * @param logStr log内容
     */
    public void setLog(String logStr) {
        // The current protocol version is appended so each parse error shows which byte layout was
        // in use.
        StringBuilder builder = new StringBuilder(logStr)
                .append("\n通信协议版本V")
                .append(BleManagerHelper.getInstance().getProtocolVersionInfo().getProtocolVersion());
        SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT,LOG_LEVEL.ERROR,"解析笔端数据",builder.toString());
    }

    /**
     * 正确 LOG
     *
     * @param logStr log内容
     */
    public void setLogSuc(String logStr) {

        setLogSuc(logStr, false);
    }

    /**
     * LOG
     *
     * @param logStr log内容
     * @param suc    是否为错误
     */
    public void setLogSuc(String logStr, boolean suc) {
        // True sends the entry at ERROR level and false at INFO. The one-argument overload always
        // passes false with an empty title.
        SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT,suc? LOG_LEVEL.ERROR:LOG_LEVEL.INFO,"",logStr);
    }

    /**
     * LOG
     *
     * @param title  标题
     * @param logStr log内容
     * @param suc    是否为错误
     */
    public void setLogSuc(String title, String logStr, boolean suc) {
        SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT,suc? LOG_LEVEL.ERROR:LOG_LEVEL.INFO,title,logStr);
    }
}
