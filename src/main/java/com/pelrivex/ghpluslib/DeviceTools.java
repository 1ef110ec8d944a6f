package com.pelrivex.ghpluslib;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Device facts for GhFunc.getDeviceDesc.
 */
public class DeviceTools {

	/**
	 * Maker, model, Android version and screen size in pixels, e.g.
	 * "Google Pixel 7, Android 14, 1080x2400".
	 */
	public static String getDesc(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", "
				+ dm.widthPixels + "x" + dm.heightPixels;
	}
}
