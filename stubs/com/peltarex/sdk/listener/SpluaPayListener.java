package com.peltarex.sdk.listener;

/**
 * Stand-in for the Splus SDK's SpluaPayListener (outside code that can't be had here): the
 * answer of a recharge.
 */
public interface SpluaPayListener {

	void paySuccese();

	void payFail(int code, String fail);
}
