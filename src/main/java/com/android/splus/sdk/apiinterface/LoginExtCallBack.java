package com.android.splus.sdk.apiinterface;

import org.json.JSONObject;

/**
 * Receives the "ext" object of a successful Splus login answer.
 */
public interface LoginExtCallBack {

	void callBackExt(JSONObject ext);
}
