/*
 * Holds one pen nib correction result: a success flag, a camera-to-nib distance, and the sine and
 * cosine of an angle.
 */
package com.lanritix.blepen.test.bean;

/**
 * 笔尖校正结果，filled by the native testcase-lib by field name.
 */
public class S_PEN_NIB_CORRECT_RESULT {

    public boolean result;
    public float camera_and_pen_nib_distace_d;
    public float camera_and_pen_nib_angle_beta_sin;
    public float camera_and_pen_nib_angle_beta_cos;

    /**
     * The no-argument constructor leaves every field at its default (false and zeros) until it is
     * filled.
     */
    public S_PEN_NIB_CORRECT_RESULT() {
    }

    public boolean isResult() {
        return result;
    }

    public float getCamera_and_pen_nib_distace_d() {
        return camera_and_pen_nib_distace_d;
    }

    public float getCamera_and_pen_nib_angle_beta_sin() {
        return camera_and_pen_nib_angle_beta_sin;
    }

    public float getCamera_and_pen_nib_angle_beta_cos() {
        return camera_and_pen_nib_angle_beta_cos;
    }
}
