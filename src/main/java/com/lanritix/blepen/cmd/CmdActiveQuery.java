/*
 * Builds the command that queries the pen's activation time, with the single ACTIVE_QUERY byte as
 * its parameter and REPLY_DEFAULT and REPLY_CHILD_ACTIVE_QUERY passed to Cmd as reply codes.
 * Unlike the clear command, the parameter and the callback are set whatever isHcPackage holds.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnCmdActiveQueryCallBack;

public class CmdActiveQuery extends Cmd {
    public final String TAG = CmdActiveQuery.class.getSimpleName();
    public OnCmdActiveQueryCallBack onCmdActiveQueryCallBack;

    public CmdActiveQuery() {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_ACTIVE_QUERY);
        setCmdName(TAG);
        setCmdDetail("查询激活时间");
        setPara(new byte[]{CmdCodes.getInstance().ACTIVE_QUERY});
    }

    /**
     * this() fills in the codes and the parameter first; the callback is then kept on this
     * instance and also handed to the HcBle singleton.
     */
    public CmdActiveQuery(OnCmdActiveQueryCallBack onCmdActiveQueryCallBack) {
        this();
        this.onCmdActiveQueryCallBack = onCmdActiveQueryCallBack;
        HcBle.getInstance().setOnCmdActiveQueryCallBack(onCmdActiveQueryCallBack);
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
    }
}
