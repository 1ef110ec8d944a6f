package com.android.splus.sdk.apiinterface;

/**
 * Receives the order id the Splus server created, so the channel can start its payment.
 */
public interface RechargeOriderCallBack {

	void callBack(String orider);
}
