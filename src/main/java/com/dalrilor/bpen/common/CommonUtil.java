/*
 * Static conversion helpers for loosely typed values. They scale pen pressure, parse numbers with
 * a fallback of zero, build null-proof strings, decode hex and strip quotes from Gson element
 * text. A storage permission check sits alongside them.
 */
package com.dalrilor.bpen.common;

import android.content.Context;
import android.os.Build;

public class CommonUtil {
    /**
     * Maps a raw reading onto a scale where 31 is zero and 224 units make 1.0: 255 gives 1.0 and
     * 143 gives 0.5. Readings below 31 clamp to 0, and readings above 255 exceed 1.0.
     */
    public static float toPressure(int pressure) {
        float tempPressure = ((float) pressure - 31.0F) / 224.0F;
        return tempPressure < 0.0F ? 0.0F : tempPressure;
    }

    /**
     * Rounds to the nearest multiple of 1/step, so 2.37 with step 10 becomes round(23.7) = 24 and
     * then 2.4; null or non-numeric input yields 0.
     */
    public static float roundToStep(Object object, float step) {
        if (object != null && StringCheck.isNumeric(object.toString())) {
            float value = Float.valueOf(object.toString());
            value = (float) Math.round(value * step) / step;
            return value;
        } else {
            return 0.0F;
        }
    }

    public static float toFloat(Object object) {
        if (object != null && StringCheck.isNumeric(object.toString())) {
            return Float.valueOf(object.toString());
        } else {
            return 0.0F;
        }
    }

    public static Boolean hasStoragePermission(Context context) {
        // Before API 23 the method returns true without checking. From API 23 both the read and
        // write permissions must report 0, the granted value.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean granted = context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            granted = context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && granted;
            if (!granted) {
                return Boolean.valueOf(false);
            }
        }

        return Boolean.valueOf(true);
    }

    public static boolean isEmpty(String string) {
        return string == null || string.equals("");
    }

    /**
     * Null and the empty string both become empty; anything else goes through toString, so a Gson
     * string element yields its JSON text with the quotes included.
     */
    public static String toSafeString(Object object) {
        return object != null && !object.equals("") ? object.toString() : "";
    }

    /**
     * Reads two characters per byte, so 0a1F gives {0x0A, 0x1F}; with an odd length the last
     * character is ignored.
     */
    public static byte[] hexToBytes(String hexString) {
        hexString = hexString.toLowerCase();
        byte[] result = new byte[hexString.length() / 2];
        int currentPointer = 0;

        for(int i = 0; i < result.length; ++i) {
            int high = Character.digit(hexString.charAt(currentPointer), 16) & 255;
            int low = Character.digit(hexString.charAt(currentPointer + 1), 16) & 255;
            result[i] = (byte)(high << 4 | low);
            currentPointer += 2;
        }

        return result;
    }

    public static String toUnquoted(Object object) {
        String content = toSafeString(object);
        int length = content.length();
        int end = length;
        // The length > 1 check stops a lone quote from counting as both ends: for the
        // one-character string of a quote, end stays 1 and substring(1, 1) returns empty.
        if(content.endsWith("\"") && length > 1) {
            end = length-1;
        }
        // the trailing quote is only stripped together with a leading one
        if(content.startsWith("\"")) {
            return content.substring(1, end);
        }
        return content;
    }
}
