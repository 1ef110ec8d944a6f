/*
 * Adapts the game-facing IPayManager contract onto the vendor's SplusApiManager through one shared
 * instance. onCreate reads the configured game server and sets which optional features are
 * enabled; switchAccount, logout and enterUserCenter check those switches through FuctionManager.
 * init, login, switchAccount and recharge pass each request to the vendor SDK and turn its
 * callbacks into the framework's result codes. setInitBean has to run before init and before any
 * login completes, because those paths read the stored InitBean without a null check. Resume and
 * pause are passed on to the vendor SDK; the other lifecycle hooks only call the superclass and
 * log.
 */
package com.android.splus.sdk._splussdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.splus.sdk.apiinterface.AbstractIPayManager;
import com.android.splus.sdk.apiinterface.AppSdkInfoUtil;
import com.android.splus.sdk.apiinterface.FuctionManager;
import com.android.splus.sdk.apiinterface.IPayManager;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.LogoutCallBack;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.RechargeOriderCallBack;
import com.android.splus.sdk.apiinterface.SDKLog;
import com.peltarex.sdk.listener.SpluaPayListener;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.SplusApiManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class _SplusSdk extends AbstractIPayManager implements IPayManager {

	/**
	 * Created lazily by getInstance; the private constructor keeps this the only instance.
	 */
	private static _SplusSdk _msplus;

	/**
	 * Kept from onCreate so that exitSDK, which takes no Activity, can post to that activity's UI
	 * thread.
	 */
	private Activity activity;
	/**
	 * Set by setInitBean and read by init, the login success paths and recharge.
	 */
	private InitBean mInitBean;
	private Properties mProperties;
	private InitCallBack mInitCallBack;

	private String mAppId;
	private String mAppkey;

	private static final String TAG = "_SplusSdk";

	/**
	 * The first null test skips the class lock once the instance exists. The second test, inside
	 * the lock, stops two threads that both saw null from each creating an instance.
	 */
	public static _SplusSdk getInstance() {
		if (_msplus == null) {
			synchronized (_SplusSdk.class) {
				if (_msplus == null) {
					_msplus = new _SplusSdk();
				}
			}
		}
		return _msplus;
	}

	private _SplusSdk() {
	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		SDKLog.d(TAG, "onCreate  new----");
		this.activity = activity;
		// All four feature switches are written on every call, so a later onCreate fully replaces
		// earlier settings. A missing properties file or game server entry leaves every switch off.
		Properties properties = AppSdkInfoUtil.getSplusSdkWebsite(activity);
		if (null != properties) {
			String url = properties.getProperty("splusGameServer");
			// Account features are only enabled against test servers
			if (url != null && (url.contains("203.0.113.10")||url.contains("apitest"))) {
				FuctionManager.getFuctionManager().setSwitchAccount(true);
				FuctionManager.getFuctionManager().setEnterUserCenter(true);
				FuctionManager.getFuctionManager().setLogout(true);
				// BBS stays off even on test servers, so it is disabled in both branches.
				FuctionManager.getFuctionManager().setEnterBBS(false);
				// Returning here skips the block below, which would otherwise turn every switch
				// off again.
				return;
			}
		}
		FuctionManager.getFuctionManager().setSwitchAccount(false);
		FuctionManager.getFuctionManager().setEnterUserCenter(false);
		FuctionManager.getFuctionManager().setLogout(false);
		FuctionManager.getFuctionManager().setEnterBBS(false);
	}

	@Override
	public void setInitBean(InitBean initBean) {
		super.setInitBean(initBean);
		this.mInitBean = initBean;
		mProperties = mInitBean.getProperties();
	}

	@Override
	public void init(Activity activity, Integer gameid, String gameKey, InitCallBack initCallBack, boolean isDbug,
			Integer platform) {

		SDKLog.d(TAG, "init");
		// The superclass hook runs first, then the callback is stored so the nested vendor
		// callbacks can report through the field.
		super.init(activity, gameid, gameKey, initCallBack, isDbug, platform);

		this.mInitCallBack = initCallBack;

		// Initialisation has two stages. InitBean.initSplus runs first, and the vendor SDK is
		// initialised only if it succeeds. The game gets 6001 only when both stages succeed, and
		// 6002 when either one fails.
		mInitBean.initSplus(activity, mInitCallBack, new InitBean.InitBeanSuccess() {

			@Override
			public void initBeaned(boolean initSuccess) {
				if (initSuccess) {
					// This toast appears after the first stage, before the vendor init result is
					// known.
					ToastShow(activity, "初始化成功");
					SplusApiManager.getInstance(activity).init(new com.peltarex.sdk.listener.backed.InitCallBack() {

						@Override
						public void initSuccess() {
							mInitCallBack.initSuccess(6001, null);
						}

						@Override
						public void initFailer() {
							mInitCallBack.initFaile(6002, "");
						}
					});

				} else {
					mInitCallBack.initFaile(6002, "");
				}

			}
		});

	}

	/**
	 * Posts the toast to the activity's UI thread, so callers running on other threads can use it.
	 */
	public void ToastShow(final Activity activity, final String toastStr) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(activity, toastStr, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void login(final Activity activity, final LoginCallBack loginCallBack) {

		super.login(activity, loginCallBack);
		// Registers the callback with the base class before the vendor login starts. Success
		// reports through loginSuccessSplus, while failure and cancel call loginCallBack directly.
		this.setLoginCallBack(loginCallBack);
		SDKLog.d(TAG, "login-------------------");
		SplusApiManager.getInstance(activity).login(new com.peltarex.sdk.listener.backed.LoginCallBack() {

			@Override
			public void onLoginSuccess(SplusAccount splusAccount) {
				SDKLog.d(TAG, "login-------------------onLoginSuccess");
				// The vendor's timestamp and signature are stored on the base class as
				// partner_time and partner_sign before loginSuccessSplus is called.
				Map<String, String> loginparm = new HashMap<String, String>();
				loginparm.put("partner_time", splusAccount.getTimestamp());
				loginparm.put("partner_sign", splusAccount.getSign());
				loginSetParams(loginparm);
				// The game id is taken from the InitBean as a string. The vendor uid and user name
				// fill the id and name slots, and the other slots are passed empty.
				loginSuccessSplus(activity, mInitBean, String.valueOf(mInitBean.getGameid()),
						splusAccount.getUserUid(), "", "", splusAccount.getUserName(), "");
			}

			@Override
			public void onLoginFail() {
				// Failure maps to 8002 and a user cancel to 8003, each with an empty message.
				loginCallBack.loginFaile(8002, "");
				SDKLog.d(TAG, "login-------------------loginFaile");

			}

			@Override
			public void onLginCanle() {
				loginCallBack.loginFaile(8003, "");
				SDKLog.d(TAG, "login-------------------onLginCanle");
			}
		});
	}

	/**
	 * Builds the dialog but does not show it; the caller adds buttons and calls show().
	 */
	public AlertDialog.Builder showTestDialog(Activity activity, String title, String message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(title);
		dialog.setMessage(message);
		return dialog;
	}

	RechargeBean mRechargeBean = null;

	@Override
	public void recharge(Activity activity, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {

		// Plain recharge has no separate path and always goes through rechargeByQuota.
		rechargeByQuota(activity, rechargeBean, rechargeCallBack);
	}

	@Override
	public void rechargeByQuota(final Activity activity, final RechargeBean rechargeBean,
			final RechargeCallBack rechargeCallBack) {
		super.rechargeByQuota(activity, rechargeBean, rechargeCallBack);
		// A null RechargeBean ends the call after the superclass hook, and no recharge callback
		// fires.
		if (rechargeBean != null) {
			// getSplusRecharge returns an order id through RechargeOriderCallBack, and the vendor
			// payment starts only after that id arrives.
			rechargeBean.setInitBean(mInitBean);
			getSplusRecharge(activity, rechargeBean, rechargeCallBack, new RechargeOriderCallBack() {

				@Override
				public void callBack(final String orider) {
					// The vendor recharge call is posted to the activity's UI thread rather than
					// run on the thread that delivered the order id.
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							Bundle bundle = new Bundle();
							// Keys are the vendor's field names. Numeric fields are sent as
							// strings, so a money value of 6.0f becomes "6.0". gamever,
							// splusPayType and inType are fixed values.
							bundle.putString("gameOrderid", orider);
							bundle.putString("productId", String.valueOf(rechargeBean.getProductId()));
							bundle.putString("productName", String.valueOf(rechargeBean.getProductName()));
							bundle.putString("roleId", rechargeBean.getRoleId());
							bundle.putString("roleName", rechargeBean.getRoleName());
							bundle.putString("serverName", rechargeBean.getServerName());
							bundle.putString("serverId", String.valueOf(rechargeBean.getServerId()));
							bundle.putString("gamever", "1.0.1");
							bundle.putString("pext", rechargeBean.getPext());
							float money = rechargeBean.getMoney();
							bundle.putString("money", String.valueOf(money));
							bundle.putString("splusPayType", "1");
							bundle.putString("inType", "1");

							SDKLog.d(TAG, "bundle = " + bundle.toString());
							SplusApiManager.getInstance(activity).recharge(bundle, new SpluaPayListener() {

								@Override
								public void paySuccese() {
									// Success reports mUserModel from the base class, not any
									// payment details.
									rechargeCallBack.rechargeSuccess(mUserModel);
								}

								@Override
								public void payFail(int code, String fail) {
									// Vendor code 8002 becomes 1003 and every other code becomes
									// 1002, both with an empty message. For example, payFail(8002,
									// x) gives rechargeFaile(1003, ""), and payFail(500, x) gives
									// rechargeFaile(1002, "").
									if (8002 == code) {
										rechargeCallBack.rechargeFaile(1003, "");
									} else {
										rechargeCallBack.rechargeFaile(1002, "");
									}
								}
							});
						}
					});
				}
			});

		}
	}

	@Override
	public void exitSDK() {
		super.exitSDK();
		// Uses the activity stored by onCreate, so onCreate must have run before exitSDK.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SplusApiManager.getInstance(activity).exitGame();
			}
		});
	}

	@Override
	public void logout(Activity activity, LogoutCallBack logoutCallBack) {
		SDKLog.d(TAG, "logout");
		super.logout(activity, logoutCallBack);
		// With the logout switch off, only the superclass hook runs and the game's LogoutCallBack
		// is never called.
		if (FuctionManager.getFuctionManager().isLogout()) {
			logoutCallBack.logoutCallBack();
		}
	}

	@Override
	public void myCardRecharge(Activity activity, RechargeBean rechargeBean, RechargeCallBack rechargeCallBack) {
		super.myCardRecharge(activity, rechargeBean, rechargeCallBack);
	}

	@Override
	public void setDBUG(boolean isDbug) {
		SDKLog.d(TAG, "setDBUG");
		super.setDBUG(isDbug);
	}

	@Override
	public void enterUserCenter(Activity activity, LogoutCallBack logoutCallBack) {
		SDKLog.d(TAG, "onDestroy");
		super.enterUserCenter(activity, logoutCallBack);
		// The vendor user center opens only when onCreate turned this switch on.
		if (FuctionManager.getFuctionManager().isEnterUserCenter()) {
			SplusApiManager.getInstance(activity).userCenter();
		}
	}

	@Override
	public void enterBBS(Activity activity) {
		SDKLog.d(TAG, "onDestroy");
		super.enterBBS(activity);
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

			}
		});
	}

	@Override
	public void sendGameStatics(Activity activity, String serverId, String serverName, String roleId, String roleName,
			String roleLevel, String balance, String extend1, String extend2) {
		super.sendGameStatics(activity, serverId, serverName, roleId, roleName, roleLevel, balance, extend1, extend2);
		// Only logs the role data after the superclass hook; nothing is forwarded to the vendor
		// SDK.
		SDKLog.d(TAG, "serverId = " + serverId + "  serverName = " + serverName + "  roleId = " + roleId
				+ "  roleName = " + roleName + "  level = " + roleLevel + "  stats = " + balance + "  extend1 = "
				+ extend1 + "  extend2 = " + extend2);
	}

	@Override
	public void switchAccount(final Activity activity, final LoginCallBack loginCallBack) {
		super.switchAccount(activity, loginCallBack);
		// With the switch off, nothing after the superclass hook runs: no vendor login starts and
		// loginCallBack is not called.
		if (FuctionManager.getFuctionManager().isSwitchAccount()) {
			this.setLoginCallBack(loginCallBack);
			SDKLog.d(TAG, "switchAccount login-------------------");
			// Handles results exactly as login does: the same partner_time and partner_sign
			// parameters, the same loginSuccessSplus call, and codes 8002 and 8003 for failure and
			// cancel.
			SplusApiManager.getInstance(activity).login(new com.peltarex.sdk.listener.backed.LoginCallBack() {

				@Override
				public void onLoginSuccess(SplusAccount splusAccount) {
					SDKLog.d(TAG, "login-------------------onLoginSuccess");
					Map<String, String> loginparm = new HashMap<String, String>();
					loginparm.put("partner_time", splusAccount.getTimestamp());
					loginparm.put("partner_sign", splusAccount.getSign());
					loginSetParams(loginparm);
					loginSuccessSplus(activity, mInitBean, String.valueOf(mInitBean.getGameid()),
							splusAccount.getUserUid(), "", "", splusAccount.getUserName(), "");
				}

				@Override
				public void onLoginFail() {
					loginCallBack.loginFaile(8002, "");
					SDKLog.d(TAG, "login-------------------loginFaile");

				}

				@Override
				public void onLginCanle() {
					loginCallBack.loginFaile(8003, "");
					SDKLog.d(TAG, "login-------------------onLginCanle");
				}
			});
		}
	}

	@Override
	public void creatFloatButton(Activity activity, boolean isCreat, int postion, float alpha) {
		SDKLog.d(TAG, "creatFloatButton");
		super.creatFloatButton(activity, isCreat, postion, alpha);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		SDKLog.d(TAG, "onResume");
		// Resume and pause are the only lifecycle events forwarded to the vendor SDK.
		SplusApiManager.getInstance(activity).onResume();
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		SDKLog.d(TAG, "onPause");
		SplusApiManager.getInstance(activity).onPause();
	}

	@Override
	public void onStop(Activity activity) {
		super.onStop(activity);
		SDKLog.d(TAG, "onStop");
	}

	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
		SDKLog.d(TAG, "onRestart");
	}

	@Override
	public void onStart(Activity activity) {
		super.onStart(activity);
		SDKLog.d(TAG, "onStart");
	}

	@Override
	public void onDestroy(Activity activity) {
		SDKLog.d(TAG, "onDestroy");
		super.onDestroy(activity);
		// The toast goes through ToastShow, so it is posted to the UI thread whichever thread
		// calls onDestroy.
		ToastShow(activity, "隐藏悬浮框");
	}
}
