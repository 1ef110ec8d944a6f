/*
 * Routes the game's SDK calls to a single channel implementation chosen at startup. onCreate must
 * run first: it reads the partner and referer from the config asset, builds the shared InitBean
 * and loads the channel. init then stores the game id and key in that same InitBean before
 * forwarding. All later methods relay to the loaded channel, and login also records a UserLife
 * step first.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.util.Properties;

/**
 * The game's entry to the SDK. onCreate loads the channel that splusconfig.xml's partner names
 * (ClassConstants.getClassPackName); every other call is forwarded to that channel.
 */
public class PayManager {

	private static final String TAG = "PayManager";
	/**
	 * mIPayManager and mInitBean stay null until onCreate runs, so any forwarding call made before
	 * it throws NullPointerException.
	 */
	private static PayManager mPayManager = null;

	private IPayManager mIPayManager;
	private InitBean mInitBean;

	public static PayManager getInstance() {
		if (mPayManager == null) {
			synchronized (PayManager.class) {
				if (mPayManager == null) {
					mPayManager = new PayManager();
				}
			}
		}
		return mPayManager;
	}

	/**
	 * Builds the InitBean from splusconfig.xml and the device, loads the channel through its static
	 * getInstance(), then calls setInitBean and onCreate on it, in that order.
	 */
	public void onCreate(Activity activity) {
		Properties properties = AppSdkInfoUtil.getSplusSdkWebsite(activity);
		// A missing config asset gives null properties, and this line then throws.
		String partner = properties.getProperty("partner");
		String referer = properties.getProperty("referer");
		mInitBean = new InitBean(partner, referer, getDeviceNo(activity), properties);
		// The bean is published statically so that code without a PayManager reference, such as
		// SplusLogToServer, can read the same partner and, after init, the game id.
		InitBean.initBean = mInitBean;
		// The partner text is parsed as an int (for example "50" gives 50) before the class name
		// is looked up; a partner that is not a number makes parseInt throw NumberFormatException.
		String className = ClassConstants.getClassPackName(Integer.parseInt(partner));
		try {
			// The named class must have a public static no-argument getInstance that returns an
			// IPayManager. Any reflection or cast failure is rethrown unchecked, so startup stops
			// rather than continuing without a channel.
			mIPayManager = (IPayManager) Class.forName(className).getMethod("getInstance").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException("cannot load channel " + className, e);
		}
		SDKLog.d(TAG, "channel: " + className);
		// The bean is set before onCreate so the channel's onCreate can already use it.
		mIPayManager.setInitBean(mInitBean);
		mIPayManager.onCreate(activity);
	}

	/**
	 * ANDROID_ID, or Build.MODEL when the device gives none.
	 */
	private static String getDeviceNo(Activity activity) {
		String deviceNo = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Both null and empty values count as missing. The fallback model name is the same on
		// every device of that model.
		if (deviceNo == null || "".equals(deviceNo)) {
			deviceNo = Build.MODEL;
		}
		return deviceNo;
	}

	public void init(Activity activity, int gameid, String appkey, InitCallBack initCallBack, boolean debug,
			int orientation) {
		// Filling the shared bean here gives the activation signature and the log reports their
		// game id and key; before init, both fields are null.
		mInitBean.setGameid(gameid);
		mInitBean.setAppKey(appkey);
		UserLife.getInstance().init(activity, gameid, appkey);
		mIPayManager.init(activity, gameid, appkey, initCallBack, debug, orientation);
	}

	public void login(Activity activity, LoginCallBack loginCallBack) {
		// 记录渠道登录开始
		UserLife.getInstance().step3channelStart();
		mIPayManager.login(activity, loginCallBack);
	}

	public void rechargeByQuota(Activity activity, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {
		mIPayManager.rechargeByQuota(activity, rechargeBean, rechargeCallBack);
	}

	public void switchAccountSDK(Activity activity, LoginCallBack loginCallBack) {
		mIPayManager.switchAccount(activity, loginCallBack);
	}

	public void logout(Activity activity, LogoutCallBack logoutCallBack) {
		mIPayManager.logout(activity, logoutCallBack);
	}

	public void enterUserCenter(Activity activity, LogoutCallBack logoutCallBack) {
		mIPayManager.enterUserCenter(activity, logoutCallBack);
	}

	public void enterBBS(Activity activity) {
		mIPayManager.enterBBS(activity);
	}

	public void exitSDK() {
		mIPayManager.exitSDK();
	}

	public void creatFloatButton(Activity activity, boolean removeLastXXMenu, int viewGravity, float x_percentageScreen) {
		mIPayManager.creatFloatButton(activity, removeLastXXMenu, viewGravity, x_percentageScreen);
	}

	public void dismissFloatButton(Activity activity) {
		mIPayManager.dissmissFloatButton(activity);
	}

	public void sendEnterGameStatics(Activity activity, String serverId, String serverName, String roleId,
			String roleName, String level, String type, String roleCreateTime, String roleUpLevelTime) {
		// Although the game-facing name mentions entering the game, this forwards to the
		// nine-argument sendGameStatics and not to the deprecated sendEnterGameStatics.
		mIPayManager.sendGameStatics(activity, serverId, serverName, roleId, roleName, level, type,
				roleCreateTime, roleUpLevelTime);
	}

	/**
	 * Hands the last order id to the order callback again.
	 */
	public void continuePay() {
		mIPayManager.oriderCallback();
	}

	public void setLoginType(String type) {
		mIPayManager.setLoginType(type);
	}

	public void AdjustGameLevelData(String level) {
		mIPayManager.AdjustGameLevelData(level);
	}

	public FuctionManager getFuctionManager() {
		return mIPayManager.getFuctionManager();
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		mIPayManager.onWindowFocusChanged(hasFocus);
	}

	public void onNewIntent(Intent intent) {
		mIPayManager.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mIPayManager.onActivityResult(requestCode, resultCode, data);
	}

	public void onStart(Activity activity) {
		mIPayManager.onStart(activity);
	}

	public void onRestart(Activity activity) {
		mIPayManager.onRestart(activity);
	}

	public void onResume(Activity activity) {
		mIPayManager.onResume(activity);
	}

	public void onPause(Activity activity) {
		mIPayManager.onPause(activity);
	}

	public void onStop(Activity activity) {
		mIPayManager.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		mIPayManager.onDestroy(activity);
	}
}
