package com.android.splus.sdk.apiinterface;

import android.app.Activity;

import java.util.HashMap;
import java.util.Properties;

import org.json.JSONObject;

/**
 * The game and device data every Splus request carries: partner, referer, device number and the
 * splusconfig.xml properties (set by PayManager.onCreate), game id and key (set by
 * PayManager.init).
 */
public class InitBean {

	private static final String TAG = "InitBean";

	/**
	 * The InitBean PayManager built, read by AbstractIPayManager and UserLife.
	 */
	public static InitBean initBean = null;

	private Integer gameid;
	private String appKey;
	private String partner;
	private String referer;
	private String deviceNo;
	private Properties properties;

	/**
	 * Answer of the activation request.
	 */
	public interface InitBeanSuccess {
		void initBeaned(boolean initBeanSuccess);
	}

	public InitBean(String partner, String referer, String deviceNo, Properties properties) {
		this.partner = partner;
		this.referer = referer;
		this.deviceNo = deviceNo;
		this.properties = properties;
	}

	/**
	 * Posts the activation to APIConstants.getActiveUrl, signed like the login. initBeaned gets
	 * true when the server answers code 1, false on any other answer or an error.
	 */
	public void initSplus(Activity activity, InitCallBack initCallBack, final InitBeanSuccess initBeanSuccess) {
		// 记录激活开始
		UserLife.getInstance().step1activityStart();
		String url = APIConstants.getActiveUrl(activity, Integer.parseInt(partner));
		long time = DateUtil.getUnixTime();
		String sign = MD5Util.getMd5toLowerCase(deviceNo + gameid + partner + referer + time + appKey);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("deviceno", deviceNo);
		params.put("gameid", gameid);
		params.put("partner", partner);
		params.put("referer", referer);
		params.put("time", time);
		params.put("sign", sign);
		params.put("mode", Phoneuitl.MODE);
		params.put("os", "android");
		params.put("osver", Phoneuitl.OSVER);
		params.put("sdkver", AppSdkInfoUtil.getSDKVersion(activity, partner));
		params.put("gamever", AppSdkInfoUtil.getGameVersion(activity));
		params.put("mac", Phoneuitl.getLocalMacAddress(activity));
		params.put("bundleName", AppSdkInfoUtil.getBundleId(activity));
		SDKLog.d(TAG, "ACTIVE_URL paras: " + NetHttpUtil.hashMapTOgetParams(params, url));
		NetHttpUtil.getDataFromServerPOST(activity, new RequestModel(url, params, new LoginParser()),
				new NetHttpUtil.DataCallback<JSONObject>() {
					@Override
					public void callbackSuccess(JSONObject response) {
						// 记录激活结束
						UserLife.getInstance().step2activityEnd();
						SDKLog.d(TAG, "active: " + response);
						initBeanSuccess.initBeaned(response != null && response.optInt("code") == 1);
					}

					@Override
					public void callbackError(String error) {
						SDKLog.d(TAG, "active error: " + error);
						initBeanSuccess.initBeaned(false);
					}
				});
	}

	public Integer getGameid() {
		return gameid;
	}

	public void setGameid(Integer gameid) {
		this.gameid = gameid;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getPartner() {
		return partner;
	}

	public String getReferer() {
		return referer;
	}

	public String getDeviceNo() {
		return deviceNo;
	}

	public Properties getProperties() {
		return properties;
	}
}
