package com.example.utilsmodule.view.paint;

/**
 * Told after every change of a PaintingView's history: size entries in all, index of them
 * applied (the rest can be redone).
 */
public interface OnDrawListener {
    void onDraw(int size, int index);
}
