/*
 * Calibrates the pen-up pressure threshold. state_en sends the sample time and interval as two
 * little-endian bytes each. state_handle reads up to 32 three-byte samples of pressure and switch
 * state, then derives a threshold from the peak pressure. If the run passes, it stores that
 * threshold both in target_calibration_pressure_val and in TestCaseApi, where the press-down test
 * reads it back as its lower limit. state_ex sends the threshold in the pass frame, or a bare
 * failure status.
 */
package com.lanritix.blepen.cmd.test;

import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.helper.TestCaseApi;
import com.lanritix.blepen.test.bean.TestHandlerData;
import com.lanritix.blepen.utils.BleHCUtil;

public class CmdWriteUpTest extends CmdTest{
    public final String TAG = CmdWriteUpTest.class.getSimpleName();
    /**
     * This field is set only when the run passes, and state_ex sends its low 16 bits in the pass
     * frame.
     */
    public int target_calibration_pressure_val ;
    public long max_press_when_penup = 1500;
    public long set_press_value = 800;
    public long interval_ms = 200;
    public long pen_sample_time_ms = 2000;

    public CmdWriteUpTest(){
        super(CmdCodes.getInstance().DEFAULT);
        setHandlerKey(TEST_TYPE.PRESS_UP_HANDLER.getKey());
        setCmdName(TAG);
    }
    @Override
    public void setCmdInfo() {
        setCmdData();
    }

    @Override
    public void state_en() {
        byte para[] = new byte[5];
        para[0] = TEST_TYPE.PRESS_UP_EN.getKey();
        para[1] = (byte)(pen_sample_time_ms&0xff);
        para[2] = (byte)((pen_sample_time_ms >> 8)&0xff);
        para[3] = (byte)(interval_ms&0xff);
        para[4] = (byte)((interval_ms >> 8)&0xff);
        setCmdDetail(TEST_TYPE.PRESS_UP_EN.getValue());
        setPara(para);
        handlerEn();
    }

    @Override
    public void state_handle() {
        try{
            result = true;
            msg = "检测通过";
            //get data num
            int use_count = response.length - 1 ;
            // Byte 0 is skipped, and a leftover byte after whole 3-byte samples marks the test
            // failed.
            if( use_count%3 != 0){
                result = false;
                msg = "数据长度错误"+use_count;
            }
            // Only the first 32 samples are used; any further ones are ignored.
            use_count = Math.min(use_count / 3, 32);
            int press_val_buffer[] = new int[32];
            int push_sta_buffer[] = new int[32];

            int press_val_max = 0;
            int dataBaseIndex = 1;
            for(int index=0;index< use_count;index++){
                if(index >= 32){
                    break;
                }
                // This uses the same signed high byte and masked low byte as the press-down
                // parser. For example, bytes 96 00 give 150.
                press_val_buffer[index] = ((int) response[dataBaseIndex+index*3+1])<<8
                        | (((int) response[dataBaseIndex+index*3+0]) & 0xff);
                push_sta_buffer[index] = (((int) response[dataBaseIndex+index*3+2]) & 0xff);

                if(press_val_buffer[index] > press_val_max) {
                    press_val_max = press_val_buffer[index];
                }
            }

            for(int i = 0; i < use_count; i ++) {
                BleHCUtil.getInstance().log(TAG,"PRESS_UP_HANDLER: "+i
                        + " " + press_val_buffer[i] + " " +push_sta_buffer[i]);
            }
            BleHCUtil.getInstance().log(TAG,"PRESS_UP_HANDLER:max_val "+press_val_max);

            // The threshold is the peak plus 400, or a flat 600 when the peak is 20 or less. For
            // example, a peak of 150 gives 550, and a peak of 15 gives 600.
            if(press_val_max > 20) {
                press_val_max += 400;
            }else {
                press_val_max = 600;
            }

            // A peak above 1600 pushes the threshold past 2000 and fails the test. For example, a
            // peak of 1700 gives 2100.
            if(press_val_max > 2000) {
                msg = "压力值过大:"+press_val_max;
                result = false;
            }

            if(result) {
                for(int i = 0; i < use_count; i ++) {
                    if(press_val_buffer[i] > press_val_max) {
                        msg = "抬起压力值超过:"+press_val_max;
                        result = false;
                        break;
                    }
                }
            }

            if(result){
                for(int i = 0; i < use_count; i++) {
                    // With the pen lifted, a switch byte of exactly 1 fails the test; any other
                    // value passes.
                    if (push_sta_buffer[i] == 1) {
                        msg = "抬起开关量不为关闭状态:"+push_sta_buffer[i];
                        result = false;
                        break;
                    }
                }
            }

            if(result) {
                // Both the stored field and the shared pen-up value are set only on a pass, so a
                // failed run leaves the earlier threshold in TestCaseApi unchanged.
                target_calibration_pressure_val = press_val_max;
                TestCaseApi.getInstance().setPenUpValue(press_val_max);
                // The listener, if any, is told the threshold; state_ex runs either way.
                if(TestCaseApi.getInstance().getOnTestListener()!=null){
                    TestCaseApi.getInstance().getOnTestListener().onTestHandler(this,
                            new TestHandlerData<>("抬起压力校正域值："+press_val_max));
                }
            }

            state_ex();
        }catch (Exception e){
            // An exception is only printed; no exit frame is sent for this run.
            e.printStackTrace();
        }

    }

    @Override
    public void state_ex() {
        setCmdDetail(TEST_TYPE.PRESS_UP_EXIT.getValue());

        byte[] para;
        if(result){
            // The pass frame is key, 0, then the threshold in little-endian order. For example,
            // 550 = 0x0226 goes out as 26 02.
            para = new byte[4];
            para[0] = TEST_TYPE.PRESS_UP_EXIT.getKey();
            para[1] = (byte) (0x00);
            para[2] = (byte)(target_calibration_pressure_val & 0xff);
            para[3] = (byte)((target_calibration_pressure_val>>8) & 0xff);
        }else{
            para = new byte[2];
            para[0] = TEST_TYPE.PRESS_UP_EXIT.getKey();
            para[1] = (byte) (0x01);
        }
        setPara(para);
        handlerExit();
    }
}
