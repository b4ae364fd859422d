/*
 * Handles the pen's reply frames by switching on the first byte and calling the matching method on
 * onBlePenDataCallBack, usually after logging the result with setLogSuc. The first-byte constants
 * are compared as signed Java bytes. Most replies carry a status byte at index 1, where 0 means
 * success. The authorization-code reply is more involved: three header bytes, then 4-byte
 * little-endian integers that are paired into ranges. Any exception while parsing, such as a frame
 * that is too short, is caught and printed, so that frame produces no callback.
 */
package com.lanritix.blepen.cmdHandler;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.OfflineFileInfo;
import com.lanritix.blepen.bean.SetOfflinePositionInfo;
import com.lanritix.blepen.bean.authorize.GetAuthorizeCodeInfo;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.format.DateFormatUtil;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorizeCodeHandler extends CmdHandler {

    public String TAG = AuthorizeCodeHandler.class.getSimpleName();

    @Override
    public void execute() {
        try {
            if (this.data[0] == -96) {
                // The three header bytes are masked with 0xFF, so each reads as 0 to 255 instead
                // of a negative number.
                int getAllPack = this.data[1] & 0xFF,frameNumber = this.data[2] & 0xFF,maxFrameNumber = this.data[3] & 0xFF;
                List<Integer[]> codeScopes = new ArrayList<>();
                List<Byte> list = new ArrayList<>();
                List<Integer> codeScopeInt = new ArrayList<>();
                int start = 4;
                // 每4字节组成一个小端整数，两个整数构成一个区间
                for (int i = start; i <= this.data.length; i++) {
                    if (list.size() > 0 && list.size() % 4 == 0) {
                        byte[] b = new byte[4];
                        for (int j = 0; j < b.length; j++) {
                            b[j] = list.get(j);
                        }
                        list.clear();
                        codeScopeInt.add(BleHCUtil.getInstance().bytesToIntLittle(b,0));
                    }
                    if (i < this.data.length){
                        list.add(this.data[i]);
                    }
                }
                // Ints are taken in pairs of start and end. An odd count makes get(i+1) throw, and
                // the outer catch swallows it, so no callback fires.
                for (int i = 0; i < codeScopeInt.size(); i=i+2) {
                    Integer[] integers = new Integer[]{codeScopeInt.get(i),codeScopeInt.get(i+1)};
                    codeScopes.add(integers);
                }
                // Without a listener the parsed ranges are discarded, and this branch logs
                // nothing.
                if (onBlePenDataCallBack == null){
                    return;
                }
                onBlePenDataCallBack.OnAuthorizeCodeGetCallback(new GetAuthorizeCodeInfo(getAllPack, frameNumber, maxFrameNumber,codeScopes));
            }else if (this.data[0] == -95){
                int state = this.data[1] & 0xFF;
                setLogSuc("设置鉴权区间段：" + (state == 0 ? "成功" : "失败"));
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.setAuthorizeCodeState(state);
                }
            }else if (this.data[0] == -94){
                int state = this.data[1] & 0xFF;
                setLogSuc("设置鉴权开关：" + (state == 0 ? "成功" : "失败"));
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.enableAuthorizeModeState(state);
                }
            }else if (this.data[0] == -93){
                int state = this.data[1] & 0xFF;
                setLogSuc("鉴权开关：" + (state == 0 ? "关闭" : "打开"));
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.queryAuthorizeModeState(state);
                }
            }else if (this.data[0] == -120){
                setLogSuc("清除历史数据: 成功");
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.onClearHistoryData(true);
                }
            }else if (this.data[0] == -108){
                int state = this.data[1] & 0xFF;
                // The value from bytes 2 to 5 is treated as seconds: it is multiplied by 1000
                // before formatting, so 1 gives one second after the epoch. A nonzero state with t
                // > 0 adds an extra note to the log.
                long t = BleHCUtil.getInstance().convertByteData(this.data,2,5,0);
                setLogSuc("设置激活时间: " + (state == 0 ? "成功" : "失败") + (state != 0 && t > 0 ? "已激活. " : " ") + DateFormatUtil.getDate("yyyy-MM-dd HH:mm:ss",t * 1000));
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.setActive(state == 0,t);
                }
            }else if (this.data[0] == -107){
                int state = this.data[1] & 0xFF;
                long t = BleHCUtil.getInstance().convertByteData(this.data,2,5,0);
                setLogSuc("查询激活时间: " + (state == 0 ? "成功" : "失败") + " "+(t > 0 ? DateFormatUtil.getDate("yyyy-MM-dd HH:mm:ss",t * 1000) : "未激活"));
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.queryActive(state == 0,t);
                }
            }else if (this.data[0] == -106){
                int state = this.data[1] & 0xFF;
                setLogSuc("清除激活时间: " + (state == 0 ? "成功" : "失败"));
                long t = BleHCUtil.getInstance().convertByteData(this.data,2,5,0);
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.clearActive(state == 0);
                }
            }else if (this.data[0] == -105){
                int state = this.data[1] & 0xFF;
                setLogSuc("设置连接蓝设备: " + (state == 0 ? "成功" : "失败"));
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.setDMMac(state == 0);
                }
            }else if (this.data[0] == -104){
                // Bytes 1 to 6 are copied into a 6-byte buffer. Hex formatting with spaces, then
                // replacing each space with ':', produces a colon-separated address string.
                byte[] bytes = getBytes(1, 6, new byte[6], this.data);
                String mac = HexUtil.formatHexString(bytes,true).replaceAll(" ", ":");
                setLogSuc("查询连接蓝设备: " + mac);
                if (onBlePenDataCallBack != null){
                    onBlePenDataCallBack.queryDMMac(mac);
                }
            }else if (this.data[0] == -121){
                // Four size fields sit back to back at offsets 1, 5, 9 and 13, so this reply needs
                // at least 17 bytes, or the catch absorbs the failure.
                long stxSize = BleHCUtil.getInstance().convertByteData(this.data,1,4,0);
                long etxSize = BleHCUtil.getInstance().convertByteData(this.data,5,8,0);
                long freeSize = BleHCUtil.getInstance().convertByteData(this.data,9,12,0);
                long capSize = BleHCUtil.getInstance().convertByteData(this.data,13,16,0);
                OfflineFileInfo info = new OfflineFileInfo(stxSize,etxSize,freeSize,capSize);
                setLogSuc("查询存储文件信息: " + info.toString());
                if (onBlePenDataCallBack == null){
                    return;
                }
                onBlePenDataCallBack.queryOfflineFileInfo(info);
            }else if (this.data[0] == -119){
                int state = this.data[1] & 0xFF;
                // The file index comes from bytes 2 to 5 and the position from bytes 6 to 9. Both
                // are narrowed from long to int.
                int fileIndex = (int) BleHCUtil.getInstance().convertByteData(this.data,2,5,0);
                int position = (int) BleHCUtil.getInstance().convertByteData(this.data,6,9,0);
                SetOfflinePositionInfo info = new SetOfflinePositionInfo(state,fileIndex,position);
                setLogSuc("离线数据传输开始位置: " + info.toString());
                if (onBlePenDataCallBack == null){
                    return;
                }
                onBlePenDataCallBack.setOfflinePosition(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
