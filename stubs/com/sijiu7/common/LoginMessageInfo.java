package com.sijiu7.common;

/**
 * Stand-in for the 49you SDK's LoginMessageInfo (outside code that can't be had here): the user
 * a sign-in gives.
 */
public class LoginMessageInfo {

	private final String message, uid, userName, token, timestamp, sign;

	LoginMessageInfo(String message, String uid, String userName, String token, String timestamp, String sign) {
		this.message = message;
		this.uid = uid;
		this.userName = userName;
		this.token = token;
		this.timestamp = timestamp;
		this.sign = sign;
	}

	public String getMessage() {
		return message;
	}

	public String getUid() {
		return uid;
	}

	public String getUserName() {
		return userName;
	}

	public String getToken() {
		return token;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}
}
