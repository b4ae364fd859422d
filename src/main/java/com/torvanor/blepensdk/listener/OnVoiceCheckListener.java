package com.torvanor.blepensdk.listener;

/**
 * 语音识别
 */
public interface OnVoiceCheckListener {
    /**
     * Called with the text that speech recognition produced.
     */
    void check(String text);
}
