package com.sijiu7.user;

/**
 * Stand-in for the 49you SDK's LoginInfo (outside code that can't be had here): what the game
 * hands to a sign-in.
 */
public class LoginInfo {

	private int appid;
	private String appkey, agent, server_id, oritation;

	public void setAppid(int appid) {
		this.appid = appid;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public void setOritation(String oritation) {
		this.oritation = oritation;
	}

	@Override
	public String toString() {
		return "appid=" + appid + " agent=" + agent + " server_id=" + server_id + " oritation=" + oritation;
	}
}
