/*
 * Defines the calls a channel class must answer so that PayManager can drive it without knowing
 * its type. PayManager obtains the implementation by reflection, hands it the InitBean, and then
 * relays game calls, activity lifecycle events and activity results to it. Most results come back
 * through the callback objects passed in rather than as return values; only the few query methods
 * return data.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.content.Intent;

/**
 * The calls every channel implements (AbstractIPayManager gives the defaults). PayManager loads
 * the configured channel and forwards to it.
 */
public interface IPayManager {

	/**
	 * PayManager calls this just before onCreate, so an implementation can rely on the InitBean
	 * being present during onCreate.
	 */
	void setInitBean(InitBean initBean);

	/**
	 * PayManager.continuePay is the only caller shown.
	 */
	void oriderCallback();

	/**
	 * PayManager passes the same game id and key it has just stored in the InitBean, boxing its
	 * int arguments into these Integer parameters.
	 */
	void init(Activity mActivity, Integer gameid, String appkey, InitCallBack initCallBack, boolean debug,
			Integer pOrientation);

	void login(Activity mActivity, LoginCallBack loginCallBack);

	void exitSDK();

	void logout(Activity mActivity, LogoutCallBack callBack);

	void setDBUG(boolean logDbug);

	void enterUserCenter(Activity mActivity, LogoutCallBack switchAccountCallBack);

	void sendGameStatics(Activity mActivity, String id, String name, String pId, String pName, String pLevel);

	void enterBBS(Activity mActivity);

	void creatFloatButton(Activity mActibity, boolean removeLastXXMenu, int viewGravity, float x_percentageScreen);

	void onResume(Activity mActivity);

	void onPause(Activity mActivity);

	void onRestart(Activity mActivity);

	void onStart(Activity mActivity);

	void onStop(Activity mActivity);

	void onDestroy(Activity mActivity);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void recharge(Activity mActivity, RechargeBean rechargeBean, RechargeCallBack callBack);

	void rechargeByQuota(Activity mActivity, RechargeBean rechargeBean, RechargeCallBack callBack);

	void switchAccount(Activity mActivity, LoginCallBack callBack);

	void dissmissFloatButton(Activity mActivity);

	/**
	 * PayManager.getFuctionManager returns whatever this gives, without caching it.
	 */
	FuctionManager getFuctionManager();

	/**
	 * PayManager.onCreate calls this once, after setInitBean.
	 */
	void onCreate(Activity mActivity);

	void AdjustGameLevelData(String level);

	@Deprecated
	void sendEnterGameStatics(Activity mActivity, String id, String name, String pId, String pName, String pLevel);

	void sendGameStatics(Activity mActivity, String id, String name, String pId, String pName, String pLevel,
			String type, String roleCTime, String roleLevelMTime);

	void bindUser();

	boolean isBindUser();

	void cSCenter(Activity mActivity, String gameID);

	@Deprecated
	void doSdkShare(Activity mActivity, String title, String desc, String picture, String icon, String uibg,
			boolean isLandScape, ShareSdkCallBack shareSdkCallBack, String exthend1, String exthend2);

	void myCardRecharge(Activity mActivity, RechargeBean rechargeBean, RechargeCallBack callBack);

	@Deprecated
	void level(String newLevel, String strengthLevel, String levelId, String oldLv, String spareGem);

	void onWindowFocusChanged(boolean hasFocus);

	boolean isMusicEnabled();

	boolean unlockAchievements(Activity mActivity, String achievementid);

	void showAchievements(Activity mActivity);

	void LeaderboardsSubmitScore(Activity mActivity, String idNum, long score);

	void LeaderboardsShow(Activity mActivity, String pIdlr);

	void selectEfunfunUser(Activity mActivity, XMSelectEfunfunServerCallBack xmSelectServerCallBack);

	XMEfunfunServerInfo getXmEfunfunServerInfo();

	/**
	 * _R2 stores the result as a boolean that is true only for "1"; any other value, null
	 * included, makes it false.
	 */
	void setLoginType(String logintype);

	String getLoginType();

	void onNewIntent(Intent intent);
}
