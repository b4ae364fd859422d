// Stand-in for the zhpan viewpager indicator library (com.zhpan.indicator): written from the app's
// callers. Unit conversion for indicator sizes.
package com.zhpan.indicator.utils;

import android.content.res.Resources;

public class IndicatorUtils {
    private IndicatorUtils() {
    }

    /** Converts dp to whole pixels with the system display density. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
