package com.android.splus.sdk.apiinterface;

/**
 * 登录回调
 */
public interface LoginCallBack {

	/**
	 * 登录成功
	 */
	void loginSuccess(UserAccount userAccount);

	/**
	 * 登录失败，8002 失败，8003 取消
	 */
	void loginFaile(int code, String error);
}
