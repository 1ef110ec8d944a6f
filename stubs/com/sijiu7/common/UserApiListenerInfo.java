package com.sijiu7.common;

/**
 * Stand-in for the 49you SDK's UserApiListenerInfo (outside code that can't be had here): told
 * when the user logs out in the SDK.
 */
public class UserApiListenerInfo {

	public void onLogout(Object object) {
	}
}
