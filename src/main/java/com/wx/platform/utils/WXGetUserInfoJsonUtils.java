package com.wx.platform.utils;

import com.wx.appserver.WXTokenInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user info JSON handed to the login callback.
 */
public class WXGetUserInfoJsonUtils {

	private static WXGetUserInfoJsonUtils instance = null;

	private WXGetUserInfoJsonUtils() {
	}

	public static WXGetUserInfoJsonUtils getInstance() {
		if (instance == null) {
			synchronized (WXGetUserInfoJsonUtils.class) {
				if (instance == null) {
					instance = new WXGetUserInfoJsonUtils();
				}
			}
		}
		return instance;
	}

	/**
	 * The token info as {"id":..,"name":..}.
	 */
	public String SJYou_UserInfo_ThirdParty_Processor(WXTokenInfo tokenInfo) {
		JSONObject json = new JSONObject();
		try {
			json.put("id", tokenInfo.getId());
			json.put("name", tokenInfo.getName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * The user info with a "data" field holding the raw login text, e.g.
	 * {"id":..,"name":..,"data":"{\"uid\":..,\"token\":..}"}.
	 */
	public String Mosaic_return(String userInfo, String raw) {
		try {
			JSONObject json = new JSONObject(userInfo);
			json.put("data", raw);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
