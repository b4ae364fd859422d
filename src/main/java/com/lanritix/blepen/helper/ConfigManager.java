/*
 * Keeps app-wide settings as a single shared instance: a table of protocol version parameters
 * keyed by version code, and an AppConfig read from a JSON asset. readConfig fills the table, then
 * looks for the asset under the config folder, parses it with the shared Gson, copies the OTA flag
 * and version fields into HcBle, and starts the digit-ink and OTA modules when their flags are
 * set. Before readConfig runs, getProtocolVersionInfo returns null for every code and appConfig is
 * a default AppConfig.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lanritix.blepen.bean.ProtocolVersionInfo;
import com.lanritix.blepen.bean.config.AppConfig;
import com.lanritix.blepen.format.GsonFactory;
import com.lanritix.blepen.utils.BleHCUtil;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    public final String TAG = ConfigManager.class.getSimpleName();
    public final String dir = "config";
    public final String fileName = "appConfig.json";

    /**
     * The instance lives in an enum constant, so the JVM builds it once, on first access, without
     * explicit locking.
     */
    public static ConfigManager getInstance(){
        return ConfigManager.SingletonEnum.INSTANCE.getInstance();
    }

    public enum SingletonEnum{
        INSTANCE;
        public ConfigManager configManager;
        SingletonEnum(){
            configManager = new ConfigManager();
        }
        public ConfigManager getInstance(){
            return configManager;
        }
    }

    public AppConfig appConfig;

    public Map<Integer, ProtocolVersionInfo> mpProtocolVersionInfo;

    private ConfigManager(){
        appConfig = new AppConfig();
        mpProtocolVersionInfo = new HashMap<>();
    }

    private void initProtocolVersionInfo(){
        // Clearing first means repeated readConfig calls leave exactly these three entries.
        mpProtocolVersionInfo.clear();
        ProtocolVersionInfo v1 = new ProtocolVersionInfo(1, 13, 8, 12);
        ProtocolVersionInfo v2 = new ProtocolVersionInfo(2, 17, 6, 20);
        ProtocolVersionInfo v3 = new ProtocolVersionInfo(3, 30, 10, 20);
        mpProtocolVersionInfo.put(1, v1);
        mpProtocolVersionInfo.put(2, v2);
        mpProtocolVersionInfo.put(3, v3);
    }

    /**
     * Returns null for any code other than 1, 2 or 3.
     */
    public ProtocolVersionInfo getProtocolVersionInfo(int codeVersion) {
        return mpProtocolVersionInfo.get(codeVersion);
    }

    public void readConfig(){

        initProtocolVersionInfo();

        Application application = HcBle.getInstance().getContext();
        AssetManager mgr = application.getResources().getAssets();

        if (mgr == null){
            return;
        }

        try {
            String[] names =  mgr.list(dir);
            // A missing or empty config folder returns early and keeps the default appConfig.
            if (names == null || names.length == 0){
                return;
            }
            for (String name: names) {
                if (name.equals(fileName)){
                    InputStream in = mgr.open(dir + File.separator + fileName);
                    String res = BleHCUtil.getInstance().getString(in);
                    // An empty asset returns early, so no HcBle settings or modules are touched.
                    if (TextUtils.isEmpty(res)){
                        return;
                    }
                    appConfig = GsonFactory.getGson().fromJson(res, AppConfig.class);
                    // A null parse result also returns before HcBle or any module is updated.
                    if (appConfig == null){
                        return;
                    }
                    HcBle.getInstance().getParameterConfig().setUseOTA(appConfig.isUseOTA());
                    HcBle.getInstance().getVersionInfo().setVersionCode(appConfig.getVersionCode());
                    HcBle.getInstance().getVersionInfo().setVersionName(appConfig.getVersionName());
                    HcBle.getInstance().getVersionInfo().setVersionDetail(appConfig.getVersionDetail());

                    if (appConfig.isUseDigitInk()){
                        DigitInkApi.getInstance().init(application);
                    }
                    if (appConfig.isUseOTA()){
                        OTAManager.getInstance().init(application);
                    }
                }
            }
        } catch (Exception e) {
            // Asset or parse failures are only printed; anything set before the failure stays set.
            e.printStackTrace();
        }
    }
}
