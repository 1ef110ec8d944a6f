package com.wx.platform.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.wx.platform.common.WXConfig;
import com.wx.platform.model.WXSetting;

/**
 * Logging and the platform settings of the manifest.
 */
public class WXHelper {

	private static WXHelper instance = null;

	private Context context;

	private WXHelper() {
	}

	/**
	 * The one helper, working with the context given last.
	 */
	public static WXHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (WXHelper.class) {
				if (instance == null) {
					instance = new WXHelper();
				}
			}
		}
		instance.context = context;
		return instance;
	}

	public void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	/**
	 * The settings from the meta-data play800_appid, play800_appkey, play800_channel,
	 * play800_orientation and play800_serverid. aapt stores numbers as Integer, so each value is
	 * read as text.
	 */
	public WXSetting getInitParam() {
		Bundle bundle = WXConfig.getParamBundle(context);
		WXSetting setting = new WXSetting();
		setting.setAppId(String.valueOf(bundle.get("play800_appid")));
		setting.setAppKey(String.valueOf(bundle.get("play800_appkey")));
		setting.setChannelId(String.valueOf(bundle.get("play800_channel")));
		setting.setScreenOrientation(Integer.parseInt(String.valueOf(bundle.get("play800_orientation"))));
		setting.setServerId(String.valueOf(bundle.get("play800_serverid")));
		return setting;
	}
}
