package com.peltarex.sdk.listener.backed;

import com.peltarex.sdk.listener.backed.mode.SplusAccount;

/**
 * Stand-in for the Splus SDK's LoginCallBack (outside code that can't be had here): the answer
 * of a sign-in.
 */
public interface LoginCallBack {

	void onLoginSuccess(SplusAccount splusAccount);

	void onLoginFail();

	void onLginCanle();
}
