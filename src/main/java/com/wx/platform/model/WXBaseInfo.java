package com.wx.platform.model;

/**
 * Platform-wide values.
 */
public class WXBaseInfo {

	/** The platform id handed to the login callback. */
	public static String gPlatformId = "";
}
