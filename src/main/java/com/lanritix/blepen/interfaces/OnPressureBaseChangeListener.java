/*
 * Listener notified with the new base pressure value as an int.
 */
package com.lanritix.blepen.interfaces;

/**
 * 基准压力变化
 */
public interface OnPressureBaseChangeListener {

    void onPressureBaseChange(int pressureBase);
}
