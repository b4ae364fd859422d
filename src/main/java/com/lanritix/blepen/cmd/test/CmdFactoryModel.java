/*
 * Puts the pen into factory mode and takes it back out, sending each command once without waiting
 * for a reply, and mirrors the mode in a shared flag. state_en sends the ENTER key as the only
 * parameter byte and then sets HcBle's isFactoryTest. state_ex does the same with the EXIT key and
 * then clears the flag.
 */
package com.lanritix.blepen.cmd.test;

import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.cmd.test.type.FactoryModel;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.HcBle;

public class CmdFactoryModel extends CmdTest{
    public final String TAG = CmdFactoryModel.class.getSimpleName();
    public CmdFactoryModel(){
        super(CmdCodes.getInstance().DEFAULT);
        setCmdName(TAG);
    }
    @Override
    public void setCmdInfo() {
        setCmdData();
    }
    @Override
    public void state_handle() {

    }

    @Override
    public void state_en() {
        setCmdDetail(FactoryModel.ENTER.getValue());
        byte para[] = new byte[]{FactoryModel.ENTER.getKey()};
        setPara(para);
        // The pen is not expected to answer this frame, so no reply handling follows the send.
        setShouldReply(false);
        BleManagerHelper.getInstance().sendDataToBlePen(this);
        // The flag is set as soon as the send call returns, not when the pen confirms, because no
        // reply is awaited.
        HcBle.getInstance().isFactoryTest = true;
    }

    @Override
    public void state_ex() {
        byte para[] = new byte[]{FactoryModel.EXIT.getKey()};
        setPara(para);
        setCmdDetail(FactoryModel.EXIT.getValue());
        setShouldReply(false);
        BleManagerHelper.getInstance().sendDataToBlePen(this);
        HcBle.getInstance().isFactoryTest = false;
    }


}
