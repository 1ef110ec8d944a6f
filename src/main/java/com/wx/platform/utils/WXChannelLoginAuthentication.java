/*
 * Builds the 49you channel's login data as JSON text, the raw form the play800 server verifies.
 * The single instance keeps only the context given last, which is used for logging.
 */
package com.wx.platform.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The raw login data of a channel, as the play800 server verifies it.
 */
public class WXChannelLoginAuthentication {

	private static final String TAG = "WXChannelLoginAuthentication";

	private static WXChannelLoginAuthentication instance = null;

	private Context context;

	private WXChannelLoginAuthentication() {
	}

	public static WXChannelLoginAuthentication getInstance(Context context) {
		if (instance == null) {
			synchronized (WXChannelLoginAuthentication.class) {
				if (instance == null) {
					instance = new WXChannelLoginAuthentication();
				}
			}
		}
		// Reassigned on every call, so log lines use whichever caller's context came last.
		instance.context = context;
		return instance;
	}

	/**
	 * 49you: {"uid":..,"token":..,"timestamp":..,"version":..} as text.
	 */
	public String getRAW_SJYou(String uid, String token, String timestamp, String version) {
		JSONObject json = new JSONObject();
		try {
			// put with a null value drops that key, so a null version yields text without
			// "version".
			json.put("uid", uid);
			json.put("token", token);
			json.put("timestamp", timestamp);
			json.put("version", version);
		} catch (JSONException e) {
			WXHelper.getInstance(context).e(TAG, "getRAW_SJYou:" + e);
		}
		return json.toString();
	}
}
