/*
 * Callback through which the size popup reports the seek bar progress the user picks.
 */
package com.dalmeto.grow.grownote.interfaces.listener;

public interface WriteSizeSelectListener {
    void onSizeSelect(int size);
}
