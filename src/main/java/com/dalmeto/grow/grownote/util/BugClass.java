/*
 * Shows a fixed message as a short toast on the given context and hands that same text back to the
 * caller.
 */
package com.dalmeto.grow.grownote.util;

import android.content.Context;
import android.widget.Toast;

public class BugClass {

    static String perfectBugMessage = "一个完美的bug";
    static String bugFixedMessage = "bug已修复，优秀！";

    public static String Bug(Context mainActivity) {
        Toast.makeText(mainActivity, perfectBugMessage, Toast.LENGTH_SHORT).show();
        return perfectBugMessage;
    }
}
