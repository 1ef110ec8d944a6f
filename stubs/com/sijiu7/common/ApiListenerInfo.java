package com.sijiu7.common;

/**
 * Stand-in for the 49you SDK's ApiListenerInfo (outside code that can't be had here): the answer
 * of a sign-in or a payment.
 */
public class ApiListenerInfo {

	public void onSuccess(Object object) {
	}
}
