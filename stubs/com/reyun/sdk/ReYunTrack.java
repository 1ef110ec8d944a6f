package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for ReYun's analytics ReYunTrack (outside code that can't be had here): each call
 * only logs what it would report.
 */
public class ReYunTrack {

	private static final String TAG = "ReYunTrack";

	public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
		Log.d(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
	}

	public static void setRegisterWithAccountID(String accountId) {
		Log.d(TAG, "setRegisterWithAccountID " + accountId);
	}

	public static void setLoginSuccessBusiness(String accountId) {
		Log.d(TAG, "setLoginSuccessBusiness " + accountId);
	}

	public static void setPaymentStart(String transactionId, String paymentType, String currencyType,
			float currencyAmount) {
		Log.d(TAG, "setPaymentStart " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
	}
}
