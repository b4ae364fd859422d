/*
 * Receives the pixel width and height a writing view lays itself out at.
 */
package com.torvanor.blepensdk.listener;

public interface OnWriteLayoutListener {
    void onLayout(int width, int height);
}
