package com.wx.platform.common;

/**
 * Answer of a WXSdkHttpTask, on the main thread.
 */
public interface WXSdkHttpListener {

	/** The answer body, or null when the request failed. */
	void onResponse(String response);

	void onCancelled();
}
