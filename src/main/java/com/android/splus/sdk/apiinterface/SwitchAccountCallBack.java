package com.android.splus.sdk.apiinterface;

/**
 * 切换账号回调
 */
public interface SwitchAccountCallBack {

	/**
	 * 切换账号成功回调
	 */
	void switchAccountSuccess(UserAccount userAccount);

	/**
	 * 切换账号失败回调
	 */
	void switchAccountFaile(int status, String errorMsg);
}
