/*
 * Plain data object whose public fields Gson fills by name. The no-argument constructor leaves the
 * booleans false, versionCode 0 and the strings null for any key the JSON lacks. It has getters
 * only.
 */
package com.lanritix.blepen.bean.config;

/**
 * 应用配置，read with Gson from assets/config/appConfig.json. Without that file every module
 * flag is off.
 */
public class AppConfig {

    public boolean log;
    public boolean useDigitInk;
    public boolean useSaveData;
    public boolean useOTA;
    public int versionCode;
    public String versionName;
    public String versionDetail;

    public AppConfig() {
    }

    public boolean isLog() {
        return log;
    }

    public boolean isUseDigitInk() {
        return useDigitInk;
    }

    public boolean isUseSaveData() {
        return useSaveData;
    }

    public boolean isUseOTA() {
        return useOTA;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDetail() {
        return versionDetail;
    }
}
