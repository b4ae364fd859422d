package cn.jpush.android.api;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the JPush SDK: no push server is contacted. It keeps which packages called init
 * (push runs for those) and gives each one a registration id derived from its package name.
 */
public class JPushInterface {

    private static final Set<String> initialized = new HashSet<>();
    private static boolean debugMode;

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        initialized.add(context.getPackageName());
    }

    public static synchronized boolean isPushStopped(Context context) {
        return !initialized.contains(context.getPackageName());
    }

    /**
     * The id this device is known by, or "" before init, as with no registration yet.
     */
    public static synchronized String getRegistrationID(Context context) {
        String packageName = context.getPackageName();
        if (!initialized.contains(packageName)) {
            return "";
        }
        UUID id = UUID.nameUUIDFromBytes(packageName.getBytes(StandardCharsets.UTF_8));
        return id.toString().replace("-", "");
    }
}
