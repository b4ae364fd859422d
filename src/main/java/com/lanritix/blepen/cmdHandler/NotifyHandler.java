/*
 * Routes one notification packet, held in the inherited data array, by its first byte. It decodes
 * the payload for that code and hands the result to onBlePenDataCallBack when one is set. In
 * factory test mode the whole packet goes to TestCaseApi and nothing else runs. Frames with code
 * 0x10 and sub-command 0x02 append bytes to the shared DataUtils singleton until a closing frame
 * calls packageFinish, so those frames must arrive in order. Parameter replies change the
 * BlePenParameterInfo held by HcBle in place. Any exception, such as a packet shorter than its
 * branch reads, is caught and printed, so that packet is dropped.
 */
package com.lanritix.blepen.cmdHandler;

import com.lanritix.blepen.bean.BlePenBatteryInfo;
import com.lanritix.blepen.bean.BlePenBatteryStatus;
import com.lanritix.blepen.bean.BlePenParameterInfo;
import com.lanritix.blepen.bean.SetOfflineSendCountInfo;
import com.lanritix.blepen.bean.ota.OTAUpdateInfo;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmdHandler.base.CmdHandler;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.helper.TestCaseApi;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.Arrays;

public class NotifyHandler extends CmdHandler {

    public final String TAG = NotifyHandler.class.getSimpleName();


    @Override
    public void execute() {
        try {
            // Factory test mode takes every packet before any code is checked, so none of the
            // branches below run while it is on.
            if (HcBle.getInstance().isFactoryTest){
                TestCaseApi.getInstance().testHandler(data);
                return;
            }

            // type is the first byte as an unsigned value from 0 to 255, and only the type == 1
            // branch uses it. The other branches compare the signed byte, which is why 0x83 and
            // 0xA3 need a (byte) cast to match.
            long type = 0;
            type = data[0] & 0xFF | type;

            if (data[0] == 0x30) {
                byte[] passwordData = new byte[4];
                passwordData[0] = data[1];
                passwordData[1] = data[2];
                passwordData[2] = data[3];
                passwordData[3] = data[4];
                // bytesToIntLittle combines bytes 1 to 4 of the packet into the value given to
                // unAuthorize.
                int rd = BleHCUtil.getInstance().bytesToIntLittle(passwordData, 0);

                if (null != onBlePenDataCallBack) {
                    onBlePenDataCallBack.unAuthorize(rd);///获取到随机数
                }
            } else if (data[0] == 0x10) {
                int cmd = data[1] & 0xFF;
                if (cmd == 0x02) {///帧头
                    // Only the top two bits of byte 2 are kept. For example, 0x45 gives 0x40,
                    // which appends the payload, and 0xC3 gives 0xC0, which ends the package.
                    // Results of 0x00 and 0x80 are ignored. The (byte) cast on 0xC0 is needed
                    // because frameFlag is signed and holds -64 in that case.
                    byte frameFlag = (byte) (data[2] & 0xC0);
                    if (frameFlag == 0x40) {
                        // Bytes 0 to 5 are header, so payload copying starts at index 6, and a
                        // frame of six bytes or fewer adds nothing.
                        for (int i = 6; i < data.length; i++) {
                            DataUtils.getInstance().addItem(data[i]);///把历史数据加入

                        }
                    } else if (frameFlag == (byte) 0xC0) {
                        // cmd is always 0x02 at this point, because of the check above.
                        DataUtils.getInstance().packageFinish(cmd);///历史数据接收完毕
                    }
                }
            } else if (CmdCodes.getInstance().REPLY_CHILD_CLEAR_HISTORY == data[0]) {
                setLogSuc("清空历史数据: 成功");
                if (onBlePenDataCallBack != null)
                    onBlePenDataCallBack.onClearHistoryData(true);
            } else if ((byte) 0x83 == data[0]) {///获取当前版本、升级状态
                // ota_status starts as byte 1. It becomes 0x09 when bytes 2 to 5 are all 0x00 and
                // 0x0A when they are all 0xFF, and only otherwise is version decoded. A two-byte
                // packet reports version 0, while a packet of 3 to 5 bytes throws and is dropped.
                long ota_status = 0;
                ota_status = data[1] & 0xFF | ota_status;
                int version = 0;
                if (data.length > 2) {
                    byte [] versionBytes = new byte[4];
                    byte [] allZero = {(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00};
                    byte [] allOnes = {(byte) 0xff,(byte) 0xff,(byte) 0xff,(byte) 0xff};
                    versionBytes[0] = data[2];
                    versionBytes[1] = data[3];
                    versionBytes[2] = data[4];
                    versionBytes[3] = data[5];
                    if (Arrays.equals(versionBytes,allZero)){
                        ota_status = 0x09;
                    }else if (Arrays.equals(versionBytes,allOnes)){
                        ota_status = 0x0A;
                    }else{
                        version = BleHCUtil.getInstance().bytesToIntLittle(versionBytes, 0);
                    }
                }

                if (null != onBlePenDataCallBack)
                    onBlePenDataCallBack.onOTAUpdateInfo(new OTAUpdateInfo((int) ota_status, version));
            } else if ((byte) 0xA3 == data[0]) {///查询设备是否加密
                int state = 0;
                // state is byte 1 as an unsigned value from 0 to 255.
                state = data[1] & 0xFF | state;
                if (null != onBlePenDataCallBack)
                    onBlePenDataCallBack.queryAuthorizeModeState(state);
            }
            else if (type == 1) {
                // Level values map 1 to LEVEL_2, 2 to LEVEL_3 and 3 to LEVEL_LOW. Any other value,
                // including 0, stays LEVEL_FULL.
                BlePenBatteryStatus battery = BlePenBatteryStatus.LEVEL_FULL;
                int batteryLevel = 0;//电量
                batteryLevel = data[1] & 0xFF | batteryLevel;
                if (batteryLevel == 1) {
                    battery = BlePenBatteryStatus.LEVEL_2;
                } else if (batteryLevel == 2) {
                    battery = BlePenBatteryStatus.LEVEL_3;
                } else if (batteryLevel == 3) {
                    battery = BlePenBatteryStatus.LEVEL_LOW;
                }

                BlePenBatteryInfo blePenBatteryInfo = new BlePenBatteryInfo(battery, 0.0F);
                setLogSuc("设备电量通知信息: " + blePenBatteryInfo.toString());
                if (null == onBlePenDataCallBack) return;
                onBlePenDataCallBack.onGetBlePenBattery(blePenBatteryInfo, false);
            } else if (CmdCodes.getInstance().REPLY_CHILD_PARAMETER == data[0]) {

                // The object from HcBle is changed in place, so other holders of the same instance
                // see the new fields. Packets of 43 bytes carry text identity and packets of 41
                // bytes carry calibration values. Any other length is ignored.
                BlePenParameterInfo blePenParameterInfo = HcBle.getInstance().getBlePenParameter();
                if (data.length == 43) {
                    // Id, name and model come from the index pairs 1–13, 14–27 and 28–41, and each
                    // is decoded as GB18030 text. This branch updates the object but does not call
                    // onParameterGet.
                    byte[] penIdData = getBytes(1, 13, new byte[4], data);
                    String penId = new String(penIdData, "GB18030");

                    byte[] penNameData = getBytes(14, 27, penIdData, data);
                    String penName = new String(penNameData, "GB18030");

                    byte[] penModelStringData = getBytes(28, 41, penNameData, data);
                    String penModelString = new String(penModelStringData, "GB18030");

                    BleHCUtil.getInstance().log(TAG, "penId:" + penId + " penName:" + penName + "  penModelString:" + penModelString);

                    blePenParameterInfo.setPenId(penId);
                    blePenParameterInfo.setPenName(penName);
                    blePenParameterInfo.setPenModelString(penModelString);
                } else if (data.length == 41) {

                    byte[] offline_pos_data = getBytes(1, 4, new byte[4], data);
                    // offline_pos is read with the big-endian helper, while the 2-byte integer
                    // fields below use byte2IntLittle.
                    int offline_pos = BleHCUtil.getInstance().bytesToIntBig(offline_pos_data, 0);

                    byte[] exposure_val_data = getBytes(5, 6, offline_pos_data, data);
                    int exposure_val = BleHCUtil.getInstance().byte2IntLittle(exposure_val_data, 0);

                    byte[] cream_offset_v_data = getBytes(7, 8, exposure_val_data, data);
                    int cream_offset_v = BleHCUtil.getInstance().byte2IntLittle(cream_offset_v_data, 0);

                    byte[] cream_offset_h_data = getBytes(9, 10, cream_offset_v_data, data);
                    int cream_offset_h = BleHCUtil.getInstance().byte2IntLittle(cream_offset_h_data, 0);

                    byte[] cream_offset_d_data = getBytes(11, 14, cream_offset_h_data, data);
                    // byteToFloat converts each of the three 4-byte float fields.
                    float cream_offset_d = BleManagerHelper.getInstance().byteToFloat(cream_offset_d_data, 0);

                    byte[] cream_offset_sin_data = getBytes(15, 18, cream_offset_d_data, data);
                    float cream_offset_sin = BleManagerHelper.getInstance().byteToFloat(cream_offset_sin_data, 0);

                    byte[] cream_offset_con_data = getBytes(19, 22, cream_offset_sin_data, data);
                    float cream_offset_con = BleManagerHelper.getInstance().byteToFloat(cream_offset_con_data, 0);

                    byte[] press_val_data = getBytes(23, 24, cream_offset_con_data, data);
                    int press_val = BleHCUtil.getInstance().byte2IntLittle(press_val_data, 0);

                    byte[] blePenVersionData = getBytes(25, 37, press_val_data, data);
                    String blePenVersion = new String(blePenVersionData, "GB18030");

                    byte[] bleVersionData = getBytes(38, 39, blePenVersionData, data);
                    // bleVersion comes from bytes 38–39 through byte2Int, which is a different
                    // helper from the little-endian fields.
                    int bleVersion = BleHCUtil.getInstance().byte2Int(bleVersionData, 0);

                    blePenParameterInfo.setExposureVal(exposure_val);
                    blePenParameterInfo.setCreamOffsetV(cream_offset_v);
                    blePenParameterInfo.setCreamOffsetH(cream_offset_h);
                    blePenParameterInfo.setCreamOffsetD(cream_offset_d);
                    blePenParameterInfo.setCreamOffsetSin(cream_offset_sin);
                    blePenParameterInfo.setCreamOffsetCon(cream_offset_con);
                    blePenParameterInfo.setPressVal(press_val);
                    blePenParameterInfo.setBlePenVersion(blePenVersion);
                    blePenParameterInfo.setBleVersion(bleVersion);

                    BleHCUtil.getInstance().log(TAG, "offlineLength:" + offline_pos + " exposureVal:" + exposure_val +
                            "  cream_offset_v:" + cream_offset_v + "cream_offset_h:" + cream_offset_h
                            + " cream_offset_d:" + cream_offset_d + "  cream_offset_sin:" + cream_offset_sin
                            + "cream_offset_con:" + cream_offset_con + " press_val:" + press_val +
                            "  blePenVersion:" + blePenVersion + " bleVersion:" + bleVersion);

                    setLogSuc("设备配置参数: " + blePenParameterInfo.toString());
                    if (null != onBlePenDataCallBack)
                        onBlePenDataCallBack.onParameterGet(blePenParameterInfo);
                }
            } else if (data[0] == CmdCodes.getInstance().REPLY_WARN) {
                byte warn = data[1];
            } else if (data[0] == CmdCodes.getInstance().REPLY_CHILD_OFFLINE_SET_SENDCOUNT) {
                // Bytes 1–4 give the send count and bytes 5–8 give the offset.
                // OfflineSetSendCountHandler decodes them the same way.
                int sendCount = (int) BleHCUtil.getInstance().convertByteData(data, 1, 4, 0);
                int sendOffset = (int) BleHCUtil.getInstance().convertByteData(data, 5, 8, 0);
                SetOfflineSendCountInfo setOfflineSendCountInfo = new SetOfflineSendCountInfo(sendCount, sendOffset);
                setLogSuc("发送离线数据的条数: " + setOfflineSendCountInfo.toString());
                if (null == onBlePenDataCallBack) return;
                onBlePenDataCallBack.setOfflineSendCount(setOfflineSendCountInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
