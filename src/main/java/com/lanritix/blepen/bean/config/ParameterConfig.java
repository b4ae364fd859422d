/*
 * Mutable switches, all false by default. Each field has a setter. saveStrokeData, setLog,
 * logDebug and useDigitInk also have getters, while useOTA and checkBasePressure can be read only
 * through their public fields.
 */
package com.lanritix.blepen.bean.config;

/**
 * 参数配置，set through HcBle
 */
public class ParameterConfig {

    public boolean saveStrokeData;
    public boolean setLog;
    public boolean logDebug;
    public boolean useDigitInk;
    public boolean useOTA;
    /**
     * No getter exists, so readers use the field itself.
     */
    public boolean checkBasePressure;

    public ParameterConfig() {
    }

    public boolean isSaveStrokeData() {
        return saveStrokeData;
    }

    public void setSaveStrokeData(boolean saveStrokeData) {
        this.saveStrokeData = saveStrokeData;
    }

    public boolean isSetLog() {
        return setLog;
    }

    public void setSetLog(boolean setLog) {
        this.setLog = setLog;
    }

    public boolean isLogDebug() {
        return logDebug;
    }

    public void setLogDebug(boolean logDebug) {
        this.logDebug = logDebug;
    }

    public boolean isUseDigitInk() {
        return useDigitInk;
    }

    public void setUseDigitInk(boolean useDigitInk) {
        this.useDigitInk = useDigitInk;
    }

    public void setUseOTA(boolean useOTA) {
        this.useOTA = useOTA;
    }

    public void setCheckBasePressure(boolean checkBasePressure) {
        this.checkBasePressure = checkBasePressure;
    }
}
