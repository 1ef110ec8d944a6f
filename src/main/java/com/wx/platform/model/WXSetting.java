/*
 * Holds the settings that WXHelper.getInitParam reads from the manifest meta-data. initialize
 * passes them to the control center's initSDK, which keeps them as wxInfo.
 */
package com.wx.platform.model;

/**
 * The platform settings of the manifest meta-data (WXHelper.getInitParam).
 */
public class WXSetting {

	private String appId;
	private String appKey;
	private String channelId;
	/**
	 * Set from Integer.parseInt of the meta-data text, so a missing or non-numeric value fails in
	 * getInitParam before this setter is reached.
	 */
	private int screenOrientation;
	private String serverId;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public int getScreenOrientation() {
		return screenOrientation;
	}

	public void setScreenOrientation(int screenOrientation) {
		this.screenOrientation = screenOrientation;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
}
