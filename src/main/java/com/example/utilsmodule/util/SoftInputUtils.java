package com.example.utilsmodule.util;

import android.content.res.Resources;

/**
 * Screen measures for sizing dialogs and input panels.
 */
public class SoftInputUtils {

    /** The display width in pixels. */
    public static int getScreenWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
