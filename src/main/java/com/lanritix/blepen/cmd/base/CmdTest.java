/*
 * Base for a pen self-test step that sends its own command and reports a pass or fail result.
 * handlerEn arms the test: it sets a long reply timeout, registers the test with TestCaseApi,
 * installs itself as the state callback, sends the command and announces the start. handlerExit
 * sends the command again without waiting for a reply, logs the outcome, unregisters the test and
 * reports result and msg. Subclasses supply state_en, state_handle and state_ex, and onCmdState
 * passes a timeout of this command to state_ex.
 */
package com.lanritix.blepen.cmd.base;

import android.util.Log;

import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.SDKLogManager;
import com.lanritix.blepen.helper.TestCaseApi;
import com.lanritix.blepen.interfaces.OnCmdStateCallBack;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;

public abstract class CmdTest extends Cmd implements OnCmdStateCallBack {

    public boolean result;
    public String msg = "";
    /**
     * Ten seconds; handlerEn copies it into timeOut before sending.
     */
    public int waitMs = 10 * 1000;
    public byte handlerKey;
    public byte[] response;

    public CmdTest(byte cmd) {
        super(cmd);

    }

    public CmdTest(byte cmd, byte cmdReply) {
        super(cmd, cmdReply);
    }

    public CmdTest(byte cmd, byte cmdReply, byte cmdChild) {
        super(cmd, cmdReply, cmdChild);
    }

    public abstract void state_en();

    public abstract void state_handle();

    /**
     * Also called from onCmdState after a timeout, with result already set to false and msg filled
     * in.
     */
    public abstract void state_ex();

    public void handlerEn() {

        // The timeout is set before setShouldReply(true), which keeps it; turning replies off
        // would cut it to 1000 ms.
        setTimeOut(waitMs);
        setShouldReply(true);
        setCmdState(CMD_STATE.SENDING);
        // The test is registered and made its own callback before the send, so a reply or timeout
        // for this send can reach it.
        TestCaseApi.getInstance().setCmdTest(this);
        setOnCmdStateCallBack(this);
        BleManagerHelper.getInstance().sendDataToBlePen(this);
        if (TestCaseApi.getInstance().getOnTestListener() == null) {
            return;
        }
        TestCaseApi.getInstance().getOnTestListener().onTestStart(this);

    }

    public void handlerExit() {
        // With no reply expected, the timeout drops to 1000 ms for this final send.
        setShouldReply(false);
        setCmdState(CMD_STATE.SENDING);
        BleManagerHelper.getInstance().sendDataToBlePen(this);
        // A passing result is logged as INFO, a failing one as ERROR, with the detail and msg.
        LOG_LEVEL level = isResult() ? LOG_LEVEL.INFO : LOG_LEVEL.ERROR;
        SDKLogManager.getInstance().sendLog(LOG_TAG.TEST, level, "检测结果", getCmdDetail() + ":" + msg);
        // Unregistered before the listener hears the result.
        TestCaseApi.getInstance().removeCmdTest(this);
        if (TestCaseApi.getInstance().getOnTestListener() == null) {
            return;
        }
        TestCaseApi.getInstance().getOnTestListener().onTestResult(this, isResult(), msg);
    }

    /**
     * 截取指定区间（含两端）的字节
     *
     * @param begin    数据起始位置
     * @param end      数据结束位置（含）
     * @param response 源数据
     */
    public byte[] getBytes(int begin, int end, byte[] response) {
        // The range is inclusive: getBytes(2, 4, r) returns r[2..4]. Positions past the end of
        // response stay 0. If end < begin - 1 the array size is negative and creation throws.
        byte[] temp = new byte[end - begin + 1];
        for (int i = begin; i < response.length; i++) {
            if (i <= end)
                temp[i - begin] = response[i];
        }
        return temp;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getWaitMs() {
        return waitMs;
    }

    public void setWaitMs(int waitMs) {
        this.waitMs = waitMs;
    }

    public byte getHandlerKey() {
        return handlerKey;
    }

    public void setHandlerKey(byte handlerKey) {
        this.handlerKey = handlerKey;
    }

    public byte[] getResponse() {
        return response;
    }

    public void setResponse(byte[] response) {
        this.response = response;
    }

    @Override
    public void onCmdState(Cmd cmd) {
        Log.i("CmdTest", "onCmdState: " + cmd.toString() + "  " + this.getCmdName());
        // Callbacks for other commands are told apart only by name and ignored.
        if (!cmd.getCmdName().equals(this.getCmdName())) {
            return;
        }
        // Only a timeout is handled here; any other state leaves result and msg unchanged.
        if (cmd.getCmdState() == CMD_STATE.TIMEOUT) {
            msg = "回复" + cmd.getCmdName() + "超时";
            setResult(false);
            state_ex();
        }
    }
}
