package com.lanritix.blepen.test.comparator;

import com.lanritix.blepen.test.bean.S_PEN_NIB_CORRECT_RESULT;

import java.util.Comparator;

/**
 * Orders pen nib results by the camera to nib distance, so the middle one is the median.
 */
public class PenNibResultComparator implements Comparator<S_PEN_NIB_CORRECT_RESULT> {

    @Override
    public int compare(S_PEN_NIB_CORRECT_RESULT o1, S_PEN_NIB_CORRECT_RESULT o2) {
        return Float.compare(o1.getCamera_and_pen_nib_distace_d(), o2.getCamera_and_pen_nib_distace_d());
    }
}
