package com.android.splus.sdk.apiinterface;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * SDK 与应用信息
 */
public class AppSdkInfoUtil {

	private static final String TAG = "AppSdkInfoUtil";

	/**
	 * Reads assets/splusconfig.xml (java.util.Properties XML). Returns null when it is missing or
	 * unreadable.
	 */
	public static Properties getSplusSdkWebsite(Context context) {
		try {
			InputStream in = context.getAssets().open(APIConstants.CONFIG_FILENAME);
			Properties properties = new Properties();
			// loadFromXML closes the stream.
			properties.loadFromXML(in);
			return properties;
		} catch (Exception e) {
			SDKLog.d(TAG, "getSplusSdkWebsite: " + e);
			return null;
		}
	}

	/**
	 * SDK version and partner, e.g. "1.0.1_234".
	 */
	public static String getSDKVersion(Context context, String partner) {
		return APIConstants.Splus_Version + "_" + partner;
	}

	/**
	 * 游戏版本（versionName）
	 */
	public static String getGameVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 包名
	 */
	public static String getBundleId(Context context) {
		return context.getPackageName();
	}

	/**
	 * Writes each value as text into the preferences file of that name.
	 */
	public static void saveSharedPreferences(Context context, String name, Map<String, Object> datas) {
		SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		for (Map.Entry<String, Object> entry : datas.entrySet()) {
			editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
		}
		editor.commit();
	}
}
