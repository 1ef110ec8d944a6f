package com.android.splus.sdk.apiinterface;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class Phoneuitl {

	public static final String MODE = Build.MODEL;
	public static final String OSVER = Build.VERSION.RELEASE;

	/**
	 * The device id, or null when the device refuses it (no permission, no telephony).
	 */
	public static String getIMEI(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		} catch (Exception e) {
			SDKLog.d("Phoneuitl", "getIMEI: " + e);
			return null;
		}
	}

	/**
	 * The Wi-Fi MAC address, or null when the device refuses it.
	 */
	public static String getLocalMacAddress(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return wifi.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			SDKLog.d("Phoneuitl", "getLocalMacAddress: " + e);
			return null;
		}
	}
}
