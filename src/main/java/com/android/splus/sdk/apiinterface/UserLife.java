/*
 * Tracks a first-launch funnel: init reads and then sets a flag in the "userLife" preferences to
 * decide whether this is the first launch, the six step methods stamp the current time into fields
 * of the shared UserLifeModel, and userTrack posts those times with init and device data to a
 * tracking URL. init must run before userTrack, or isFirstEntry stays false and nothing is sent.
 * Steps not stamped by the time userTrack runs are sent as empty strings.
 */
package com.android.splus.sdk.apiinterface;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import org.json.JSONObject;

public class UserLife {

	private static final String TAG = "UserLife";
	private static UserLife mUserLife = null;
	SharedPreferences userSharedPreferences;	// 存储数据到本地

	/**
	 * Set only by init; it stays false until init has run, which keeps userTrack silent.
	 */
	private boolean isFirstEntry = false;

	public static UserLife getInstance() {
		if (mUserLife == null) {
			synchronized (UserLife.class) {
				if (mUserLife == null) {
					mUserLife = new UserLife();
				}
			}
		}
		return mUserLife;
	}

	/**
	 * 记录是否第一次进入游戏
	 */
	public void init(Activity activity, Integer gameid, String gamekey) {
		if (userSharedPreferences == null) {
			userSharedPreferences = activity.getSharedPreferences("userLife",
					Context.MODE_PRIVATE);
		}
		// A missing key yields "", so a fresh install counts as the first entry; only the stored
		// string "1" marks a later one.
		if (userSharedPreferences.getString("isFirst", "").equals("1")) {
			SDKLog.d(TAG, "不是第一次进入游戏");
			isFirstEntry = false;
		} else {
			SDKLog.d(TAG, "第一次进入游戏");
			isFirstEntry = true;
		}
		// 然后将数据重新写入
		SharedPreferences.Editor editor = userSharedPreferences.edit();
		editor.putString("isFirst", "1");
		editor.commit();

	}

	public void step1activityStart() {
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		// Stamps the current DateUtil time as a decimal string; calling again overwrites the
		// earlier stamp, and the other five step methods work the same way on their own field.
		long time = DateUtil.getUnixTime();
		userLifeModel.step1Time = String.valueOf(time);
	}

	public void step2activityEnd() {
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		long time = DateUtil.getUnixTime();
		userLifeModel.step2Time = String.valueOf(time);
	}

	public void step3channelStart() {
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		long time = DateUtil.getUnixTime();
		userLifeModel.step3Time = String.valueOf(time);
	}

	public void step4channelend() {
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		long time = DateUtil.getUnixTime();
		userLifeModel.step4Time = String.valueOf(time);
	}

	public void step5yunqiStart() {
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		long time = DateUtil.getUnixTime();
		userLifeModel.step5Time = String.valueOf(time);
	}

	public void step6yunqiEnd() {
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		long time = DateUtil.getUnixTime();
		userLifeModel.Step6Time = String.valueOf(time);
	}

	/**
	 * @param activity
	 * @category 用户追踪，仅在第一次进入游戏时上报
	 */
	public void userTrack(final Activity activity) {
		// Reports only on the first entry; init has already stored the flag, so a failed upload is
		// not tried again on a later launch.
		if (!isFirstEntry) {
			return;
		}
		// 把初始化 的gameid partner referer gamekey(appkey)拿出来
		UserLifeModel userLifeModel = UserLifeModel.getInstance();
		long time = DateUtil.getUnixTime();

		// 参数map集合
		HashMap<String, Object> map = new HashMap<String, Object>();
		// 初始化的数据
		InitBean initBean = InitBean.initBean;
		// Each init value falls back to "" when InitBean.initBean is null, so the request is still
		// sent.
		String gameid = "";
		if (initBean != null ) {
			gameid = String.valueOf(initBean.getGameid());
		}

		String partner = ""; // 渠道号
		if (initBean != null ) {
			partner = String.valueOf(initBean.getPartner());
		}

		String gamekey = ""; // appkey
		if (initBean != null ) {
			gamekey = String.valueOf(initBean.getAppKey());
		}

		String referer = "";
		if (initBean != null ) {
			referer = String.valueOf(initBean.getReferer());
		}

		// 通过工具类可以拿到的数据
		String imei = Phoneuitl.getIMEI(activity);
		if (imei == null) {
			imei = "";
		}
		String mac = Phoneuitl.getLocalMacAddress(activity);

		String step1Time = userLifeModel.step1Time;
		if (step1Time == null) {
			step1Time = "";
		}

		String step2Time = userLifeModel.step2Time;
		if (step2Time == null) {
			step2Time = "";
		}

		String step3Time = userLifeModel.step3Time;
		if (step3Time == null) {
			step3Time = "";
		}

		String step4Time = userLifeModel.step4Time;
		if (step4Time == null) {
			step4Time = "";
		}

		String step5Time = userLifeModel.step5Time;
		if (step5Time == null) {
			step5Time = "";
		}

		String step6Time = userLifeModel.Step6Time;
		if (step6Time == null) {
			step6Time = "";
		}

		if (mac == null) {
			mac = "";
		}
		map.put("gameid", gameid);
		map.put("partner", partner);
		map.put("referer", referer);
		map.put("mac", mac);
		map.put("mode", Phoneuitl.MODE);
		map.put("time", time);
		map.put("imei", imei);
		map.put("step1Time", step1Time);
		map.put("step2Time", step2Time);
		map.put("step3Time", step3Time);
		map.put("step4Time", step4Time);
		map.put("step5Time", step5Time);
		map.put("Step6Time", step6Time);
		map.put("osver", Phoneuitl.OSVER);
		// The signature input joins gameid, referer, partner, mac, imei, time and gamekey in that
		// order; gamekey is signed but not sent. For example, gameid "5", referer "", partner "2",
		// empty mac and imei, time 100 and gamekey "k" give "52100k" before MD5 lowercasing.
		String sign = gameid + referer + partner+mac+imei +time + gamekey;

		sign = MD5Util.getMd5toLowerCase(sign);
		map.put("sign", sign);
		// Built only for the log line; the request uses the map itself.
		String param = NetHttpUtil.hashMapTOgetParams(map,  APIConstants.GAMESTATICS_userTrack_URL);
		SDKLog.d(TAG, "用户追踪----URL paras: " + param);

		RequestModel request = new RequestModel(APIConstants.GAMESTATICS_userTrack_URL, map,new LoginParser());
		NetHttpUtil.getDataFromServerPOST(activity, request, new NetHttpUtil.DataCallback<JSONObject>() {

			@Override
			public void callbackSuccess(JSONObject response) {
				SDKLog.d(TAG, "用户追踪----callbackSuccess");
			}

			@Override
			public void callbackError(String error) {
				SDKLog.d(TAG, "用户追踪----callbackError");
			}
		});

	}

}
