/*
 * Singleton that passes SDK log entries to one registered listener, stamping each entry with the
 * current time. An entry is dropped when logging is off in the app config or no listener is set.
 * It also keeps tag and level lists that start out holding every enum value.
 */
package com.lanritix.blepen.helper;

import com.lanritix.blepen.interfaces.OnSDKLogListener;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.log.bean.SDKLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SDKLogManager {
    // 搞一个单例就行了
    private SDKLogManager() {
        super();
        // Every tag and level is listed by default; sendLog itself never consults these lists.
        Collections.addAll(tags, LOG_TAG.values());
        Collections.addAll(levels, LOG_LEVEL.values());
    }

    /**
     * Enum holder: the JVM creates INSTANCE, and with it the manager, once on first use.
     */
    public enum SingletonEnum {
        INSTANCE;
        public SDKLogManager sdkLogManager;

        private SingletonEnum() {
            sdkLogManager = new SDKLogManager();
        }

        public SDKLogManager getInstance() {
            return sdkLogManager;
        }
    }

    public static SDKLogManager getInstance() {
        return SingletonEnum.INSTANCE.getInstance();
    }

    public final String TAG = SDKLogManager.class.getSimpleName();
    public OnSDKLogListener onSDKLogListener;

    public void sendLog(LOG_TAG log_tag, LOG_LEVEL log_level, String log) {

        // The shorter overloads use an empty tag and pass true for shouldWaiteBack.
        sendLog(log_tag, log_level, "", log, true);
    }

    public void sendLog(LOG_TAG log_tag, LOG_LEVEL log_level, String tag,
                        String log) {

        sendLog(log_tag, log_level, tag, log, true);
    }

    synchronized public void sendLog(LOG_TAG log_tag, LOG_LEVEL log_level,
                                     String tag, String log, boolean shouldWaiteBack) {
        // Synchronized so entries reach the listener one at a time, in call order.
        if (!ConfigManager.getInstance().appConfig.isLog()) return;
        if (getOnSDKLogListener() == null) return;
        SDKLog sdkLog = new SDKLog(log_tag, log_level, tag, log, System.currentTimeMillis(), shouldWaiteBack);
        getOnSDKLogListener().onSDKLog(sdkLog);
    }

    public OnSDKLogListener getOnSDKLogListener() {
        return onSDKLogListener;
    }

    public void setOnSDKLogListener(OnSDKLogListener onSDKLogListener) {
        this.onSDKLogListener = onSDKLogListener;
    }


    public List<LOG_LEVEL> levels = new ArrayList<>();
    public List<LOG_TAG> tags = new ArrayList<>();


    public List<LOG_LEVEL> getLevels() {
        return levels;
    }

    public void setLevels(List<LOG_LEVEL> levels) {
        // Stores the caller's list itself, so later changes to it show through getLevels.
        this.levels = levels;
    }

    public List<LOG_TAG> getTags() {
        return tags;
    }

    public void setTags(List<LOG_TAG> tags) {
        this.tags = tags;
    }


}
