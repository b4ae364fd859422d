/*
 * Starts activities from the activity stored in GrowNoteApplication.currentActivity, so every
 * helper needs that field to hold a live activity before it is called. The single-target helpers
 * build an explicit Intent, may attach extras, and start it. The result variants use
 * startActivityForResult, so the answer arrives in that activity's onActivityResult under the
 * given request code. GoMainActivity and exitLogin start the target with task flags and then
 * finish every activity held in GrowNoteApplication.activityList. The scan helper hands control to
 * ZXing's IntentIntegrator.
 */
package com.dalmeto.grow.grownote.util;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.dalmeto.grow.grownote.application.GrowNoteApplication;
import com.dalmeto.grow.grownote.ui.activity.MainActivity;
import com.dalmeto.grow.grownote.ui.activity.login.SelectRoleActivity;

public class IntentUtils {
    //跳转页面
    public static void GoActivity(Class cla){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        GrowNoteApplication.currentActivity.startActivity(intent);
    }
    //跳转页面并销毁当前页面
    public static void GoActivityFinish(Class cla){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        GrowNoteApplication.currentActivity.startActivity(intent);
        // finish runs after startActivity, so the new page is already launched when the current
        // one leaves the back stack.
        GrowNoteApplication.currentActivity.finish();

    }
    //跳转页面携带bundle对象
    public static void GoActivityBundle(Class cla, Bundle bundle){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        intent.putExtras(bundle);
        GrowNoteApplication.currentActivity.startActivity(intent);
    }
    //跳转页面携带字符串
    public static void GoActivityStr(Class cla, String msg){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        // Receivers read the string under the fixed key "TAG". The int overload below uses the
        // same key, so a receiver must know which type was sent.
        intent.putExtra("TAG",msg);
        GrowNoteApplication.currentActivity.startActivity(intent);
    }
    //跳转页面携带指定键的整数
    public static void GoActivityInt(Class cla, String msg , int i){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        intent.putExtra(msg,i);
        GrowNoteApplication.currentActivity.startActivity(intent);
    }
    //跳转页面携带整数
    public static void GoActivityInt(Class cla, int msg){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        intent.putExtra("TAG",msg);
        GrowNoteApplication.currentActivity.startActivity(intent);
    }
    //带处理结果的跳转页面
    public static void GoActivityOnResult(Class cla,int resultKey){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        // resultKey becomes the request code. The result comes back to currentActivity's
        // onActivityResult with this code, and a negative value would launch without any result
        // callback.
        GrowNoteApplication.currentActivity.startActivityForResult(intent,resultKey);
    }
    //带处理结果的跳转页面携带数据
    public static void GoActivityOnResult(Class cla, Bundle bundle,int resultKey){
        Intent intent =new Intent(GrowNoteApplication.currentActivity,cla);
        intent.putExtras(bundle);
        GrowNoteApplication.currentActivity.startActivityForResult(intent,resultKey);
    }
    //返回主页并重新创建主页
    public static void GoMainActivity(){
        Intent intent =new Intent(GrowNoteApplication.currentActivity, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in the task. The loop then
        // finishes each activity tracked in activityList, including ones the flag does not reach.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        GrowNoteApplication.currentActivity.startActivity(intent);
        for (int i = 0; i < GrowNoteApplication.activityList.size(); i++) {
            GrowNoteApplication.activityList.get(i).finish();
        }
    }
    //退出登录,返回角色选择页并关闭其余页面
    public static void exitLogin(){
        Intent intent =new Intent(GrowNoteApplication.currentActivity, SelectRoleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        GrowNoteApplication.currentActivity.startActivity(intent);
        for (int i = 0; i < GrowNoteApplication.activityList.size(); i++) {
            GrowNoteApplication.activityList.get(i).finish();
        }
    }
    public static void GoScanCodeActivity(Class cla){
        IntentIntegrator intentIntegrator = new IntentIntegrator(GrowNoteApplication.currentActivity);
        // Decoding is limited to QR codes, and cla replaces the library's default capture screen.
        // The scan result returns through currentActivity's onActivityResult, where
        // IntentIntegrator.parseActivityResult can read it.
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        intentIntegrator.setCaptureActivity(cla);
        intentIntegrator.setPrompt("");//提示语
        intentIntegrator.setCameraId(0);//前后摄像头设置
        intentIntegrator.setBeepEnabled(true);//声音提示
        intentIntegrator.setBarcodeImageEnabled(true);//保存扫描到的条码图片
        intentIntegrator.initiateScan();//开始扫描
    }
}
