package com.android.splus.sdk.apiinterface;

import org.json.JSONObject;

/**
 * 初始化回调
 */
public interface InitCallBack {

	/**
	 * 初始化成功，code 6001 表示成功
	 */
	void initSuccess(int code, JSONObject apkverJson);

	/**
	 * 初始化失败
	 */
	void initFaile(int code, String msg);
}
