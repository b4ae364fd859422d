package com.lanritix.blepen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.lanritix.blepen.bean.config.ParameterConfig;
import com.lanritix.blepen.decode.PaperInfo;
import com.lanritix.blepen.format.GsonFactory;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.helper.KeyUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK 工具类：日志、字节转换、时间拆分、MD5，以及码纸资源的本地保存
 */
public class BleHCUtil {

    public static final String TAG = "HcSDK";

    /**
     * SharedPreferences file of the saved paper resources, one JSON list per company key.
     */
    public static final String SP_PAPER_RESOURCE = "hc_paper_resource";

    public static volatile BleHCUtil INSTANCE;

    /**
     * Paper resources already read from storage, by company key.
     */
    public Map<String, List<PaperInfo>> mpPaperResource = new HashMap<>();

    public static BleHCUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (BleHCUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleHCUtil();
                }
            }
        }
        return INSTANCE;
    }

    // ------------------------------------------------------------------ log

    /**
     * Info lines are written only when logging is switched on with HcBle.setLog or setLogDebug.
     */
    private boolean isLogOn() {
        ParameterConfig config = HcBle.getInstance().getParameterConfig();
        return config.isSetLog() || config.isLogDebug();
    }

    public static void loge(String msg) {
        Log.e(TAG, msg);
    }

    public void log(String msg) {
        log(TAG, msg);
    }

    public void log(String tag, String msg) {
        if (isLogOn()) {
            Log.i(tag, msg);
        }
    }

    public void loge(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void logw(String msg) {
        Log.w(TAG, msg);
    }

    // ------------------------------------------------------------------ bytes

    /**
     * Reads data[begin..end] (both inclusive) as an unsigned little-endian number ORed onto
     * initValue. For example, bytes 01 02 00 00 give 513. Indexes past the end of data throw.
     */
    public long convertByteData(byte[] data, int begin, int end, long initValue) {
        long value = 0;
        for (int i = end; i >= begin; i--) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value | initValue;
    }

    /**
     * 4 bytes from offset, little-endian.
     */
    public int bytesToIntLittle(byte[] b, int offset) {
        return (b[offset] & 0xFF)
                | (b[offset + 1] & 0xFF) << 8
                | (b[offset + 2] & 0xFF) << 16
                | (b[offset + 3] & 0xFF) << 24;
    }

    /**
     * 4 bytes from offset, big-endian.
     */
    public int bytesToIntBig(byte[] b, int offset) {
        return (b[offset] & 0xFF) << 24
                | (b[offset + 1] & 0xFF) << 16
                | (b[offset + 2] & 0xFF) << 8
                | (b[offset + 3] & 0xFF);
    }

    /**
     * 2 bytes from offset, little-endian, unsigned.
     */
    public int byte2IntLittle(byte[] b, int offset) {
        return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8;
    }

    /**
     * 2 bytes from offset, big-endian, unsigned.
     */
    public int byte2Int(byte[] b, int offset) {
        return (b[offset] & 0xFF) << 8 | (b[offset + 1] & 0xFF);
    }

    public byte[] intToBytesLittle(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Reverse of the factory test's float encoding: a sign byte (0 negative, otherwise positive),
     * then the magnitude times 1,000,000 in three little-endian bytes. 01 20 A1 07 gives 0.5.
     */
    public float byteToFloat(byte[] b) {
        int magnitude = (b[1] & 0xFF) | (b[2] & 0xFF) << 8 | (b[3] & 0xFF) << 16;
        float value = magnitude / 1000000.0f;
        return b[0] == 0 ? -value : value;
    }

    public byte[] parseHexStr2Byte(String hexString) {
        return KeyUtil.getInstance().parseHexStr2Byte(hexString);
    }

    // ------------------------------------------------------------------ numbers and text

    /**
     * Splits a millisecond time into seconds and the millisecond remainder: 1600000000123 gives
     * {1600000000, 123}.
     */
    public int[] getSplitTime(long timeMillis) {
        return new int[]{(int) (timeMillis / 1000), (int) (timeMillis % 1000)};
    }

    /**
     * True for a non-empty string of decimal digits.
     */
    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rounds half-up to two decimals.
     */
    public double getDouble2(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public String MD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public String getString(InputStream in) {
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public byte[] getFileBinContent(File file) {
        try {
            return readAll(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * The text of an Intel hex file, line by line.
     */
    public String getFileHexContent(File file) {
        return new String(getFileBinContent(file), StandardCharsets.UTF_8);
    }

    private byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    // ------------------------------------------------------------------ paper resources

    /**
     * The paper list of a server reply, a JSON array of PaperInfo. Empty for empty text.
     */
    public List<PaperInfo> parsePaperData(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<PaperInfo> list = GsonFactory.getGson().fromJson(json, new TypeToken<List<PaperInfo>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The paper list saved for this company key, or null when none was saved or there is no
     * context yet.
     */
    public synchronized List<PaperInfo> getPaperResource(Context context, String key) {
        if (mpPaperResource.containsKey(key)) {
            return new ArrayList<>(mpPaperResource.get(key));
        }
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String json = getPaperPreferences(context).getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<PaperInfo> list = parsePaperData(json);
        mpPaperResource.put(key, list);
        return new ArrayList<>(list);
    }

    public synchronized void savePaperResource(Context context, List<PaperInfo> list, String key) {
        if (context == null || list == null || TextUtils.isEmpty(key)) {
            return;
        }
        getPaperPreferences(context).edit().putString(key, GsonFactory.getGson().toJson(list)).apply();
        mpPaperResource.put(key, new ArrayList<>(list));
    }

    private SharedPreferences getPaperPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_PAPER_RESOURCE, Context.MODE_PRIVATE);
    }

    /**
     * Drops what was read from storage; the next read loads it again.
     */
    public synchronized void clear() {
        mpPaperResource.clear();
    }

    /**
     * Called when the pen with this address disconnects.
     */
    public void clear(String mac) {
        log(TAG, "clear: " + mac);
        clear();
    }
}
