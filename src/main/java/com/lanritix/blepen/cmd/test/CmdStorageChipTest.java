/*
 * Runs the storage-chip test. state_en sends the enter frame with the sample time as two
 * little-endian bytes. state_handle reads a one-byte status from the reply, sets result and msg,
 * passes the status to any listener and calls state_ex. state_ex sends the exit frame with 0 for
 * pass and 1 for fail.
 */
package com.lanritix.blepen.cmd.test;

import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.helper.TestCaseApi;
import com.lanritix.blepen.test.bean.TestHandlerData;

public class CmdStorageChipTest extends CmdTest{
    public final String TAG = CmdStorageChipTest.class.getSimpleName();
    public long interval_ms = 200;
    public long pen_sample_time_ms = 2000;
    public byte test = 89;
    public CmdStorageChipTest(){
        super(CmdCodes.getInstance().DEFAULT);
        setCmdName(TAG);
        setHandlerKey(TEST_TYPE.PRESS_STORAGE_CHIP_DATA.getKey());
    }
    @Override
    public void setCmdInfo() {
        setCmdName(TAG);
        setCmdData();
    }
    @Override
    public void state_en() {
        byte para[] = new byte[3];
        para[0] = TEST_TYPE.PRESS_STORAGE_CHIP_ENTER.getKey();
        // Only the low 16 bits of the sample time are sent. The default 2000 is 0x07D0, which goes
        // out as D0 then 07.
        para[1] = (byte)(pen_sample_time_ms&0xff);
        para[2] = (byte)((pen_sample_time_ms >> 8)&0xff);
        setCmdDetail(TEST_TYPE.PRESS_STORAGE_CHIP_ENTER.getValue());
        setPara(para);
        handlerEn();
    }

    @Override
    public void state_handle() {
        try{
            result = true;
            msg = "检测通过";
            // Byte 0 of the reply is skipped. At least one byte must follow it; otherwise the test
            // fails and exits without notifying the listener.
            int use_count = response.length - 1 ;
            if( use_count < 1){
                msg = "数据长度错误"+use_count;
                result = false;
                state_ex();
                return;
            }
            // The status is read unsigned. Any nonzero value fails the test, but the listener
            // still receives the value.
            int res =(((int) response[1]) & 0xff);
            if(res != 0){
                result = false;
                msg = "未通过";
            }

            if(TestCaseApi.getInstance().getOnTestListener()!=null){
                TestCaseApi.getInstance().getOnTestListener().onTestHandler(this,
                        new TestHandlerData<>("结果值:"+res));
            }
            state_ex();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void state_ex() {
        setCmdDetail(TEST_TYPE.PRESS_STORAGE_CHIP_EXIT.getValue());
        byte para[] = new byte[2];
        byte res = (byte) ((result?0:1));
        para[0] = TEST_TYPE.PRESS_STORAGE_CHIP_EXIT.getKey();
        para[1] = res;

        setPara(para);
        handlerExit();
    }
}
