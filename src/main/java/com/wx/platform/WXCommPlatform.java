/*
 * Gives the game one shared entry object. Each of its methods forwards its arguments unchanged to
 * the control center and adds no logic of its own. The WXControlBase defaults of onExit, onLogout,
 * onSwitchingaccount and showDashboard call the listener that initSDK stores, so initialize has to
 * come first for them.
 */
package com.wx.platform;

import android.app.Activity;
import android.content.Intent;

import com.wx.platform.control.SjYouControlCenter;
import com.wx.platform.control.WXControlBase;
import com.wx.platform.model.SubmitData;
import com.wx.platform.model.WXPayInfo;
import com.wx.platform.model.WXSetting;

/**
 * Entry point of the play800 platform: hands each call to the channel's control center.
 */
public class WXCommPlatform {

	/**
	 * Created lazily by getInstance and null until the first call.
	 */
	private static WXCommPlatform instance = null;

	/**
	 * Taken once from SjYouControlCenter when the single instance is built, so every forwarded
	 * call reaches this same control center.
	 */
	private WXControlBase controlCenter = SjYouControlCenter.getInstance();

	private WXCommPlatform() {
	}

	public static WXCommPlatform getInstance() {
		// The outer check skips the lock once the instance exists. The inner check, under the
		// lock, keeps two threads that both saw null from building two instances.
		if (instance == null) {
			synchronized (WXCommPlatform.class) {
				if (instance == null) {
					instance = new WXCommPlatform();
				}
			}
		}
		return instance;
	}

	public void onCreate(Activity activity) {
		controlCenter.onCreate(activity);
	}

	/**
	 * 初始化
	 */
	public void initialize(Activity activity, WXSetting wxInfo, WXCallBackListener listener) {
		controlCenter.initSDK(activity, wxInfo, listener);
	}

	public void showLoginView(Activity activity, String extra) {
		controlCenter.showLoginView(activity, extra);
	}

	/**
	 * price travels apart from payInfo; Create_Orader sends it as the order's amount text.
	 */
	public void showChargePage(Activity activity, WXPayInfo payInfo, int price) {
		controlCenter.showChargePage(activity, payInfo, price);
	}

	public void onSubmitUserInfo(Activity activity, SubmitData data) {
		controlCenter.onSubmitUserInfo(activity, data);
	}

	public void onExit(Activity activity) {
		controlCenter.onExit(activity);
	}

	public void onSwitchingaccount(Activity activity) {
		controlCenter.onSwitchingaccount(activity);
	}

	public void onLogout(Activity activity) {
		controlCenter.onLogout(activity);
	}

	public void showDashboard(Activity activity, int type) {
		controlCenter.showDashboard(activity, type);
	}

	public void onCreateToolBar(Activity activity, int type) {
		controlCenter.onCreateToolBar(activity, type);
	}

	public void onToolRecycle(Activity activity) {
		controlCenter.onToolRecycle(activity);
	}

	/** 生命周期 */
	public void onStart(Activity activity) {
		controlCenter.onStart(activity);
	}

	public void onRestart(Activity activity) {
		controlCenter.onRestart(activity);
	}

	public void onResume(Activity activity) {
		controlCenter.onResume(activity);
	}

	public void onPause(Activity activity) {
		controlCenter.onPause(activity);
	}

	public void onStop(Activity activity) {
		controlCenter.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		controlCenter.onDestroy(activity);
	}

	public void onNewIntent(Activity activity, Intent intent) {
		controlCenter.onNewIntent(activity, intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		controlCenter.onActivityResult(activity, requestCode, resultCode, data);
	}
}
