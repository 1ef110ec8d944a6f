package com.wx.appserver;

/**
 * Answers of the play800 server requests (WX_Create_Order, WXTokenInfoTask).
 */
public interface WXInfoListener {

	/** The server's answer text, or null when the request failed or was cancelled. */
	void onGotOraderInfo(String result);

	/** The token info of the answer, or null when the request failed, was refused or cancelled. */
	void onGotTokenInfo(WXTokenInfo tokenInfo);
}
