package com.wx.platform.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.wx.platform.utils.WXHelper;
import com.wx.platform.utils.WXMD5Utils;

/**
 * The play800 settings of the manifest meta-data.
 */
public class WXConfig {

	private static final String TAG = "WXConfig";

	/** play800_channel of the meta-data read last. */
	private static String channelId;

	/**
	 * Returns the manifest meta-data bundle, or null when the lookup fails, and remembers its
	 * play800_channel.
	 */
	public static Bundle getParamBundle(Context context) {
		Bundle bundle = null;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			bundle = info.metaData;
			channelId = String.valueOf(bundle.get("play800_channel"));
		} catch (Exception e) {
			WXHelper.getInstance(context).e(TAG, "GET_META_DATA 失败");
		}
		return bundle;
	}

	/**
	 * The signed query "site=..&sign=..&time=..": sign is the lower-case MD5 of site, time in
	 * seconds and key.
	 */
	public static String getParameter(Context context) {
		Bundle bundle = getParamBundle(context);
		long time = System.currentTimeMillis() / 1000;
		String site = bundle.getString("play800_site");
		String sign = WXMD5Utils.MD5(site + time + bundle.getString("play800_key")).toLowerCase();
		return "site=" + site + "&sign=" + sign + "&time=" + time;
	}

	public static String getChannelID() {
		return channelId;
	}
}
