/*
 * Builds a signed token request from the app's manifest meta-data, posts it through WXSdkHttpTask
 * and passes the parsed user id to a WXInfoListener. doRequest reads play800_site and play800_key
 * through getParamBundle and signs them with a seconds timestamp from makeTimeStamp. It then
 * starts a single task, cancelling any earlier one this object still holds. Both callbacks clear
 * sdkHttpTask, so doCancel only acts on a request that is still running.
 */
package com.wx.appserver;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.wx.platform.common.WXSdkHttpListener;
import com.wx.platform.common.WXSdkHttpTask;
import com.wx.platform.utils.WXHelper;
import com.wx.platform.utils.WXMD5Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class WXTokenInfoTask {
	private static final String TAG = "TokenInfoTask";

	public static WXTokenInfoTask newInstance() {
		return new WXTokenInfoTask();
	}

	/**
	 * The request in flight for this instance, or null once a callback has run or before any
	 * request was started.
	 */
	private WXSdkHttpTask sdkHttpTask;
	
	/**
	 * Returns the manifest meta-data bundle, or null when the lookup throws or the app declares no
	 * meta-data.
	 */
	public Bundle getParamBundle(Activity activity){
		Bundle bundle = null;
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			bundle = info.metaData;
		} catch (Exception e) {
			WXHelper.getInstance(activity).e(TAG, "GET_META_DATA 失败");
		}
		return bundle;
	}

	public static long makeTimeStamp(){
		Date date = new Date();
		// Milliseconds are cut to whole seconds and the remainder is dropped, so 5999 ms gives 5.
		long time = date.getTime() / 1000;
		return time;
	}

	public void doRequest(final Context context, final String authorizationCode, final WXInfoListener listener, final List<NameValuePair> params, String baseurl) {
		long timeStamp = makeTimeStamp();
		// The cast throws if context is not an Activity.
		Bundle bundle = getParamBundle((Activity) context);
		// baseurl must already end in ? or & because site is appended to it directly. sign is the
		// lowercase MD5 of site, time and key joined with no separator, and it uses the same
		// timeStamp that is sent as time.
		String url = baseurl + "site=" + bundle.getString("play800_site") +
				"&sign=" + WXMD5Utils.MD5(
						bundle.getString("play800_site") + timeStamp + bundle.getString("play800_key")).toLowerCase()
						+ "&time=" + timeStamp;

		WXHelper.getInstance(context).e(TAG, "doRequest:" + url);

		NameValuePair param = new NameValuePair() {

			@Override
			public String getValue() {
				return authorizationCode;
			}

			@Override
			public String getName() {
				return "code";
			}
		};
		ArrayList<NameValuePair> codeParams = new ArrayList<NameValuePair>();
		codeParams.add(param);
		if (null != sdkHttpTask) {
			sdkHttpTask.cancel(true);
		}
		sdkHttpTask = new WXSdkHttpTask(context);
		// The "code" pair is sent only when params is null. A non-null list is posted as given,
		// without the code, as a copy.
		sdkHttpTask.doPost(new WXSdkHttpListener() {
			
			@Override
			public void onResponse(String result) {
				// The answer is {"data":"<JSON text>"}, its uid the token info's id; an answer
				// without one gives null.
				WXTokenInfo tokenInfo = new WXTokenInfo();
				try {
					tokenInfo.setId(new JSONObject(new JSONObject(result).getString("data")).getString("uid"));
				} catch (Exception e) {
					tokenInfo = null;
				}
				listener.onGotTokenInfo(tokenInfo);
				sdkHttpTask = null;
			}
			
			@Override
			public void onCancelled() {
				listener.onGotTokenInfo(null);
				sdkHttpTask = null;
			}
		}, ((params == null) ? codeParams : new ArrayList<NameValuePair>(params)), url);
	}

	/**
	 * Returns false when nothing is pending; otherwise it returns whatever cancel reports.
	 */
	public boolean doCancel() {
		if (null != sdkHttpTask) {
			return sdkHttpTask.cancel(true);
		}
		return false;
	}
	
	
}
