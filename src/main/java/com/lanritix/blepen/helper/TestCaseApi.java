/*
 * Starts factory-test commands for the pen and routes device replies to the registered command
 * whose handler key equals the reply's first byte. Commands are started through their state_en
 * methods, and replies reach only commands in cmdTestList, which setCmdTest and removeCmdTest
 * maintain. penUpValue is reset to 3000 by the constructor, exitFactoryModel and clear, and a
 * native library provides calPenNib.
 */
package com.lanritix.blepen.helper;

import android.app.Application;

import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.cmd.test.CmdFactoryModel;
import com.lanritix.blepen.cmd.test.CmdPenNibTest;
import com.lanritix.blepen.cmd.test.CmdStorageChipTest;
import com.lanritix.blepen.cmd.test.CmdWriteDownTest;
import com.lanritix.blepen.cmd.test.CmdWriteUpTest;
import com.lanritix.blepen.test.bean.S_PEN_NIB_CORRECT_RESULT;
import com.lanritix.blepen.test.bean.S_SRC_CORRECT_DATA;
import com.lanritix.blepen.test.interfaces.OnTestListener;

import java.util.ArrayList;
import java.util.List;

public class TestCaseApi {
    static {
        // Runs when the class is first initialized; if the library is missing, class loading
        // fails.
        System.loadLibrary("testcase-lib");
    }

    public static TestCaseApi INSTANCE;
    public final String TAG = TestCaseApi.class.getSimpleName();
    public OnTestListener onTestListener;
    public List<CmdTest> cmdTestList;
    public CmdFactoryModel cmdFactoryModel;
    public Application context;
    public int penUpValue;// 默认值3000

    /**
     * Backed by the enum constant, which the JVM creates once on first use of SingletonEnum.
     */
    public static TestCaseApi getInstance() {
        return SingletonEnum.INSTANCE.getInstance();
    }

    private TestCaseApi() {
        cmdTestList = new ArrayList<>();
        penUpValue = 3000;
        cmdTestList.clear();
    }

    /**
     * 进入厂测模式
     */
    public void switchFactoryModel() {
        // Created lazily and reused, so entering and exiting factory mode use the same command
        // object.
        if (cmdFactoryModel == null) {
            cmdFactoryModel = new CmdFactoryModel();
        }
        cmdFactoryModel.state_en();
    }

    /**
     * 退出厂测模式
     */
    public void exitFactoryModel() {
        if (cmdFactoryModel == null) {
            cmdFactoryModel = new CmdFactoryModel();
        }
        penUpValue = 3000;
        cmdFactoryModel.state_ex();
    }


    /**
     * 测试抬笔状态
     */
    public void testPenUp() {
        // Each test call makes a new command object.
        CmdWriteUpTest cmdWriteUpTest = new CmdWriteUpTest();
        cmdWriteUpTest.state_en();
    }

    /**
     * 测试落笔状态
     */
    public void testPenDown() {
        CmdWriteDownTest cmdWriteDownTest = new CmdWriteDownTest();
        cmdWriteDownTest.state_en();
    }

    /**
     * 获取存储芯片状态
     */
    public void testStorageChip() {
        CmdStorageChipTest cmdStorageChipTest = new CmdStorageChipTest();
        cmdStorageChipTest.state_en();
    }

    /**
     * 获取笔尖校准数据
     */
    public void testPenNib() {
        CmdPenNibTest cmdPenNibTest = new CmdPenNibTest();
        cmdPenNibTest.state_en();
    }

    /**
     * 将返回数据交给对应的测试命令处理
     *
     * @param bytes
     */
    public void testHandler(byte[] bytes) {
        // Replies are ignored when no command is registered, when the array is empty, or when no
        // handler key matches bytes[0]; with commands registered, a null array throws
        // NullPointerException.
        if (cmdTestList.size() == 0) {
            return;
        }
        if (bytes.length == 0) {
            return;
        }
        byte command = bytes[0];
        int position = getPosition(command);
        if (position == -1) {
            return;
        }
        // The reply is handed to the command before its handle step runs.
        cmdTestList.get(position).setResponse(bytes);
        cmdTestList.get(position).state_handle();
    }


    public int getPosition(byte command) {
        // Linear search; with duplicate keys, only the earliest registered command is found.
        for (int i = 0; i < cmdTestList.size(); i++) {
            if (cmdTestList.get(i).getHandlerKey() == command) {
                return i;
            }
        }
        return -1;
    }

    public void setCmdTest(CmdTest cmdTest) {
        // No duplicate check is made: a second command with the same key gets no replies until the
        // first is removed.
        cmdTestList.add(cmdTest);
    }

    public int getPosition(CmdTest cmdTest) {
        for (int i = 0; i < cmdTestList.size(); i++) {
            if (cmdTestList.get(i).getHandlerKey() == cmdTest.getHandlerKey()) {
                return i;
            }
        }
        return -1;
    }

    public void removeCmdTest(CmdTest cmdTest) {
        // Matches by handler key, so the removed entry need not be the same object that was passed
        // in.
        int position = getPosition(cmdTest);
        if (position == -1) {
            return;
        }
        cmdTestList.remove(position);
    }

    public void clear() {
        cmdTestList.clear();
        penUpValue = 3000;
    }

    public List<CmdTest> getCmdTestList() {
        return cmdTestList;
    }

    /**
     * Implemented in testcase-lib; takes two point sets and an output object.
     */
    public native S_PEN_NIB_CORRECT_RESULT calPenNib(S_SRC_CORRECT_DATA normalPointInfo,
                                                     S_SRC_CORRECT_DATA reservedPointInfo,
                                                     S_PEN_NIB_CORRECT_RESULT output);

    public OnTestListener getOnTestListener() {
        return onTestListener;
    }

    public void setOnTestListener(OnTestListener onTestListener) {
        this.onTestListener = onTestListener;
    }

    public int getPenUpValue() {
        return penUpValue;
    }

    public void setPenUpValue(int penUpValue) {
        this.penUpValue = penUpValue;
    }

    /**
     * Enum singleton: the constant's constructor builds the single TestCaseApi, and the private
     * constructor keeps other code from making another.
     */
    public enum SingletonEnum {
        INSTANCE;
        public TestCaseApi testCaseApi;

        SingletonEnum() {
            testCaseApi = new TestCaseApi();
        }

        public TestCaseApi getInstance() {
            return testCaseApi;
        }
    }
}
