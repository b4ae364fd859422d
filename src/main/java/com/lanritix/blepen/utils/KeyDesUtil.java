/*
 * Decrypts DES/CBC/PKCS5Padding data given as a hex string or as Base64, using a key and IV passed
 * to the constructor. The constructor calls init, which strips each string at its first underscore
 * and builds one decrypting Cipher that both decrypt methods share. If the key or IV is empty, no
 * cipher is built and deCipher stays null. parseByte2HexStr is the inverse of the hex parser,
 * written as uppercase two-digit pairs.
 */
package com.lanritix.blepen.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 解密工具
 */
public class KeyDesUtil {
	public final String charSet = "UTF-8";

	/**
	 * Stays null until init gets a non-empty key and IV; decrypt checks for this and returns null.
	 */
	public Cipher deCipher;

	public KeyDesUtil(String sKey, String sIv) {
		init(sKey, sIv);
	}

	/**
	 * DESKeySpec reads the first 8 key bytes, and CBC needs an 8-byte IV.
	 */
	private void InitCipher(byte[] sK, byte[] siv) {
		try {
			DESKeySpec dks = new DESKeySpec(sK);
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(dks);
			IvParameterSpec iv = new IvParameterSpec(siv);
			deCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			deCipher.init(Cipher.DECRYPT_MODE, key, iv);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Keeps only the text before the first underscore, e.g. "abcdefgh_2" gives "abcdefgh"; a
	 * string with no underscore is returned whole.
	 */
	private String getString(String s) {
		String[] as = s.split("_");
		return as[0];
	}

	public byte[] decrypt(String s) {
		try {
			if (deCipher == null)
				return null;
			// doFinal resets the cipher to its initialised state, so the same instance can decrypt
			// the next message.
			byte[] b = deCipher.doFinal(parseHexStr2Byte(s));
			return b;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public byte[] decrypt64(String value) {
		try {
			byte[] b = deCipher.doFinal(Base64.decode(value, Base64.DEFAULT));
			return b;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void init(String sKey, String sIv) {
		if (TextUtils.isEmpty(sKey) || TextUtils.isEmpty(sIv))
			return;
		sKey = getString(sKey);
		sIv = getString(sIv);
		InitCipher(sKey.getBytes(), sIv.getBytes());
	}

	public String parseByte2HexStr(byte buf[]) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < buf.length; i++) {
			String s1 = Integer.toHexString(buf[i] & 0xff);
			if (s1.length() == 1)
				s1 = "0" + s1;
			sb.append(s1.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * Each pair of hex digits becomes one byte, e.g. "4F" gives h=4, l=15, 4*16+15=79; the loop
	 * runs length/2 times, so an odd final digit is not read.
	 */
	public byte[] parseHexStr2Byte(String value) {
		if (value.length() < 1)
			return null;
		byte result[] = new byte[value.length() / 2];
		for (int i = 0; i < value.length() / 2; i++) {
			int h = Integer.parseInt(value.substring(i * 2, i * 2 + 1), 16);
			int l = Integer.parseInt(value.substring(i * 2 + 1, i * 2 + 2), 16);
			result[i] = (byte) (h * 16 + l);
		}
		return result;
	}

	// Rethrows the original exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
