package com.peltarex.sdk.listener.backed.mode;

/**
 * Stand-in for the Splus SDK's SplusAccount (outside code that can't be had here): the user a
 * sign-in gives.
 */
public class SplusAccount {

	private final String userUid, userName, timestamp, sign;

	public SplusAccount(String userUid, String userName, String timestamp, String sign) {
		this.userUid = userUid;
		this.userName = userName;
		this.timestamp = timestamp;
		this.sign = sign;
	}

	public String getUserUid() {
		return userUid;
	}

	public String getUserName() {
		return userName;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}
}
