/*
 * Rebuilds device packets from a queue of raw BLE notification chunks and dispatches each decoded
 * command. setBleData appends a chunk and, unless a drain is already marked as running, starts
 * convertByteData on the disk-IO executor. That drain takes chunks from the head of bleData one at
 * a time. convertBleData feeds the bytes into bleOriginData, which survives between chunks, so a
 * packet split across notifications keeps growing. Once PackageHandlerData reports a packet
 * complete, convertPackageData checks for the trailing 0x0A and posts the resulting CmdHandler to
 * the main thread. convertBleIndexFinish then drops the chunk and sets convertState.
 */
package com.lanritix.blepen.service;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.data.BleOriginData;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.cmdHandler.base.PackageHandlerData;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.helper.SDKLogManager;
import com.lanritix.blepen.interfaces.OnBlePenDataCallBack;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.AppExecutors;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThreadReceiver {

    /**
     * Raw chunks in arrival order. The head is the chunk being parsed, and only
     * convertBleIndexFinish removes it. The copy-on-write list lets setBleData add from the
     * caller's thread while the executor thread reads and removes.
     */
    public volatile CopyOnWriteArrayList<byte[]> bleData;
    public String mac;
    public byte[] data;
    public volatile int index;
    public final byte packageHead;
    public final byte packageEnd;
    public int currentIndex;
    public AppExecutors appExecutors;
    /**
     * isFinished is false while convertBleData works on a chunk, and isConvertPackageData is false
     * while one packet is being converted; convert does nothing unless both are true.
     */
    public volatile boolean isFinished;
    public volatile boolean isConvertPackageData;
    public long dealTime;
    public Map<String, BleOriginData> mpBleData = new HashMap<>();
    /**
     * The packet being assembled. It is kept across chunks, so a packet whose bytes arrive in two
     * notifications is continued by the second chunk.
     */
    public BleOriginData bleOriginData;
    public boolean flag;
    /**
     * IDLE after construction or reset, CONVERT while a drain is queued or running, FINISHED once
     * the queue has been emptied; only CONVERT stops setBleData from starting another drain.
     */
    public CONVERT_STATE convertState;

    public enum CONVERT_STATE {
        IDLE,
        CONVERT,
        FINISHED
    }

    public ThreadReceiver() {
        // Chunk counter used only in log lines. It starts at 1 and is reset by reset().
        index = 1;
        currentIndex = -1;
        bleData = new CopyOnWriteArrayList<>();
        packageHead = (byte) 0xA5;
        packageEnd = (byte) 0x0A;
        isFinished = true;
        isConvertPackageData = true;
        flag = true;
        convertState = CONVERT_STATE.IDLE;
        bleOriginData = null;
    }

    public void init(String mac, OnBlePenDataCallBack callBack) {
        this.mac = mac;
        reset();
    }

    /**
     * Drops queued chunks and any half-built packet, restarts the index at 1 and returns to IDLE.
     */
    public void reset() {
        isFinished = true;
        isConvertPackageData = true;
        index = 1;
        bleData.clear();
        bleOriginData = null;
        convertState = CONVERT_STATE.IDLE;
    }

    public void setBleData(byte[] value) {
        bleData.add(value);
        data = value;

        // A drain in CONVERT will reach this chunk through the queue, so no second task is
        // started.
        if (convertState == CONVERT_STATE.CONVERT) {
            return;
        }
        convertState = CONVERT_STATE.CONVERT;
        getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                convertByteData();
            }
        });
    }

    public byte[] getData() {
        return data;
    }

    /**
     * 获取数据线程
     *
     * @return
     */
    public AppExecutors getAppExecutors() {
        // Created on first use and kept for later drains.
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    /**
     * Drains until the queue is empty. Each completed convertBleData call removes exactly one
     * chunk.
     */
    private void convertByteData() {


        while (null != bleData && bleData.size() > 0) {
            convert();
        }
    }

    /**
     * 转化数据
     */
    public void convert() {

        if (null == bleData || bleData.size() == 0) {
            return;
        }

        if (!isFinished || !isConvertPackageData) {
            return;
        }

        // The head is only read here. It stays queued until convertBleIndexFinish removes it,
        // which is what moves each loop pass forward.
        byte[] bytes = bleData.get(0);

        convertBleData(mac, bytes, false);
    }

    /**
     * Synchronized so that callers cannot interleave their changes to the bleOriginData
     * accumulator or their removal of the queue head.
     */
    public synchronized void convertBleData(String mac, final byte[] bytes, boolean flag) {

        // An empty or null chunk still goes through convertBleIndexFinish, so it leaves the queue
        // and the drain keeps moving.
        if (null == bytes || bytes.length == 0) {
            BleHCUtil.getInstance().loge(LOG_TAG.PACKAGE.getName(), "数据包为空" + index);
            convertBleIndexFinish();
            return;
        }

        isFinished = false;
        BleHCUtil.getInstance().log(LOG_TAG.PACKAGE.getName(), "数据包" + index + ":" + HexUtil.formatHexString(bytes));

        boolean isCompleted = false;
        List<Byte> packageBytes = new ArrayList<>();
        for (Byte b : bytes) {
            // A 0xA5 opens a new packet only when none is pending or the last one has just
            // completed; a 0xA5 inside an unfinished packet is kept as data. Bytes seen while no
            // packet is open are dropped. For example, in a chunk starting 11 A5 with nothing
            // pending, the 0x11 is skipped.
            if (b == packageHead) {
                if (bleOriginData == null || isCompleted) {
                    bleOriginData = new BleOriginData();
                    bleOriginData.byteList = new ArrayList<>();
                }
            }
            if (bleOriginData != null) {
                bleOriginData.byteList.add(b);
                isCompleted = PackageHandlerData.getInstance().isCompletePage(bleOriginData.byteList);
                if (isCompleted) {
                    byte[] sppProhibitFlagBytes = new byte[packageBytes.size()];
                    if (packageBytes.size() > 0) {
                        for (int i = 0; i < packageBytes.size(); i++) {
                            sppProhibitFlagBytes[i] = packageBytes.get(i);
                        }
                    }
                    packageBytes = new ArrayList<>();
                    // The list is copied because convertPackageData clears and discards
                    // bleOriginData.byteList.
                    convertPackageData(mac, new ArrayList<>(bleOriginData.byteList), sppProhibitFlagBytes);
                }
            }
        }


        // Runs after every byte has been scanned, even if the last packet is unfinished; those
        // bytes stay in bleOriginData for the next chunk.
        convertBleIndexFinish();

    }


    private void convertPackageData(String mac, List<Byte> value, byte[] sppProhibitFlagBytes) {
        // The accumulator is reset first, so a later 0xA5 in the same chunk starts a fresh packet.
        isConvertPackageData = false;
        bleOriginData.byteList.clear();
        bleOriginData = null;
        byte[] packageBytes = new byte[value.size()];
        boolean endsWithPackageEnd = false;
        // endsWithPackageEnd is set only at the last index, so an empty list stays false.
        for (int i = 0; i < value.size(); i++) {
            packageBytes[i] = value.get(i);
            if (i == value.size() - 1) {
                if (packageBytes[i] == packageEnd) {
                    endsWithPackageEnd = true;
                } else {
                    endsWithPackageEnd = false;
                }
            }
        }
        BleHCUtil.getInstance().log(LOG_TAG.PACKAGE.getName(), "完整包:" + HexUtil.formatHexString(packageBytes));
        // A packet whose last byte is not 0x0A is logged and reported through SDKLogManager but
        // not decoded.
        if (!endsWithPackageEnd) {
            BleHCUtil.getInstance().loge(LOG_TAG.PACKAGE.getName(), "完整包:不是0a结尾" + HexUtil.formatHexString(packageBytes));
            SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT, LOG_LEVEL.ERROR, "不是0a结尾的数据包", HexUtil.formatHexString(packageBytes, true));
            convertPackageDataFinish();
        } else {
            CmdHandler cmdHandler = PackageHandlerData.getInstance().convertPackageData(mac, packageBytes);
            convertPackageDataFinish();
            if (null == cmdHandler) {
                return;
            }

            // Decoding runs on the executor thread and only execute runs on the main thread, after
            // this method returns, so a command may run while later chunks are still being parsed.
            HcBle.getInstance().getAppExecutors().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    cmdHandler.execute();
                }
            });
        }
    }

    private void convertPackageDataFinish() {
        isConvertPackageData = true;
    }

    private void convertBleIndexFinish() {
        BleHCUtil.getInstance().log(LOG_TAG.PACKAGE.getName(), "数据包解析完成" + index + ":");
        index++;
        //获取到队列之后删除此byte[]
        if (bleData.size() > 0) {
            // Removing the head lets convertByteData advance. With two chunks queued, the first
            // finish leaves one and keeps CONVERT. The second finish leaves none and sets
            // FINISHED, so the next setBleData starts a new drain.
            bleData.remove(0);
        }
        isFinished = true;
        convertState = bleData.size() == 0 ? CONVERT_STATE.FINISHED : CONVERT_STATE.CONVERT;
    }


    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
