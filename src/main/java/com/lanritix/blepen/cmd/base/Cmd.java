/*
 * Holds one command for the pen link: its command, reply and child codes, frame fields,
 * parameters, reply expectations, timeout and send state. Each constructor stores the codes and
 * then calls setInit, which marks the command SENDING and lets the subclass fill in its details
 * through setCmdInfo; setPara repeats that step. setCmdData then packs head, length, cmd, sn,
 * parameters and checksum into the data frame. Callers read cmdState, timeOut, shouldReply and
 * replyPackageCount to follow the exchange, and clone gives a shallow copy that shares the para
 * and data arrays.
 */
package com.lanritix.blepen.cmd.base;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.interfaces.OnCmdStateCallBack;

/**
 * 蓝牙发送命令基类
 * */
public abstract class Cmd implements Cloneable {

    public Cmd() {
        // With no arguments cmd, cmdReply and cmdChild stay 0 unless setCmdInfo assigns them.
        setInit();
    }

    public Cmd(byte cmd) {
        this.cmd = cmd;
        // With a single code the reply is expected under the same code as the command.
        this.cmdReply = cmd;
        setInit();
    }

    public Cmd(byte cmd, byte cmdReply) {
        this.cmd = cmd;
        this.cmdReply = cmdReply;
        setInit();
    }

    public Cmd(byte cmd, byte cmdReply, byte cmdChild) {
        this.cmd = cmd;
        this.cmdReply = cmdReply;
        this.cmdChild = cmdChild;
        setInit();
    }

    /**
     * Runs inside the base constructor, so a subclass's setCmdInfo executes before that subclass's
     * own field initializers and constructor body, which can then overwrite what it set.
     */
    private void setInit() {
        setCmdState(CMD_STATE.SENDING);
        setCmdInfo();
    }

    /**
     * Subclass hook that fills in the command's own details such as name, detail, parameters or
     * reply count.
     */
    public abstract void setCmdInfo();

    /**
     * Does nothing here; a subclass overrides it to read the bytes it receives.
     */
    public void handler(byte[] data){

    }


    public String cmdString;

    /**
     * -91 is the byte 0xA5, written as the first byte of every frame built by setCmdData.
     */
    public byte head = -91;
    public int length = 0;
    public byte cmd;
    public byte sn = 0;
    /**
     * Written as the last frame byte exactly as stored; setCmdData does not compute it from the
     * other bytes.
     */
    public byte checksum = 10;
    public byte[] para;//参数
    public byte[] data;
    public byte cmdReply;
    public byte cmdChild;//子命令
    /**
     * 回复包数，默认回复包为1包，有子命令的有可能会有多条回复包，这时就需要设置回复包数
     */
    public int replyPackageCount = 1;

    public String cmdName;
    public String cmdDetail;

    /**
     * 当前命令状态
     */
    public CMD_STATE cmdState = CMD_STATE.SENDING;

    /**
     * 当前命令超时时间
     */
    public int timeOut = 3000;

    /**
     * 发送命令后，是否需要回复包，default为true
     */
    public boolean shouldReply = true;

    /**
     * 按键预警阈值
     */
    public int keyWarn;

    public OnCmdStateCallBack onCmdStateCallBack;
    public byte getCmd() {
        return cmd;
    }

    public OnCmdStateCallBack getOnCmdStateCallBack() {
        return onCmdStateCallBack;
    }

    public void setOnCmdStateCallBack(OnCmdStateCallBack onCmdStateCallBack) {
        this.onCmdStateCallBack = onCmdStateCallBack;
    }

    public String getCmdString() {
        return cmdString;
    }

    public void setCmdString(String cmdString) {
        this.cmdString = cmdString;
    }

    public byte getHead() {
        return head;
    }

    public void setHead(byte head) {
        this.head = head;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte getSn() {
        return sn;
    }

    public void setSn(byte sn) {
        this.sn = sn;
    }

    public byte getChecksum() {
        return checksum;
    }

    public void setChecksum(byte checksum) {
        this.checksum = checksum;
    }

    public byte[] getPara() {
        return para;
    }

    public void setPara(byte[] para) {
        this.para = para;
        // Re-running setInit sets the state back to SENDING and calls setCmdInfo again with the
        // new parameters in place.
        setInit();
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setCmdData() {
        // Frame size is the parameter count plus 5 fixed bytes: with a 2-byte para, data is 7
        // bytes: head, 2, cmd, sn, p0, p1, checksum; with null para it is 5 bytes and length is 0.
        length= para == null ? 0 : para.length;
        data = new byte[length + 5];
        int k = 0;
        data[k++] = head;
        // The cast keeps only the low 8 bits, so a length of 128 is stored as -128 and 256 as 0.
        data[k++] = (byte) (length);
        data[k++] = cmd;
        data[k++] = sn;
        if (para != null) {
            for (int i = 0; i < para.length; i++) {
                data[k++] = para[i];
            }
        }
        // Checksum always takes the final slot, right after the last parameter byte.
        data[k++] = checksum;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public byte getCmdReply() {
        return cmdReply;
    }

    public void setCmdReply(byte cmdReply) {
        this.cmdReply = cmdReply;
    }

    public byte getCmdChild() {
        return cmdChild;
    }

    public void setCmdChild(byte cmdChild) {
        this.cmdChild = cmdChild;
    }

    public int getReplyPackageCount() {
        return replyPackageCount;
    }

    public void setReplyPackageCount(int replyPackageCount) {
        this.replyPackageCount = replyPackageCount;
    }

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }


    public String getCmdDetail() {
        return cmdDetail;
    }

    public void setCmdDetail(String cmdDetail) {
        this.cmdDetail = cmdDetail;
    }

    public CMD_STATE getCmdState() {
        return cmdState;
    }

    public void setCmdState(CMD_STATE cmdState) {
        this.cmdState = cmdState;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public boolean isShouldReply() {
        return shouldReply;
    }

    public void setShouldReply(boolean shouldReply) {
        this.shouldReply = shouldReply;
        // Asking for a reply leaves the current timeout untouched; turning replies off shortens it
        // to 1000 ms.
        if (this.shouldReply) {
            return;
        }
        this.timeOut = 1000;
    }

    public int getKeyWarn() {
        return keyWarn;
    }

    public void setKeyWarn(int keyWarn) {
        this.keyWarn = keyWarn;
    }

    @Override
    public String toString() {
        return "Cmd{" +
                "cmdString='" + cmdString + '\'' +
                ", data=" + HexUtil.formatHexString(data) +
                ", cmd=" + cmd +
                ", cmdReply=" + cmdReply +
                ", cmdChild=" + cmdChild +
                ", replyPackageCount=" + replyPackageCount +
                ", cmdName='" + cmdName + '\'' +
                ", cmdDetail='" + cmdDetail + '\'' +
                ", cmdState=" + cmdState +
                ", timeOut=" + timeOut +
                ", shouldReply=" + shouldReply +
                '}';
    }

    @Override
    public Cmd clone() {
        Cmd cmd = null;
        try {
            // Object.clone copies fields one by one, so the copy shares para, data and the
            // callback with this command.
            cmd = (Cmd) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Returns null only if cloning fails, after printing the stack trace.
        return cmd;
    }
}
