/*
 * Checks the pressure sensor while the pen is pressed down. state_en sends the sample time and
 * interval as two little-endian bytes each. state_handle splits the reply into 3-byte samples,
 * each a 16-bit pressure value and a switch byte, and builds a text report for the listener. It
 * then checks every pressure against the pen-up threshold that the press-up test stores through
 * setPenUpValue, and checks that every switch byte is nonzero. state_ex always sends the exit
 * frame, with 0 for pass and 1 for fail.
 */
package com.lanritix.blepen.cmd.test;

import android.util.Log;

import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.helper.TestCaseApi;
import com.lanritix.blepen.test.bean.TestHandlerData;
import com.lanritix.blepen.utils.BleHCUtil;

public class CmdWriteDownTest extends CmdTest{
    public final String TAG = CmdWriteDownTest.class.getSimpleName();
    public long interval_ms = 200;
    public long pen_sample_time_ms = 2000;
    public CmdWriteDownTest(){
        super(CmdCodes.getInstance().DEFAULT);
        setHandlerKey(TEST_TYPE.PRESS_DOWN_HANDLER.getKey());
        setCmdName(TAG);
    }
    @Override
    public void setCmdInfo() {
        setCmdName(TAG);
        setCmdData();
    }
    @Override
    public void state_en() {
        byte para[] = new byte[5];
        para[0] = TEST_TYPE.PRESS_DOWN_EN.getKey();
        // With the defaults the frame is key, D0 07 (2000 ms), C8 00 (200 ms).
        para[1] = (byte)(pen_sample_time_ms&0xff);
        para[2] = (byte)((pen_sample_time_ms >> 8)&0xff);
        para[3] = (byte)(interval_ms&0xff);
        para[4] = (byte)((interval_ms >> 8)&0xff);
        setCmdDetail(TEST_TYPE.PRESS_DOWN_EN.getValue());
        setPara(para);
        handlerEn();
    }

    @Override
    public void state_handle() {
        try{
            result = true;
            msg = "检测通过";

            // Byte 0 is skipped and the rest should be whole 3-byte samples. For example, 31 bytes
            // give 30, which is 10 samples. A leftover byte marks the test failed, but parsing
            // still goes on over the whole samples.
            int use_count = response.length - 1 ;
            Log.i(TAG, "PRESS_DOWN_HANDLER:use_count:"+ response.length + "  " + use_count);
            if( use_count%3 != 0){
                result = false;
                msg = "数据长度错误"+use_count;
            }
            use_count /= 3;
            // The buffers grow to hold every sample, so the index guard in the loop never ends it
            // early. When fewer than 32 samples arrive, the unused entries stay 0.
            int press_val_buffer[] = new int[Math.max(32, use_count)];
            int push_sta_buffer[] = new int[Math.max(32, use_count)];

            int press_val_max = 0;
            int dataBaseIndex = 1;

            for(int index=0;index< use_count;index++){
                if(index >= press_val_buffer.length){
                    break;
                }
                // The high byte is shifted without a mask, so pressure is signed. For example,
                // bytes 20 03 give 0x0320 = 800, while a high byte of 0x80 or more gives a
                // negative value.
                press_val_buffer[index] = ((int) response[dataBaseIndex+index*3+1])<<8
                        | (((int) response[dataBaseIndex+index*3+0]) & 0xff);
                push_sta_buffer[index] = (((int) response[dataBaseIndex+index*3+2]) & 0xff);

                if(press_val_buffer[index] > press_val_max) {
                    press_val_max = press_val_buffer[index];
                }
            }

            BleHCUtil.getInstance().log(TAG,"PRESS_DOWN_HANDLER:max_val "+press_val_max);
            //get res str
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < use_count; i ++) {
                sb.append("压力值:" + press_val_buffer[i] +
                        " 开关量:" + push_sta_buffer[i]);
                sb.append("\n");
                BleHCUtil.getInstance().log(TAG,"PRESS_DOWN_HANDLER: "+i + " " + press_val_buffer[i] + " " +push_sta_buffer[i]);
            }

            // The pressure and switch checks run only while the test is still passing, so an
            // earlier length message is kept.
            if(result){
                for(int i = 0; i < use_count; i++) {
                    // A single sample below the calibrated pen-up threshold is enough to fail the
                    // whole test.
                    if(press_val_buffer[i] < TestCaseApi.getInstance().getPenUpValue()){
                        msg = "按压时压力值小于之前校正的域值:"+press_val_buffer[i]+
                                " 校正的域值:"+ TestCaseApi.getInstance().getPenUpValue();
                        result = false;
                        break;
                    }
                }
            }

            if(result){
                for(int i = 0; i < use_count; i++) {
                    // When pressed, a switch byte of 0 fails the test; any nonzero value passes.
                    if(push_sta_buffer[i] == 0) {
                        msg = "按下开关量不为关闭状态:"+push_sta_buffer[i];
                        result = false;
                        break;
                    }
                }
            }

            if(TestCaseApi.getInstance().getOnTestListener()!=null){
                TestCaseApi.getInstance().getOnTestListener().onTestHandler(this,
                        new TestHandlerData<>(sb));
            }
            state_ex();
        }catch (Exception e){
            e.printStackTrace();
            // A parse error still fails the test and sends the exit frame, so the pen is always
            // told to leave this test mode.
            result = false;
            msg = "数据解析错误";
            state_ex();
        }
    }

    @Override
    public void state_ex() {
        setCmdDetail(TEST_TYPE.PRESS_DOWN_EXIT.getValue());
        byte para[] = new byte[2];
        byte res = (byte) ((result?0:1));
        para[0] = TEST_TYPE.PRESS_DOWN_EXIT.getKey();
        para[1] = res;

        setPara(para);
        handlerExit();
    }
}
