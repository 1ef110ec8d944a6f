package com.android.splus.sdk.apiinterface.log;

import android.app.Activity;

import com.android.splus.sdk.apiinterface.APIConstants;
import com.android.splus.sdk.apiinterface.DateUtil;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.LoginParser;
import com.android.splus.sdk.apiinterface.NetHttpUtil;
import com.android.splus.sdk.apiinterface.Phoneuitl;
import com.android.splus.sdk.apiinterface.RequestModel;
import com.android.splus.sdk.apiinterface.SDKLog;

import java.util.HashMap;

/**
 * Reports a failed request (or a crash) to the Splus log server, APIConstants.LOG_URL.
 */
public class SplusLogToServer {

	private static final String TAG = "SplusLogToServer";

	/**
	 * When true, AbstractIPayManager.onCreate installs SplusCrashHandler. Off in release builds.
	 */
	public static boolean isDebug = false;

	/**
	 * Posts code (e.g. 202 login, 203 recharge), the request url and the error, with the partner
	 * and game id of InitBean.initBean. The answer is not waited for.
	 */
	public void logRequestToServer(Activity activity, String code, String url, String error) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		InitBean initBean = InitBean.initBean;
		params.put("code", code);
		params.put("url", url);
		params.put("error", error);
		params.put("partner", initBean == null ? "" : initBean.getPartner());
		params.put("gameid", initBean == null ? "" : initBean.getGameid());
		params.put("mode", Phoneuitl.MODE);
		params.put("osver", Phoneuitl.OSVER);
		params.put("time", DateUtil.getUnixTime());
		SDKLog.d(TAG, "LOG_URL paras: " + NetHttpUtil.hashMapTOgetParams(params, APIConstants.LOG_URL));
		NetHttpUtil.getDataFromServerPOST(activity, new RequestModel(APIConstants.LOG_URL, params, new LoginParser()));
	}
}
