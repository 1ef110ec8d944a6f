package com.android.splus.sdk.apiinterface;

import java.util.HashMap;

/**
 * One form POST: the URL, the form fields and the parser for the answer.
 */
public class RequestModel {

	private String url;
	private HashMap<String, Object> params;
	private LoginParser parser;

	public RequestModel(String url, HashMap<String, Object> params, LoginParser parser) {
		this.url = url;
		this.params = params;
		this.parser = parser;
	}

	public String getUrl() {
		return url;
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	public LoginParser getParser() {
		return parser;
	}
}
