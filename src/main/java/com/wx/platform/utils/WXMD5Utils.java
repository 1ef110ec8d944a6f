package com.wx.platform.utils;

import java.security.MessageDigest;

/**
 * MD5 digests.
 */
public class WXMD5Utils {

	/**
	 * The MD5 of the UTF-8 bytes of text, as lower-case hex.
	 */
	public static String MD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
