package com.lanritix.blepen.interfaces;

import com.lanritix.blepen.bean.BlePenBatteryInfo;
import com.lanritix.blepen.bean.BlePenInfo;
import com.lanritix.blepen.bean.BlePenParameterInfo;
import com.lanritix.blepen.bean.OffLineDataStatus;
import com.lanritix.blepen.bean.OfflineFileInfo;
import com.lanritix.blepen.bean.SetOfflinePositionInfo;
import com.lanritix.blepen.bean.SetOfflineSendCountInfo;
import com.lanritix.blepen.bean.authorize.GetAuthorizeCodeInfo;
import com.lanritix.blepen.bean.data.BLE_DATA_TYPE;
import com.lanritix.blepen.bean.ota.OTAUpdateInfo;

/**
 * 这是一个设备监听器类<br/>
 * 将所有设备返回的数据数据通过此类的回调函数通知到使用者<br/>
 */
public interface OnBlePenDataCallBack {


    /**
     * 获取设备信息。
     *
     * @param model 设备对象。
     */
    public void onGetBlePenInfo(BlePenInfo model);

    /**
     * 获取电池信息。
     *
     * @param model 电池model(电池电量，是否在充电)。
     */
    public void onGetBlePenBattery(BlePenBatteryInfo model, boolean isBackground);

    /**
     * 设备时间设置完成，回传错误码errorCode
     *
     * @param errorCode 错误代码, 0:success，1:failed.
     */
    public void setBleTimeState(int errorCode);

    /**
     * 设置DS系数，设备返回的设置结果
     *
     * @param isSuccess is success
     */
    public void setDMMac(boolean isSuccess);

    /**
     * 查询当前DS系数
     *
     * @param mac
     */
    public void queryDMMac(String mac);

    //**************** 设置授权码结果 ****************

    /**
     * 设备返回的设置授权码结果。
     *
     * @param authorizeCode
     */
    public void setAuthorizeCodeState(int authorizeCode);

    //*************************** end **************************

    /**
     * 获取设备参数配置。
     *
     * @param deviceParameterModel 设备参数配置对象。
     */
    public void onParameterGet(BlePenParameterInfo deviceParameterModel);




    //**************** 设备激活状态操作结果 ****************

    /**
     * 设备返回的出厂激活结果。
     *
     * @param isSuccess
     */
    public void setActive(boolean isSuccess, long time);

    /**
     * 设备返回的查询激活状态结果。
     *
     * @param isActive    激活状态。
     * @param activeTime
     */
    public void queryActive(boolean isActive, long activeTime);

    /**
     * 设备返回的设置active状态
     * @param isActive
     */
    public void clearActive(boolean isActive);
    //*************************** end **************************

    //**************** 授权状态操作结果 ****************
    /**
     * 设备返回的设置授权结果。
     *
     * @param isSuccess
     */
    public void enableAuthorizeModeState(int  isSuccess);

    /**
     * 设备返回的查询授权状态结果。
     *
     * @param isSuccess
     */
    public void queryAuthorizeModeState(int  isSuccess);

    /**
     * 设备返回的取消授权结果。
     *
     * @param isSuccess
     */
    public void unAuthorize(int  isSuccess);
    //*************************** end **************************


    public void OnAuthorizeCodeGetCallback(GetAuthorizeCodeInfo code);

    /**
     * 离线笔迹数据的回调
     */
    public void onStart(long startTime, long offlineCount, long timeS, long timeMS, long pageCode);

    /**
     * 数据回调
     *
     * @param x
     * @param y
     * @param pageCode
     * @param pressure
     * @param stNum
     */
    public void onMove(int x, int y, int pageCode, int pressure, int stNum);

    /**
     * Counterpart of onStart. endTime is the pen-up time in milliseconds.
     */
    public void onEnd(int penStrokeSeq, int strokeSequence, long endTime, int upTime);

    /**
     * 获取离线数据状态
     */
    public void onGetOfflineDataStatus(final OffLineDataStatus offLineDataStatus);

    //*************** 设置离线发送位置 ***************
    /**
     * 设置离线发送位置。
     */
    public void setOfflinePosition(final SetOfflinePositionInfo info);

    //******************* 离线笔迹管理 ******************
    public void onGetOfflineDataLength(int offlineDataLength);

    /**
     * 设置离线发送条数。
     */
    public void setOfflineSendCount(final SetOfflineSendCountInfo info);

    /**
     * 查询离线文件信息。
     */
    public void queryOfflineFileInfo(final OfflineFileInfo offlineFileInfo);


    /**
     * 设备返回的清除离线数据结果。
     *
     * @param isSuccess
     */
    public void onClearHistoryData(boolean isSuccess);

    //*************************** end **************************

    //******************* 设备升级状态 ******************
    public void onOTAUpdateInfo(final OTAUpdateInfo info);


    /**
     * 蓝牙反馈原始数据
     */
    public void onBleOriginData(byte[] data, BLE_DATA_TYPE android_data_type);

    /**
     * Receives an Exception as an argument, so an implementation handles it here rather than
     * catching it.
     */
    public void onExceptionEvent(Exception e);
}
