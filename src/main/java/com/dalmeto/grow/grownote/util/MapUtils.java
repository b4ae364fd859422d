package com.dalmeto.grow.grownote.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

/**
 * Hands a destination to whichever map app is installed.
 */
public class MapUtils {

    /** Opens a map app at latitude/longitude, or tells the user that none is installed. */
    public static void startGuide(Activity activity, double latitude, double longitude) {
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f", latitude, longitude, latitude, longitude));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "请先安装地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
