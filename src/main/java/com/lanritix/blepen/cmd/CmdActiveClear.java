/*
 * Builds the command that clears the pen's activation time, with ACTIVE_CLEAR followed by four
 * zero bytes as its parameter. Both the parameter and the callback are set up only when HcBle
 * reports isHcPackage as true.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnCmdActiveClearCallBack;

public class CmdActiveClear extends Cmd {
    public final String TAG = CmdActiveClear.class.getSimpleName();
    public OnCmdActiveClearCallBack onCmdActiveClearCallBack;

    /**
     * When isHcPackage is false, this constructor sets no parameter bytes at all.
     */
    public CmdActiveClear() {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_ACTIVE_CLEAR);
        setCmdName(TAG);
        setCmdDetail("清除激活时间");
        if(HcBle.getInstance().isHcPackage){
            setPara(new byte[]{CmdCodes.getInstance().ACTIVE_CLEAR, 0, 0, 0, 0,});
        }
    }

    /**
     * Unless isHcPackage is true, the callback passed in is neither kept on this instance nor
     * handed to HcBle, so it is dropped.
     */
    public CmdActiveClear(OnCmdActiveClearCallBack onCmdActiveClearCallBack) {
        this();
        if(HcBle.getInstance().isHcPackage){
            this.onCmdActiveClearCallBack = onCmdActiveClearCallBack;
            HcBle.getInstance().setOnCmdActiveClearCallBack(onCmdActiveClearCallBack);
        }
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }
}
