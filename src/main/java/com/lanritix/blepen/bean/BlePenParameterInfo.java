package com.lanritix.blepen.bean;

/**
 * Carries a pen's configuration parameters: its identity strings, an exposure value, a set of int
 * and float offset values, a pressure threshold and two separate version values. Nothing is
 * computed here. Each field is stored and returned unchanged through public access or its getter
 * and setter pair, with no range checks on any value.
 */
public class BlePenParameterInfo {

    //笔ID
    public String penId;
    //笔名称
    public String penName;
    //笔型号
    public String penModelString;
    //曝光值
    public int exposureVal;
    //云岗 承档纵向
    public int creamOffsetV;
    //云岗 承档横向
    public int creamOffsetH;
    //云岗d 承档拟合曲线导数
    public float creamOffsetD;
    //云岗 承档正弦 / 测试
    public float creamOffsetSin;
    //云岗 承档余弦 / 测试
    public float creamOffsetCon;
    //工程机压力阈值
    public int pressVal;
    //蓝牙固件版本
    public String blePenVersion;
    //蓝牙协议版本
    public int bleVersion;

    /**
     * The only constructor assigns nothing, so Strings start null, ints 0 and floats 0.0f. Every
     * value has to come from the setters or direct field writes.
     */
    public BlePenParameterInfo() {
    }

    /**
     * Firmware version kept as a String. It is separate from the int bleVersion below, and the two
     * are never derived from each other.
     */
    public String getBlePenVersion() {
        return blePenVersion;
    }

    /**
     * Protocol version kept as an int, distinct from the String firmware version above.
     */
    public int getBleVersion() {
        return bleVersion;
    }

    /**
     * Float offset values are returned exactly as stored; nothing normalises or validates them.
     */
    public float getCreamOffsetCon() {
        return creamOffsetCon;
    }

    public float getCreamOffsetD() {
        return creamOffsetD;
    }

    public int getCreamOffsetH() {
        return creamOffsetH;
    }

    public float getCreamOffsetSin() {
        return creamOffsetSin;
    }

    public int getCreamOffsetV() {
        return creamOffsetV;
    }

    public int getExposureVal() {
        return exposureVal;
    }

    public String getPenId() {
        return penId;
    }

    public String getPenModelString() {
        return penModelString;
    }

    public String getPenName() {
        return penName;
    }

    /**
     * The threshold is returned as stored, and 0 is also what an unset instance reports.
     */
    public int getPressVal() {
        return pressVal;
    }

    public void setBlePenVersion(String blePenVersion) {
        this.blePenVersion = blePenVersion;
    }

    public void setBleVersion(int bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setCreamOffsetCon(float creamOffsetCon) {
        this.creamOffsetCon = creamOffsetCon;
    }

    public void setCreamOffsetD(float creamOffsetD) {
        this.creamOffsetD = creamOffsetD;
    }

    public void setCreamOffsetH(int creamOffsetH) {
        this.creamOffsetH = creamOffsetH;
    }

    public void setCreamOffsetSin(float creamOffsetSin) {
        this.creamOffsetSin = creamOffsetSin;
    }

    public void setCreamOffsetV(int creamOffsetV) {
        this.creamOffsetV = creamOffsetV;
    }

    public void setExposureVal(int exposureVal) {
        this.exposureVal = exposureVal;
    }

    public void setPenId(String penId) {
        this.penId = penId;
    }

    public void setPenModelString(String penModelString) {
        this.penModelString = penModelString;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setPressVal(int pressVal) {
        this.pressVal = pressVal;
    }

    /**
     * Lists all twelve fields in declaration order. The five String fields are quoted and the
     * numeric ones are printed bare.
     */
    @Override
    public String toString() {
        return "BlePenParameterInfo{" +
                "penId='" + penId + '\'' +
                ", penName='" + penName + '\'' +
                ", penModelString='" + penModelString + '\'' +
                ", exposureVal=" + exposureVal +
                ", creamOffsetV=" + creamOffsetV +
                ", creamOffsetH=" + creamOffsetH +
                ", creamOffsetD=" + creamOffsetD +
                ", creamOffsetSin=" + creamOffsetSin +
                ", creamOffsetCon=" + creamOffsetCon +
                ", pressVal=" + pressVal +
                ", blePenVersion='" + blePenVersion + '\'' +
                ", bleVersion=" + bleVersion +
                '}';
    }
}
