/*
 * Builds a MAC-query command with the single parameter byte 24 and child reply code
 * REPLY_CHILD_QUERY_MAC_DM. Its callback goes to BluetoothSPPManager rather than HcBle and is not
 * kept on the instance, so the caller must supply it at construction.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.BluetoothSPPManager;
import com.lanritix.blepen.interfaces.bluetooth.OnDMQueryMacCallBack;

public class CmdDMQueryMac extends Cmd {

    public final String TAG = CmdDMQueryMac.class.getSimpleName();

    public CmdDMQueryMac(final OnDMQueryMacCallBack callBack) {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_QUERY_MAC_DM);
        setCmdName(TAG);
        setCmdDetail("");
        setPara(new byte[]{24,});
        BluetoothSPPManager.getInstance().setOnDMQueryMacCallBack(callBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }

}
