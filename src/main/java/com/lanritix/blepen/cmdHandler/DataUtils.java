/*
 * Collects debug bytes in a shared, lazily created instance and turns them into DebugData records.
 * Callers append bytes with addItem, then call packageFinish. It cuts the buffer into 7-byte
 * records, emits one callback per record tagged with packageType, and clears the buffer. Each
 * record holds a 2-byte little-endian value, one unsigned byte and a 4-byte little-endian value.
 */
package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.bean.data.DebugData;
import com.lanritix.blepen.interfaces.OnDebugModelCallBack;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试数据解析类，每7字节为一条记录
 */
public class DataUtils {

    public static volatile DataUtils INSTANCE = null;


    /**
     * Double-checked locking on the volatile field creates the instance at most once, even under
     * concurrent first calls.
     */
    public static DataUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (DataUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Bytes accumulate across addItem calls. packageFinish reads this list and then clears it.
     */
    public List<Byte> byteList = new ArrayList<>();
    public OnDebugModelCallBack onDebugModelCallBack;
    public void addItem(byte item){
        byteList.add(item);
    }

    public void packageFinish(int packageType){
        if (byteList.size() == 0){
            return;
        }
        // Integer division drops any incomplete tail. For 16 bytes, two records are emitted and
        // the last 2 bytes are discarded by the clear below.
        int splitCount = byteList.size() / 7;
        for (int i = 0; i < splitCount; i++) {
            // subList is a view of byteList, so each record must be read before the clear at the
            // end.
            List<Byte> bytes = byteList.subList(i * 7, (i + 1) * 7);
            byte[] b0 = new byte[2];
            b0[0] = bytes.get(0);
            b0[1] = bytes.get(1);
            int penData0Int = BleHCUtil.getInstance().byte2IntLittle(b0, 0);

            int penData2Int = bytes.get(2) & 0xFF;

            byte[] b1 = new byte[4];
            b1[0] = bytes.get(3);
            b1[1] = bytes.get(4);
            b1[2] = bytes.get(5);
            b1[3] = bytes.get(6);
            int penData1Int = BleHCUtil.getInstance().bytesToIntLittle(b1, 0);
            // Without a callback, records are still parsed and the buffer is still cleared, so the
            // data is lost.
            if (onDebugModelCallBack == null){
                continue;
            }
            // The constructor receives the 2-byte value, then the single byte, then the 4-byte
            // value, matching their order in the record.
            onDebugModelCallBack.onDebugModelCallBack(packageType,new DebugData(penData0Int,penData2Int,penData1Int));
        }
        byteList.clear();
    }

    public void setOnDebugModelCallBack(OnDebugModelCallBack onDebugModelCallBack) {
        this.onDebugModelCallBack = onDebugModelCallBack;
    }
}
