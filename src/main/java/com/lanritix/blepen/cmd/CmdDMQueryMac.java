package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.BluetoothSPPManager;
import com.lanritix.blepen.interfaces.bluetooth.OnDMQueryMacCallBack;

public class CmdDMQueryMac extends Cmd {

    public final String TAG = CmdDMQueryMac.class.getSimpleName();

    public CmdDMQueryMac(final OnDMQueryMacCallBack callBack) {
        super(CmdCodes.getInstance().DEFAULT, (byte) 0x84, (byte) 0x98);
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
