package com.android.splus.sdk.apiinterface;

/**
 * 时间工具
 */
public class DateUtil {

	/**
	 * 当前 Unix 时间（秒）
	 */
	public static long getUnixTime() {
		return System.currentTimeMillis() / 1000;
	}
}
