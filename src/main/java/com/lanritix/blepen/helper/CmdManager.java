package com.lanritix.blepen.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.clj.fastble.data.BleDevice;
import com.lanritix.blepen.cmd.base.CMD_STATE;
import com.lanritix.blepen.cmd.base.Cmd;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Cmd manager.
 * 发送命令 接收回复处理类
 */
public class CmdManager {
    /**
     * Only a log tag for this class's error output.
     */
    public static final String TAG = "CmdManager";

    /**
     * The Ble device.
     * 传递蓝牙对象给回调
     */
    public BleDevice bleDevice;
    /**
     * The Cmd list.
     * 命令发送队列
     */
    public List<Cmd> cmdList;
    /**
     * The Cmd current.
     * 待发送命令
     */
    public Cmd cmdCurrent;

    /**
     * Filled lazily by getInstance(); every caller shares one queue and one in-flight command.
     */
    public static volatile CmdManager INSTANCE;

    public final int WHAT_TIMEOUT = 0;

    /**
     * Counts the matching replies for cmdCurrent. Reset to 0 each time a new command is sent.
     */
    public int replyPackageCount = 0;

    /**
     * 从命令队列中删除指定命令
     *
     * @param cmd
     */
    private void removeCmd(Cmd cmd) {
        if (getCmdList().size() > 0) {

            // Matches by command name, not by identity, because cmdCurrent is a clone of the
            // queued object. Only the first entry with that name is removed; later duplicates stay
            // queued.
            int indexWillRemove = -1;

            for (int i = 0; i < getCmdList().size(); i++) {
                if (getCmdList().get(i).getCmdName().equals(cmd.getCmdName())) {
                    indexWillRemove = i;
                    break;
                }
            }

            if (indexWillRemove > -1) {
                getCmdList().remove(indexWillRemove);
            }
        }
    }

    /**
     * 检查待发送队列，发送剩余命令
     */
    private void checkCmdList() {
        // The finished command is still at the head of the queue: sendNextCmd sends with
        // isAdd=false, so queued commands are not removed when sent. It must be dropped first, or
        // the same command would be sent again.
        if (getCmdList().size() > 0) {
            removeCmd(cmdCurrent);
            sendNextCmd();
        }
    }

    /**
     * 发送下一条命令
     */
    private void sendNextCmd() {
        if (getCmdList().size() > 0) {
            sendCmd(bleDevice, getCmdList().get(0), false);
        }
    }

    private void sendWarnCmdData(Cmd cmd) {
        cmd.getCmdName();
        cmd.getKeyWarn();
    }


    /**
     * Get instance cmd manager.
     *
     * @return the cmd manager
     */
    public static CmdManager getInstance() {
        // Double-checked locking, so construction happens once even if two threads race on first
        // use.
        if (INSTANCE == null) {
            synchronized (CmdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CmdManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Send cmd.
     *
     * @param bleDevice the ble device 连接设备信息
     * @param cmd       the cmd 待传递命令
     */
    public void sendCmd(BleDevice bleDevice, Cmd cmd) {
        sendCmd(bleDevice, cmd, true);
    }

    /**
     * Sends the command right away when no command is currently sending; otherwise it only waits in the queue.
     *
     * @param bleDevice the ble device
     * @param cmd       the cmd
     * @param isAdd     the is add
     */
    private synchronized void sendCmd(BleDevice bleDevice, Cmd cmd, boolean isAdd) {

        // Runs before the null check, so a null cmd still changes the device used for later queued
        // sends.
        this.bleDevice = bleDevice;

        if (cmd == null) {
            return;
        }

        // Worked out before the enqueue. While another command is SENDING, the new one only waits
        // in the queue and is sent later from checkCmdList.
        boolean canSend = (cmdCurrent == null || cmdCurrent.getCmdState() != CMD_STATE.SENDING);
        if (isAdd) {
            getCmdList().add(cmd);
        }

        if (canSend) {
            // Stores a copy, so state changes on cmdCurrent are not made on the object the caller
            // passed in.
            cmdCurrent = cmd.clone();
            replyPackageCount = 0;
            BleManagerHelper.getInstance().sendCmdToBlePen(bleDevice, cmd);
            int timeOut;
            // A command that expects no reply still gets a 1000 ms timer. When it fires, the
            // handler marks the command SUCCESSFUL and moves the queue on.
            if (cmd.isShouldReply()) {
                timeOut = (int) cmd.getTimeOut();
            } else {
                timeOut = 1000;
            }
            handler.sendEmptyMessageDelayed(WHAT_TIMEOUT, timeOut);
        }
    }

    /**
     * Check cmd reply.
     * 检查命令回复通道及子序列号
     *
     * @param cmdReply     the cmd reply
     * @param byteChildSeq the byte child seq
     */
    public synchronized void checkCmdReply(byte cmdReply, byte[] byteChildSeq) {

        if (cmdCurrent == null || !cmdCurrent.isShouldReply() || cmdCurrent.getCmdState() != CMD_STATE.SENDING) {
            return;
        }
        boolean isReplyCorrect = false;

        if (cmdCurrent.getCmdReply() == cmdReply) {
            byte cmdChild = cmdCurrent.getCmdChild();
            // A child value of 0 accepts any sub-sequence. Otherwise the first byte of
            // byteChildSeq must equal it.
            if (cmdChild == 0 ||
                    (byteChildSeq != null && byteChildSeq.length > 0 && cmdChild == byteChildSeq[0])) {
                isReplyCorrect = true;
            }
            //判断是否需要子序列号
        }
        if (isReplyCorrect) {
            replyPackageCount++;
            // Exact equality: a command expecting 3 packages completes on the third matching
            // reply. The timeout is cancelled first, so it cannot fire afterwards.
            if (cmdCurrent.getReplyPackageCount() == replyPackageCount) {
                handler.removeMessages(WHAT_TIMEOUT);
                cmdCurrent.setCmdState(CMD_STATE.SUCCESSFUL);
                if (cmdCurrent.getOnCmdStateCallBack() != null) {
                    cmdCurrent.getOnCmdStateCallBack().onCmdState(cmdCurrent);
                }
                checkCmdList();
            }
        }
    }

    /**
     * Cmd handler.
     *
     * @param msgDataValue the msg data value
     */
    public void cmdHandler(byte[] msgDataValue) {
        if (cmdCurrent == null || !cmdCurrent.isShouldReply()) {
            return;
        }
        if (msgDataValue == null || msgDataValue.length < 1) {
            return;
        }
        cmdCurrent.handler(msgDataValue);
    }

    /**
     * Bound to the main looper, so timeouts and their callbacks run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_TIMEOUT) {
                BleHCUtil.getInstance().loge(TAG, "handleMessage: TIMEOUT:" + cmdCurrent.getCmdDetail());
                // Skipped when a reply already finished the command.
                if (cmdCurrent.getCmdState() == CMD_STATE.SENDING) {
                    if (cmdCurrent.isShouldReply()) {
                        cmdCurrent.setCmdState(CMD_STATE.TIMEOUT);
                        SDKLogManager.getInstance().sendLog(LOG_TAG.CMD, LOG_LEVEL.ERROR, "", "命令回复已超时: " + cmdCurrent.getCmdDetail());
                        sendWarnCmdData(cmdCurrent);
                    } else {
                        cmdCurrent.setCmdState(CMD_STATE.SUCCESSFUL);
                    }
                    if (cmdCurrent.getOnCmdStateCallBack() != null) {
                        cmdCurrent.getOnCmdStateCallBack().onCmdState(cmdCurrent.clone());
                    }
                    checkCmdList();
                }
            }
        }
    };

    /**
     * Gets cmd current.
     *
     * @return the cmd current
     */
    public Cmd getCmdCurrent() {
        return cmdCurrent;
    }

    /**
     * Sets cmd current.
     *
     * @param cmdCurrent the cmd current
     */
    public void setCmdCurrent(Cmd cmdCurrent) {
        this.cmdCurrent = cmdCurrent;
    }

    /**
     * Gets cmd list.
     *
     * @return the cmd list
     */
    public List<Cmd> getCmdList() {
        // Lazily created, so callers never receive null.
        if (cmdList == null) {
            cmdList = new ArrayList<Cmd>();
        }
        return cmdList;
    }

    /**
     * Sets cmd list.
     *
     * @param cmdList the cmd list
     */
    public void setCmdList(List<Cmd> cmdList) {
        this.cmdList = cmdList;
    }

    /**
     * Clear.
     */
    public void clear() {
        // Drops any pending timeout so a stale timer cannot act on a later command.
        handler.removeMessages(WHAT_TIMEOUT);
        getCmdList().clear();
        cmdCurrent = null;
    }
}
