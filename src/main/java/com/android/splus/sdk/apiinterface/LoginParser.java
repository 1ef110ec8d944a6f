package com.android.splus.sdk.apiinterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a Splus server answer body into a JSONObject.
 */
public class LoginParser {

	public JSONObject parseJSON(String body) throws JSONException {
		return new JSONObject(body);
	}
}
