/*
 * Keeps the command and reply code bytes for the pen and a table mapping codes to the fully
 * qualified class names of their handlers. getInstance builds one shared instance on first use,
 * using a volatile field and a second null check under a lock so that concurrent first callers get
 * the same object. The constructor fills the table with nine entries; codes declared here but not
 * put into it have no entry.
 */
package com.lanritix.blepen.cmd.base;

import com.lanritix.blepen.cmdHandler.AuthorizeCodeHandler;
import com.lanritix.blepen.cmdHandler.BatteryStatusHandler;
import com.lanritix.blepen.cmdHandler.BlePenInfoHandler;
import com.lanritix.blepen.cmdHandler.NotifyHandler;
import com.lanritix.blepen.cmdHandler.OfflineTransmissionHandler;
import com.lanritix.blepen.cmdHandler.SetBlePenTimeHandler;
import com.lanritix.blepen.cmdHandler.UnlineQueryHandler;
import com.lanritix.blepen.cmdHandler.WriteCmdHandler;
import com.lanritix.blepen.cmdHandler.base.DefaultHandler;

import java.util.HashMap;
import java.util.Map;

public class CmdCodes {
    public static volatile CmdCodes INSTANCE;

    /**
     * The unlocked first check skips synchronization once the instance exists; the locked second
     * check stops two threads that both saw null from each building one.
     */
    public static CmdCodes getInstance() {
        if (INSTANCE == null) {
            synchronized (CmdCodes.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CmdCodes();
                }
            }
        }
        return INSTANCE;
    }

    public static final String TAG = "CmdCodes";

    /**
     * Not final, but the table keys are taken from these values when the constructor runs, so
     * assigning a new value later does not move its table entry.
     */
    public byte DEFAULT = 0x04;
    public final byte BLE_INFO = 0x01;
    public final byte CMD_02 = 0x02;
    public final byte WRITE = 0x03;
    public final byte TIME_SET = 0x40;//设置笔内RTC
    public byte QUERY_HISTORY = 0x08; //查询在线记录
    public byte ENABLE_HISTORY = 0x09;//历史记录支持

    public byte BLE_BATTERY = 0x50;
    public byte ACTIVE_SET = 0x14;//设置公版主动
    public byte ACTIVE_QUERY = 0x15;//查询公版主动
    public byte ACTIVE_CLEAR = 0x16;//清除公版主动
    /**
     * Same value as ACTIVE_SET, so the two codes cannot be told apart by value.
     */
    public byte REPLY_WARN = 0x14;//主动命令回复


    //相应回复
    public byte REPLY_SEND_LOCALTIME = (byte) 0xc0;//设置笔内rtc
    public final byte REPLY_BATTERY_STATUS = (byte) 0xd0;//增加回复电池状态
    public final byte REPLY_UNLINE_QUERY = (byte) 0x88;//离线记录弹框确认
    public final byte REPLY_SEND_OFFLINE = (byte) 0x89;//发送离线数据
    public final byte REPLY_SEND_CLEAR_HISTORY = (byte) 0x84;//清除离线数据
    /**
     * REPLY_DEFAULT, REPLY_CMD_AUTHORIZE and REPLY_SEND_CLEAR_HISTORY are all 0x84, so the table
     * holds one entry for them, the AuthorizeCodeHandler one.
     */
    public final byte REPLY_DEFAULT = (byte) 0x84;//增加回复默认回复
    public final byte REPLY_CMD_AUTHORIZE = (byte) 0x84;//笔授权
    public final byte REPLY_CMD_UNAUTHORIZE = (byte) 0x34;//取消笔授权
    public final byte REPLY_CMD_OTA = (byte) 0x83;//笔OTA

    /**
     * Same value as REPLY_UNLINE_QUERY, just as REPLY_CHILD_OFFLINE_SET_POSITION equals
     * REPLY_SEND_OFFLINE.
     */
    public final byte REPLY_CHILD_CLEAR_HISTORY = (byte) 0x88;//回复清除离线数据

    public final byte REPLY_CHILD_BATTERY_NOTIFY = (byte) 0x01;//回复电池信息通知
    public final byte REPLY_CHILD_BATTERY = (byte) 0x02;//回复电池信息

    public final byte REPLY_CHILD_PARAMETER = (byte) 0x05;//回复读取参数

    public final byte REPLY_CHILD_AUTHORIZE_CODE = (byte) 0xa0;//回复读取授权码
    public final byte REPLY_CHILD_AUTHORIZE_CODE_SET = (byte) 0xa1;//回复设置授权码
    public final byte REPLY_CHILD_AUTHORIZE_ENABLE = (byte) 0xA2;//回复设置授权使能
    public final byte REPLY_CHILD_AUTHORIZE_ENABLE_QUERY = (byte) 0xa3;//回复查询授权使能

    public final byte REPLY_CHILD_ACTIVE_SET = (byte) 0x94;//回复设置主动数据
    public final byte REPLY_CHILD_ACTIVE_QUERY = (byte) 0x95;//回复查询主动数据
    public final byte REPLY_CHILD_ACTIVE_CLEAR = (byte) 0x96;//回复清除主动数据

    public final byte REPLY_CHILD_SET_MAC_DM = (byte) 0x97;//设置笔MacDM
    public final byte REPLY_CHILD_QUERY_MAC_DM = (byte) 0x98;//查询笔MacDM

    public final byte REPLY_CHILD_OFFLINE_FILE_INFO = (byte) 0x87;//回复读取离线文件信息
    public final byte REPLY_CHILD_OFFLINE_SET_POSITION = (byte) 0x89;//回复设置传输起始位置
    public final byte REPLY_CHILD_OFFLINE_SET_SENDCOUNT = (byte) 0x13;


    //key 为命令ID, value 为对应处理器的类名
    public Map<Byte, String> cmdHandlerMap = new HashMap<Byte, String>();

    public Map<Byte, String> getCmdHandlerMap() {
        return cmdHandlerMap;
    }

    public CmdCodes() {
        cmdHandlerMap.clear();
        // Only class names are stored, not classes or instances.
        cmdHandlerMap.put(BLE_INFO, BlePenInfoHandler.class.getName());
        cmdHandlerMap.put(CMD_02, DefaultHandler.class.getName());
        cmdHandlerMap.put(WRITE, WriteCmdHandler.class.getName());
        cmdHandlerMap.put(DEFAULT, NotifyHandler.class.getName());
        cmdHandlerMap.put(REPLY_BATTERY_STATUS, BatteryStatusHandler.class.getName());
        cmdHandlerMap.put(REPLY_UNLINE_QUERY, UnlineQueryHandler.class.getName());
        cmdHandlerMap.put(REPLY_SEND_OFFLINE, OfflineTransmissionHandler.class.getName());
        // This is the single 0x84 entry shared by the three codes of that value.
        cmdHandlerMap.put(REPLY_SEND_CLEAR_HISTORY, AuthorizeCodeHandler.class.getName());
        cmdHandlerMap.put(REPLY_SEND_LOCALTIME, SetBlePenTimeHandler.class.getName());
    }
}
