package com.torvanor.blepensdk.bean;

/**
 * A rectangle on a page (mm, edges inclusive) and the voice played when a stroke stays inside it;
 * read by Gson from assets/location_json/<page>.json.
 */
public class BookVoiceLocation {
    private float startX;
    private float endX;
    private float startY;
    private float endY;
    private String voicePath;

    public float getStartX() {
        return startX;
    }

    public float getEndX() {
        return endX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndY() {
        return endY;
    }

    public String getVoicePath() {
        return voicePath;
    }
}
