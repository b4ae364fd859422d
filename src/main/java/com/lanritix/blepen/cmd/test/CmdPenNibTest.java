/*
 * Runs the pen-nib correction. state_en asks the pen for pairCount reply packages and clears
 * correctPairs. state_handle parses one left/right coordinate pair from each reply into
 * correctPairs. Once twelve pairs are held, it computes a correction for each pair, keeps the
 * valid ones, sorts them and takes the median. The median's distance and beta sine and cosine are
 * stored in fields, and state_ex packs them into the exit frame. state_ex sends a success frame
 * when isResult() is true and a short failure frame otherwise.
 */
package com.lanritix.blepen.cmd.test;

import android.util.Log;

import com.lanritix.blepen.cmd.base.CmdCodes;
import com.lanritix.blepen.cmd.base.CmdTest;
import com.lanritix.blepen.helper.SDKLogManager;
import com.lanritix.blepen.helper.TestCaseApi;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.test.bean.S_PEN_NIB_CORRECT_RESULT;
import com.lanritix.blepen.test.bean.S_SRC_CORRECT_DATA;
import com.lanritix.blepen.test.bean.S_SRC_CORRECT_PAIR;
import com.lanritix.blepen.test.bean.TestHandlerData;
import com.lanritix.blepen.test.comparator.PenNibResultComparator;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CmdPenNibTest extends CmdTest{
    public final String TAG = CmdPenNibTest.class.getSimpleName();
    /**
     * This value goes out as the last byte of the enter frame and is also the expected reply
     * package count, so it must fit in one unsigned byte.
     */
    public final int pairCount = 12;
    public List< S_SRC_CORRECT_PAIR> correctPairs = new ArrayList<>();
    public float camera_and_pen_nib_angle_beta_cos;
    public float camera_and_pen_nib_angle_beta_sin;
    public float camera_and_pen_nib_distace_d;


    public CmdPenNibTest(){
        super(CmdCodes.getInstance().DEFAULT);
        setHandlerKey(TEST_TYPE.PEN_NIB_HANDLER.getKey());
        setCmdName(TAG);

    }
    @Override
    public void setCmdInfo() {
        setCmdData();
        Log.i(TAG,"setCmdInfo: "+TAG );
        setCmdName(TAG);
    }

    @Override
    public void state_en() {
        // Clearing here drops pairs left over from an earlier unfinished run, so the count starts
        // again from zero.
        correctPairs.clear();
        // The frame holds the command key, four fixed bytes passed as they stand, and a final byte
        // that tells the pen how many pairs to send.
        byte[] para = new byte[]{TEST_TYPE.PEN_NIB_EN.getKey(),
                (byte) 0xd0, (byte) 0x07, (byte) 0x0F,
                (byte) 0x00, (byte) pairCount};
        setCmdDetail(TEST_TYPE.PEN_NIB_EN.getValue());
        setReplyPackageCount(pairCount);
        setPara(para);
        handlerEn();
    }

    @Override
    public void state_ex() {
        // msg starts as the pass text and is replaced only on the failure branch.
        msg = "检测完成通过";
        setCmdDetail(TEST_TYPE.PEN_NIB_EXIT.getValue());
        if(isResult()){
            // The success frame is 14 bytes: the key, status 0, then three 4-byte values from
            // convert_float_to_4byte_le at offsets 2, 6 and 10, holding distance d, beta sine and
            // beta cosine in that order.
            byte[] para = new byte[14];
            para[0] = TEST_TYPE.PEN_NIB_EXIT.getKey();
            para[1] = (byte) (0x00);

            byte shortBit[] = convert_float_to_4byte_le(camera_and_pen_nib_distace_d);
            for (int i = 0; i < 4; i++) {
                para[i + 2] = shortBit[i];
            }

            shortBit = convert_float_to_4byte_le(camera_and_pen_nib_angle_beta_sin);
            for (int i = 0; i < 4; i++) {
                para[i + 6] = shortBit[i];
            }

            shortBit = convert_float_to_4byte_le(camera_and_pen_nib_angle_beta_cos);
            for (int i = 0; i < 4; i++) {
                para[i + 10] = shortBit[i];
            }
            setPara(para);
        }else{
            byte[] para = new byte[]{
                    TEST_TYPE.FACTORY_MODEL_EXIT.getKey(),
                    TEST_TYPE.PEN_NIB_EXIT.getKey(),
                    (byte) 1};
            setPara(para);
            // When state_handle gets here after too few valid results, correctPairs has already
            // been cleared, so the count reported is 0.
            msg = "回复数据包超时:"+"数据条数:"+correctPairs.size();
        }
        handlerExit();
    }

    @Override
    public void state_handle() {
        try{
            // Each reply holds two 12-byte records after the leading byte. Bytes 1 to 4 are the
            // left id as a little-endian int, 5 to 8 are X and 9 to 12 are Y. Bytes 13 to 24 hold
            // the right id, X and Y in the same layout.
            int pair_id = BleHCUtil.getInstance().bytesToIntLittle(getBytes(1,4,response),0);
            float XL = BleHCUtil.getInstance().byteToFloat(getBytes(5,8,response));
            float YL = BleHCUtil.getInstance().byteToFloat(getBytes(9,12,response));
            int pair_id_r = BleHCUtil.getInstance().bytesToIntLittle(getBytes(13,16,response),0);
            float XR = BleHCUtil.getInstance().byteToFloat(getBytes(17,20,response));
            float YR = BleHCUtil.getInstance().byteToFloat(getBytes(21,24,response));

            S_SRC_CORRECT_PAIR pair = new S_SRC_CORRECT_PAIR(
                    new S_SRC_CORRECT_DATA(pair_id,XL,YL),
                    new S_SRC_CORRECT_DATA(pair_id_r,XR,YR)
            );
            if(correctPairs == null){
                correctPairs = new ArrayList<>();
            }
            correctPairs.add(pair);
            // Until the twelfth pair arrives the handler returns without sending anything.
            if(correctPairs.size() < pairCount){
                return;
            }
            // The pairs are copied and the shared list is cleared, so the next run starts empty
            // while this batch is processed.
            List< S_SRC_CORRECT_PAIR> calList_forPenNib = new ArrayList<S_SRC_CORRECT_PAIR>(correctPairs);
            correctPairs.clear();

            List< S_PEN_NIB_CORRECT_RESULT > res_agr_pen_nib = new ArrayList<>();
            for(int i = 0; i < calList_forPenNib.size(); i ++) {
                S_PEN_NIB_CORRECT_RESULT result = new S_PEN_NIB_CORRECT_RESULT();
                result = TestCaseApi.getInstance().calPenNib(calList_forPenNib.get(i).getPair_coord()[0]
                        , calList_forPenNib.get(i).getPair_coord()[1],result);
                // Pairs whose calculation reports failure are dropped and take no part in the
                // median.
                if(result.isResult()){
                    res_agr_pen_nib.add(result);
                }
            }
            // Fewer than 5 usable results out of 12 fails the run and sends the failure exit frame
            // straight away.
            if(res_agr_pen_nib.size() < 5){
                SDKLogManager.getInstance().sendLog(LOG_TAG.TEST,LOG_LEVEL.ERROR,
                        "",getCmdDetail()+":用于检测的数据太少:可用数据条数:"+res_agr_pen_nib.size());
                setResult(false);
                state_ex();
                return;
            }

            // After sorting, the element at index size/2 is taken. For 8 results that is index 4,
            // the upper of the two middle items, and for 5 results it is index 2.
            Collections.sort(res_agr_pen_nib, new PenNibResultComparator());

            // take the median result
            S_PEN_NIB_CORRECT_RESULT result = res_agr_pen_nib.get(res_agr_pen_nib.size()/2);
            camera_and_pen_nib_distace_d = result.getCamera_and_pen_nib_distace_d();
            camera_and_pen_nib_angle_beta_sin = result.getCamera_and_pen_nib_angle_beta_sin();
            camera_and_pen_nib_angle_beta_cos = result.getCamera_and_pen_nib_angle_beta_cos();

            // With no listener the handler call is skipped; the exit frame is still
            // sent.
            if(TestCaseApi.getInstance().getOnTestListener()!=null){
                TestCaseApi.getInstance().getOnTestListener().onTestHandler(this,
                        new TestHandlerData<>(result));
            }
            setResult(true);
            state_ex();

        }catch (Exception e){
            // An exception here is only printed; no exit frame is sent for this run.
            e.printStackTrace();
        }
    }

    /**
     * Encodes a float as a sign byte (0 for negative, 1 otherwise) followed by the magnitude times
     * 1,000,000 as 3 little-endian bytes. For example, -0.5 gives 500000 = 0x07A120, which becomes
     * bytes 00 20 A1 07. Only 24 bits are kept, so magnitudes must stay below about 16.78.
     */
    private byte[] convert_float_to_4byte_le(float in_data){
        int shortNum;
        byte v[] = new byte[4];
        if(in_data < 0)
        {
            in_data =  -in_data;
            v[0] = (byte) (0x00);
        }
        else
        {
            v[0] = (byte) (0x01);
        }

        shortNum = (int) (in_data * 1000000.0f);
        v[1] = (byte) (shortNum >> 0);
        v[2] = (byte) (shortNum >> 8);
        v[3] = (byte) (shortNum >> 16);

        return v;
    }



    public void addCorrectData(S_SRC_CORRECT_PAIR pair){

    }
}
