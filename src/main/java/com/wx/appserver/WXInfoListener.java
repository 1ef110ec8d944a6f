package com.wx.appserver;

/**
 * Answers of the play800 server requests (WX_Create_Order, WXTokenInfoTask).
 */
public interface WXInfoListener {

	/** The server's answer text, or null when the request failed. */
	void onGotOraderInfo(String result);

	/** Called with null when the request was cancelled. */
	void onGotTokenInfo(WXTokenInfo tokenInfo);
}
