/*
 * Tells the game, without passing data, that a logout happened; enterUserCenter also takes one.
 */
package com.android.splus.sdk.apiinterface;

/**
 * 注销回调
 */
public interface LogoutCallBack {

	void logoutCallBack();
}
