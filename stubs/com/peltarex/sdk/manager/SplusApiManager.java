package com.peltarex.sdk.manager;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.peltarex.sdk.listener.SpluaPayListener;
import com.peltarex.sdk.listener.backed.InitCallBack;
import com.peltarex.sdk.listener.backed.LoginCallBack;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Stand-in for the Splus SDK's SplusApiManager (outside code that can't be had here): init
 * answers initSuccess, login signs in a guest of this device, recharge answers payFail (unpaid)
 * unless a test sets paymentPaid, exitGame finishes the activity, the rest log. Answers come on
 * the main thread.
 */
public class SplusApiManager {

	private static final String TAG = "SplusApiManager";

	/** Only tests set this; then a recharge answers paySuccese. */
	public static boolean paymentPaid = false;

	private static SplusApiManager instance;

	private Activity activity;

	public static synchronized SplusApiManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new SplusApiManager();
		}
		instance.activity = activity;
		return instance;
	}

	public void init(final InitCallBack callBack) {
		Log.d(TAG, "init");
		post(new Runnable() {
			@Override
			public void run() {
				callBack.initSuccess();
			}
		});
	}

	/** Signs in the guest of this device: uid from ANDROID_ID (else Build.MODEL). */
	public void login(final LoginCallBack callBack) {
		String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (device == null) {
			device = Build.MODEL;
		}
		String uid = md5("splus-guest" + device).substring(0, 12);
		String userName = "guest_" + uid.substring(0, 6);
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		final SplusAccount account = new SplusAccount(uid, userName, timestamp, md5(uid + userName + timestamp));
		Log.d(TAG, "login -> uid=" + uid);
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onLoginSuccess(account);
			}
		});
	}

	public void recharge(Bundle bundle, final SpluaPayListener listener) {
		final String order = bundle.getString("gameOrderid");
		final boolean paid = paymentPaid;
		Log.d(TAG, "recharge " + order + " money=" + bundle.getString("money") + " -> " + (paid ? "paid" : "unpaid"));
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.paySuccese();
				} else {
					listener.payFail(8001, "unpaid " + order);
				}
			}
		});
	}

	public void exitGame() {
		Log.d(TAG, "exitGame");
		activity.finish();
	}

	public void userCenter() {
		Log.d(TAG, "userCenter");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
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
