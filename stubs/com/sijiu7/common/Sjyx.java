package com.sijiu7.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Stand-in for the 49you SDK's Sjyx (outside code that can't be had here): init answers Success,
 * login signs in a guest of this device, payment answers unpaid (onSuccess(null)) unless a test
 * sets paymentPaid, exit answers ExitSuccess, the rest log. Answers come on the main thread.
 */
public class Sjyx {

	private static final String TAG = "Sjyx";

	/** Only tests set this; then a payment answers paid. */
	public static boolean paymentPaid = false;

	public static void applicationInit(Context context) {
		Log.d(TAG, "applicationInit " + context.getPackageName());
	}

	public static void applicationDestroy(Context context) {
		Log.d(TAG, "applicationDestroy");
	}

	public static void startWelcomanie(Context context) {
		Log.d(TAG, "startWelcomanie");
	}

	public static void initInterface(Context context, final int appId, String appKey, String agent, boolean landscape,
			final InitListener listener) {
		Log.d(TAG, "initInterface appId=" + appId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.Success("init " + appId);
			}
		});
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		Log.d(TAG, "setUserListener");
	}

	/** Signs in the guest of this device: uid from ANDROID_ID (else Build.MODEL), a fresh token. */
	public static void login(Context context, LoginInfo info, final ApiListenerInfo listener) {
		String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (device == null) {
			device = Build.MODEL;
		}
		String uid = md5("49you-guest" + device).substring(0, 12);
		String userName = "guest_" + uid.substring(0, 6);
		String token = UUID.randomUUID().toString().replace("-", "");
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		String sign = md5(uid + token + timestamp + info.getAppkey());
		final LoginMessageInfo result = new LoginMessageInfo("guest " + userName + " signed in", uid, userName, token,
				timestamp, sign);
		Log.d(TAG, "login " + info + " -> uid=" + uid);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(result);
			}
		});
	}

	public static void payment(Context context, SjyxPaymentInfo info, final ApiListenerInfo listener) {
		final String result = paymentPaid ? "paid " + info : null;
		Log.d(TAG, "payment " + info + " -> " + (result == null ? "unpaid" : "paid"));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(result);
			}
		});
	}

	public static void setExtData(Context context, String uid, String type, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName, String balance, String vip, String partyName) {
		Log.d(TAG, "setExtData " + type + " role=" + roleId + "/" + roleName + " level=" + roleLevel + " zone="
				+ zoneId + "/" + zoneName + " balance=" + balance + " vip=" + vip + " party=" + partyName);
	}

	public static void exit(Context context, final ExitListener listener) {
		Log.d(TAG, "exit");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.ExitSuccess("exit");
			}
		});
	}

	public static void onCreate(Context context) {
		Log.d(TAG, "onCreate");
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause");
	}

	public static void onRestart(Context context) {
		Log.d(TAG, "onRestart");
	}

	public static void onstop(Context context) {
		Log.d(TAG, "onstop");
	}

	public static void onDestroy(Context context) {
		Log.d(TAG, "onDestroy");
	}

	public static void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	private static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, d));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
