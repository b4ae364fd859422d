/*
 * Builds the query for stored file information, sent with the single parameter byte 0x07 and a
 * reply sub-code from CmdCodes. The listener constructor runs the plain constructor first, then
 * hands the listener to the HcBle singleton instead of keeping it on the command.
 */
package com.lanritix.blepen.cmd;

import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnQueryOfflineFileInfoListener;

/**
 * 查询存储文件信息指令，参数0x07
 */
public class CmdQueryOfflineFileInfo extends Cmd {
    public static final String TAG = CmdQueryOfflineFileInfo.class.getSimpleName();

    public CmdQueryOfflineFileInfo(OnQueryOfflineFileInfoListener mListener) {
        this();
        HcBle.getInstance().setOnQueryOfflineFileInfoListener(mListener);
    }

    public CmdQueryOfflineFileInfo() {
        super(CmdCodes.getInstance().DEFAULT, CmdCodes.getInstance().REPLY_DEFAULT, CmdCodes.getInstance().REPLY_CHILD_OFFLINE_FILE_INFO);
        setCmdName(TAG);
        setCmdDetail("查询存储文件信息");
        setPara(new byte[]{0x07});
    }

    @Override
    public void setCmdInfo() {
        setCmdData();
        setKeyWarn(3);
    }
}
