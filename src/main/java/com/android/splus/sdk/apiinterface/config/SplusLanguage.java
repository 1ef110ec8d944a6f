package com.android.splus.sdk.apiinterface.config;

/**
 * SDK 界面文字
 */
public class SplusLanguage {

	/**
	 * 登录进度框标题
	 */
	public static String splusLoginTips = "提示";

	/**
	 * 登录进度框内容
	 */
	public static String splusLoginProing = "正在登录，请稍候...";
}
