package com.example.utilsmodule.view.paint;

/**
 * Told by DrawView when the finger lifts and a freehand stroke is finished.
 */
public interface OnMoveUpListener {
    void onUp();
}
