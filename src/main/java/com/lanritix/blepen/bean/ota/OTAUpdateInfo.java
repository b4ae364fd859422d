/*
 * Holds one OTA update status code, with an optional index, and turns the code into a display
 * message through getResultString; both fields are public and mutable, so the getters and setters
 * are only a convenience.
 */
package com.lanritix.blepen.bean.ota;

public class OTAUpdateInfo {
    //结果码, 含义见getResultString()
    public int result;
    /**
     * Stays 0 when the single-argument constructor is used.
     */
    public int index;

    public OTAUpdateInfo(int result) {
        this.result = result;
    }

    public OTAUpdateInfo(int result, int index) {
        this.result = result;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getResult() {
        return result;
    }

    /**
     * Maps codes 0 through 13 to fixed Chinese messages; any other code, negatives included, falls
     * through the switch and yields an empty string rather than null. The local variable shadows
     * the result field, so the switch reads the field through getResult().
     */
    public String getResultString() {
        String result="";
        switch (this.getResult()){
            case 0:{
                result="开始OTA";
            }
            break;
            case 1:{
                result="打开（创建）升级文件失败。";
            }
            break;
            case 2:{
                result="序列号错误";
            }
            break;
            case 3:{
                result="单包和校验失败";
            }
            break;
            case 4:{
                result="写入升级文件失败";
            }
            break;
            case 5:{
                result="总数和校验失败";
            }
            break;
            case 6:{
                result="读取文件失败";
            }
            break;
            case 7:{
                result="文件数据校验失败";
            }
            break;
            case 8:{
                result="写入flash失败";
            }
            break;
            case 9:{
                result="更新成功";
            }
            break;
            case 10:{
                result="请求结尾包";
            }
            break;
            case 11:{
                result="该版本不支持OTA";
            }
            break;
            case 12:{
                result="文件内容格式错误";
            }
            break;
            case 13:{
                result="发送开始数据包失败";
            }
            break;
        }
        return  result;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
