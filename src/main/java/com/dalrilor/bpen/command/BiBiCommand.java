/*
 * Static entry points that drive the pen without keeping state of their own. Most commands are
 * broadcasts named by their action string. ACTION_SEND_DATA carries a byte array whose first two
 * bytes pick the command and whose optional third byte is its argument. Connection state and
 * device identity come from static members of BluetoothLEService. checkFirmwareVersion combines
 * that state with an HTTP POST and answers through a CheckVersionCallback.
 */
package com.dalrilor.bpen.command;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalrilor.bpen.http.HttpCallback;
import com.dalrilor.bpen.http.HttpHelper;
import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.common.CommonUtil;
import com.dalrilor.bpen.common.StringCheck;
import com.dalrilor.bpen.model.Biji;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class BiBiCommand {
    public static void askPenToUpdateReminingDataBytes(Context context) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        intent.putExtra("data", new byte[]{0, 22});
        context.sendBroadcast(intent);
    }


    /**
     * Returns 0 when no pen is connected, 2 when the connected pen's name contains B2DFU, and 1
     * for any other connected pen; checkFirmwareVersion branches on these three values.
     */
    private static int checkConnect() {
        BluetoothDevice pen = getConnectedPen();
        if(pen != null) {
            if(pen.getName().contains("B2DFU")) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    public static void checkFirmwareVersion(CheckVersionCallback callback) {
        int connectDeviceState = checkConnect();
        // The service's firmware version is sent with the character 1 appended, so a version
        // string 1.2 is reported as 1.21.
        String currentVersion = BluetoothLEService.firmwareVersion + "1";
        String curDeviceMac = BluetoothLEService.deviceAddress;
        String curDeviceName = BluetoothLEService.deviceName;
        if (connectDeviceState == 0) {
            // 未连接
            callback.onError(0, "没有连接设备");
            return;
        }
        // For a B2DFU pen the last MAC octet is lowered by one before sending, while the first
        // five octets are copied from the split string unchanged; for example AA:BB:CC:DD:EE:10 is
        // sent as AA:BB:CC:DD:EE:0F.
        if (connectDeviceState == 2) {
            String[] macAddressStr = BluetoothLEService.deviceAddress.split(":");
            byte[] macAddressHex = CommonUtil.hexToBytes(BluetoothLEService.deviceAddress.replaceAll(":", ""));
            // The & 0xFF makes the byte arithmetic wrap into 0..255, so a last octet of 00 becomes
            // FF instead of a negative number.
            String upgradeCode = Integer.toHexString((macAddressHex[5] - 1) & 0xFF);
            // toHexString drops leading zeros, so 0x0F arrives as f and is padded to 0F to keep
            // two digits per octet.
            if(upgradeCode.length() == 1) {
                upgradeCode = "0" + upgradeCode;
            }
            curDeviceMac = macAddressStr[0] + ":" + macAddressStr[1] + ":" + macAddressStr[2] + ":" + macAddressStr[3] + ":" + macAddressStr[4] + ":" + upgradeCode.toUpperCase();
        }
        JsonObject params = new JsonObject();
        params.addProperty("curFirmwareVersion", currentVersion);
        params.addProperty("mac", curDeviceMac);
        params.addProperty("penName", curDeviceName);
        try {
            HttpHelper.post(params, new HttpCallback() {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                    // Only a code of 200 counts as success. The response field holds JSON as a
                    // quoted string, so it is unquoted and parsed a second time to read the newest
                    // firmware version and the file URL.
                    if(CommonUtil.toUnquoted(jsonObject.get("code")).equals("200")) {
                        String response = CommonUtil.toUnquoted(jsonObject.get("response"));
                        JsonObject responseJson = new JsonParser().parse(response).getAsJsonObject();
                        String serverVersionNumber =  CommonUtil.toUnquoted(responseJson.get("newstFirmware"));
                        String downloadUrl = CommonUtil.toUnquoted(responseJson.get("fileurl"));
                        // The first argument 1 marks success; every failure path in this method
                        // passes 0 to onError instead.
                        callback.callback(1, serverVersionNumber, downloadUrl);
                    } else {
                        callback.onError(0, "数据异常");
                    }
                }

                @Override
                public void onFailure(JsonObject error) {
                    callback.onError(0, "网络异常");
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only requests a connection; it returns at once, and the broadcast carries no result back.
     */
    public static void connect(Context mContext, String address) {
        Intent intent = new Intent("ACTION_CONNECT");
        intent.putExtra("address", address);
        mContext.sendBroadcast(intent);
    }

    public static void disconnect(Context context) {
        context.sendBroadcast(new Intent("ACTION_DISCONNECTED"));
    }

    public static String getConnectedDevice() {
            return BluetoothLEService.getConnectedDevice();
    }

    public static BluetoothDevice getConnectedPen() {
        return BluetoothLEService.getConnectedPen();
    }

    /**
     * Asks the system BluetoothManager rather than BluetoothLEService. It returns true at the
     * first connected GATT-server device whose non-null name matches the pen pattern, and below
     * API 18 it always returns false.
     */
    public static boolean isConnect(Context mContext) {
        List<BluetoothDevice> arrDevice = new ArrayList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager btManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (btManager != null) {
                List<BluetoothDevice> connectedList = btManager.getDevicesMatchingConnectionStates(BluetoothProfile.GATT_SERVER, new int[] {
                        BluetoothProfile.STATE_CONNECTED
                });
                if (connectedList != null && connectedList.size() > 0) {
                    int i = 0;
                    while (i < connectedList.size()) {
                        BluetoothDevice device = connectedList.get(i);
                        if (device.getName() != null && StringCheck.matchesPen(device.getName())) {
                            return true;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static void notifyFlashLight(Context context) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        intent.putExtra("data", new byte[]{0, 16});
        context.sendBroadcast(intent);
    }

    /**
     * sleepTime is cast to one byte, so only its low eight bits are sent; for example 300 arrives
     * as 44.
     */
    public static void setsleeptime(Context context, int sleepTime) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        intent.putExtra("data", new byte[]{0, 21, (byte) sleepTime});
        context.sendBroadcast(intent);
    }

    /**
     * Returns false without broadcasting when the default adapter is off; true means only that the
     * scan request was sent.
     */
    public static boolean startScanWithQueue(Context mContext) {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return false;
        } else {
            Intent intent = new Intent("ACTION_SCAN");
            mContext.sendBroadcast(intent);
            return true;
        }
    }

    public static void stopscan(Context mContext) {
        Intent intent = new Intent("ACTION_STOP_SCAN");
        mContext.sendBroadcast(intent);
    }

    /**
     * As with the sleep time, only the low eight bits of synchronization reach the pen.
     */
    public static void switchSynchronizationMode(Context context, int synchronization) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        intent.putExtra("data", new byte[]{0, 13, (byte) synchronization});
        context.sendBroadcast(intent);
    }

    public static void upgradePenFirmwareWithProgress(Context context) {
        Intent intent = new Intent("ACTION_SEND_DATA");
        intent.putExtra("data", new byte[]{0, 15});
        context.sendBroadcast(intent);
    }

    /**
     * Reads index 1 of the Biji.getPage array as the height, and getPageWidth reads index 0 as the
     * width. Unlike the rest of the class these are instance methods.
     */
    public float getPageHeight(int pageIndex) {
        return Biji.getPage(pageIndex)[1];
    }

    public float getPageWidth(int pageIndex) {
        return Biji.getPage(pageIndex)[0];
    }
}
