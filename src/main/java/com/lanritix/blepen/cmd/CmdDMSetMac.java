/*
 * Builds a MAC-setting command whose seven-byte parameter is 23 followed by six bytes decoded from
 * the mac hex string. The callback is handed to BluetoothSPPManager.
 */
package com.lanritix.blepen.cmd;

import android.text.TextUtils;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.BluetoothSPPManager;
import com.lanritix.blepen.interfaces.bluetooth.OnDMSetMacCallBack;

public class CmdDMSetMac extends Cmd {

    public final String TAG = CmdDMSetMac.class.getSimpleName();

    public CmdDMSetMac(String mac, OnDMSetMacCallBack callBack) {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_SET_MAC_DM);
        setCmdName(TAG);
        setCmdDetail("");
        byte[] para = new byte[7];
        para[0] = 23;
        // For a null or empty mac no parameter is set, but the callback is still registered below.
        if (!TextUtils.isEmpty(mac)) {
            byte[] _data = HexUtil.hexStringToBytes(mac.replaceAll("", ""));
            // Exactly six decoded bytes are copied, so a 12-digit hex string such as 001122334455
            // fills para[1] to para[6]. Extra bytes are ignored, and fewer than six make arraycopy
            // throw.
            System.arraycopy(_data, 0, para, 1, 6);
            setPara(para);
        }
        BluetoothSPPManager.getInstance().setOnDMSetMacCallBack(callBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

}
