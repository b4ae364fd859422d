/*
 * Builds a DES/CBC/PKCS5Padding decryption cipher and provides helpers that decrypt hex or Base64
 * input and convert between bytes and hex strings. Setup runs in two stages: init(key, iv) builds
 * a cipher from the given strings, then initData uses that cipher to decrypt two embedded hex
 * constants and rebuilds the cipher from the results, so later decrypt calls use the second key.
 * Each key and iv string is first cut at its first underscore, and checked exceptions are rethrown
 * unchanged through sneakyThrow.
 */
package com.lanritix.blepen.helper;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class KeyUtil {

    public static KeyUtil INSTANCE;
    public final String charSet = "UTF-8";
    /**
     * Replaced on every successful init; decrypt returns null while it is still unset.
     */
    public Cipher deCipher;

    public static KeyUtil getInstance() {

        if (INSTANCE == null) {

            synchronized (KeyUtil.class) {

                if (INSTANCE == null) {

                    INSTANCE = new KeyUtil();

                }
            }
        }
        return INSTANCE;

    }

    /**
     * DESKeySpec reads only the first 8 key bytes and throws InvalidKeyException on fewer, and CBC
     * needs an 8-byte iv; such failures escape unchecked. A true flag starts the second stage in
     * initData.
     */
    private void InitCipher(byte[] key, byte[] iv, boolean flag) {
        try {
            DESKeySpec dks = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);
            IvParameterSpec param = new IvParameterSpec(iv);
            deCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            deCipher.init(Cipher.DECRYPT_MODE, securekey, param);
            if (flag) {
                initData();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Keeps the text before the first underscore, so "abc_def" gives "abc"; a string without one
     * is returned whole.
     */
    private String getString(String password) {
        String[] split = password.split("_");
        return split[0];
    }

    private void initData() {
        try {
            if (deCipher == null) {
                return;
            }
            byte[] keystr = decrypt("155c67a55daeb3e0337da46720584c9c");
            byte[] ivstr = decrypt("55b263860b3e98dc83373059bb76a308");
            String strKey = new String(keystr, charSet);
            String strIv = new String(ivstr, charSet);
            // Passing false keeps initData from running again, so the cipher is rebuilt exactly
            // once per public init call.
            init(strKey, strIv, false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] decrypt(String datasource) {
        try {
            if (deCipher == null) {
                return null;
            }
            // The input is read as hex text by parseHexStr2Byte before the cipher runs.
            return deCipher.doFinal(parseHexStr2Byte(datasource));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte[] decrypt64(String str) {
        try {
            return deCipher.doFinal(Base64.decode(str, Base64.DEFAULT));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void init(String key, String iv) {
        init(key, iv, true);
    }

    /**
     * Returns without change when either string is null or empty, so any cipher built earlier
     * stays in use.
     */
    public void init(String key, String iv, boolean flag) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
            return;
        }
        key = getString(key);
        iv = getString(iv);
        InitCipher(key.getBytes(), iv.getBytes(), flag);
    }

    /**
     * 通过16进制的字符串表示 得到 字节数组
     *
     * @param strIn
     * @return
     */
    public byte[] parseHexStr2Byte(String strIn) {
        // Two characters per byte, high nibble first: "0A1f" gives 0*16+10 = 10 and 1*16+15 = 31.
        // An odd trailing character is ignored, an empty string gives null and a non-hex character
        // throws NumberFormatException.
        if (strIn.length() < 1)
            return null;
        byte[] result = new byte[strIn.length() / 2];
        for (int i = 0; i < strIn.length() / 2; i++) {
            int high = Integer.parseInt(strIn.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(strIn.substring(i * 2 + 1, i * 2 + 2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * 字节数组 表示 得到 16进制的字符串
     *
     * @param buf
     * @return
     */
    public String parseByte2HexStr(byte buf[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF avoids sign extension, so byte -1 becomes "FF"; one-digit values
            // get a leading zero, so 5 becomes "05".
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();

    }

    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) as an ending
        // statement.
        throw (T) thrown;
    }

}
