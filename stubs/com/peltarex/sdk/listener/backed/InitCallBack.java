package com.peltarex.sdk.listener.backed;

/**
 * Stand-in for the Splus SDK's InitCallBack (outside code that can't be had here): the answer of
 * the SDK's init.
 */
public interface InitCallBack {

	void initSuccess();

	void initFailer();
}
