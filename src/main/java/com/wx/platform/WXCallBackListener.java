package com.wx.platform;

/**
 * Results of the play800 platform calls, handed back to the channel.
 */
public interface WXCallBackListener {

	void OnInitializeListener(int status, String msg);

	void OnLoginListener(int status, String msg, String extra, String gameId, String platformId, String sessionId);

	void OnLogoutListener(int status, String msg);

	void OnSwitchingaccountListener(int status, String msg);

	void OnPayProcessListener(int status, String msg, String orderId, String serverId, String extraInfo, String errorDetail);

	void OnSubmitUserInfoListener(int status, String msg);

	void OnShowDashboardListener(int status, String msg);

	void OnExitListener(int status, String msg);

	/** The platform has no exit view of its own; the game shows its own. */
	void OnNoExitViewListener();

	void OnOnKeyBackListener(int status, String msg);
}
