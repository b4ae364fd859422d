package com.torvanor.blepensdk.listener;

/**
 * 语音区域检查
 */
public interface OnVoiceCheckListener {
    /**
     * Called with the voicePath of the BookVoiceLocation the stroke stayed inside.
     */
    void check(String voicePath);
}
